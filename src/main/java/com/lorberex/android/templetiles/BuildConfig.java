package com.lorberex.android.templetiles;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
