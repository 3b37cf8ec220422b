package com.syrotix.futuxiaoyuan;

/**
 * 2131034112 is 0x7F050000: raw type 0x05, entry 0.
 */
public final class R$raw {
    public static final int smssdk_pydb = 2131034112;

    public R$raw() {
    }
}
