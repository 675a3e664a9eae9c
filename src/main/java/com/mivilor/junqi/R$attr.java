package com.mivilor.junqi;

/**
 * Empty: no custom attributes are declared for this package.
 */
public final class R$attr {
}
