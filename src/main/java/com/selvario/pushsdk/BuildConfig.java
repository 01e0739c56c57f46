package com.selvario.pushsdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.selvario.pushsdk";
  public static final String SDK_VERSION = "4.12.3";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final String BASE_URL = "https://sdk.vendor.example/v1/";
  public static final String SCHEMA_URL = "https://config.vendor.example/personalisation-schema-%s.json";
}
