package com.mivilor.junqi;

/**
 * Generated string ids, listed by name but numbered in resource order, with app_name lowest at
 * 2130968576. They must stay in step with the packaged string table, so regenerate them rather
 * than editing.
 */
public final class R$string {
    public static final int UMAppUpdate = 2130968601;
    public static final int UMBreak_Network = 2130968593;
    public static final int UMDialog_InstallAPK = 2130968605;
    public static final int UMGprsCondition = 2130968599;
    public static final int UMIgnore = 2130968603;
    public static final int UMNewVersion = 2130968595;
    public static final int UMNotNow = 2130968602;
    public static final int UMTargetSize = 2130968598;
    public static final int UMToast_IsUpdating = 2130968604;
    public static final int UMUpdateCheck = 2130968606;
    public static final int UMUpdateContent = 2130968596;
    public static final int UMUpdateNow = 2130968600;
    public static final int UMUpdateSize = 2130968597;
    public static final int UMUpdateTitle = 2130968594;
    public static final int app_name = 2130968576;
    public static final int tb_munion_tip_download_prefix = 2130968577;
    public static final int umeng_common_action_cancel = 2130968582;
    public static final int umeng_common_action_continue = 2130968581;
    public static final int umeng_common_action_info_exist = 2130968578;
    public static final int umeng_common_action_pause = 2130968580;
    public static final int umeng_common_download_failed = 2130968588;
    public static final int umeng_common_download_finish = 2130968589;
    public static final int umeng_common_download_notification_prefix = 2130968583;
    public static final int umeng_common_icon = 2130968592;
    public static final int umeng_common_info_interrupt = 2130968579;
    public static final int umeng_common_network_break_alert = 2130968587;
    public static final int umeng_common_patch_finish = 2130968590;
    public static final int umeng_common_pause_notification_prefix = 2130968584;
    public static final int umeng_common_silent_download_finish = 2130968591;
    public static final int umeng_common_start_download_notification = 2130968585;
    public static final int umeng_common_start_patch_notification = 2130968586;
}
