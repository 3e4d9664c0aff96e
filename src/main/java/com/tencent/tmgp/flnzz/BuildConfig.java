package com.tencent.tmgp.flnzz;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
