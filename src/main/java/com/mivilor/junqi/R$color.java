package com.mivilor.junqi;

/**
 * Generated id; the value must match the packaged resource table.
 */
public final class R$color {
    public static final int tb_munion_item_force = 2131034112;
}
