package com.valviro.app;

/**
 * Build constants of the app (Gradle generated this class; the Maven build keeps it as source).
 * BASE_HOST is the image host: the system property valviro.base.host points it at another host.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.valviro.app";
  public static final String BASE_HOST = System.getProperty("valviro.base.host", "api.prod.service.example");
  public static final String SECRET_KEY = "";
}
