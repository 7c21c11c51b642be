package com.landeren.betterbrain2;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
