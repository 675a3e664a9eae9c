package com.mivilor.junqi;

public final class R {
}
