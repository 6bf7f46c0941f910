package com.oblazo.android;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.oblazo.android";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "3.3.0";
    public static final boolean DEBUG = false;

    public static final String PLATFORM = "android";

    /**
     * API base url for release execution
     */
    public static final String URL_BASE = "https://device-api.oblazo.com/v1";

}
