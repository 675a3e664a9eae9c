package com.mivilor.junqi;

/**
 * Generated view ids. The numbering does not follow name order, and the values must match the
 * compiled layouts, so never renumber them by hand.
 */
public final class R$id {
    public static final int ad_image = 2131099648;
    public static final int umeng_common_icon_view = 2131099649;
    public static final int umeng_common_notification = 2131099653;
    public static final int umeng_common_notification_controller = 2131099650;
    public static final int umeng_common_progress_bar = 2131099656;
    public static final int umeng_common_progress_text = 2131099655;
    public static final int umeng_common_rich_notification_cancel = 2131099652;
    public static final int umeng_common_rich_notification_continue = 2131099651;
    public static final int umeng_common_title = 2131099654;
    public static final int umeng_update_content = 2131099660;
    public static final int umeng_update_frame = 2131099657;
    public static final int umeng_update_id_cancel = 2131099663;
    public static final int umeng_update_id_check = 2131099661;
    public static final int umeng_update_id_close = 2131099659;
    public static final int umeng_update_id_ignore = 2131099664;
    public static final int umeng_update_id_ok = 2131099662;
    public static final int umeng_update_wifi_indicator = 2131099658;
}
