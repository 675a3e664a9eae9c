package com.mivilor.junqi;

/**
 * Generated layout ids; they must match the packaged layouts.
 */
public final class R$layout {
    public static final int main = 2130903040;
    public static final int tb_munion_aditem = 2130903041;
    public static final int umeng_common_download_notification = 2130903042;
    public static final int umeng_update_dialog = 2130903043;
}
