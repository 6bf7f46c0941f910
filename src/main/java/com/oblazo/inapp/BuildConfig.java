package com.oblazo.inapp;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "com.oblazo.inapp";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final String URL_INAPP_BASE = "https://inapp-api.oblazo.com/v1";
    public static final String PLATFORM = "android";
}
