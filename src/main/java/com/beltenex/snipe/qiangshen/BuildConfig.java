package com.beltenex.snipe.qiangshen;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
