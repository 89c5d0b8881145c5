package com.norrenia.ganzcms.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.ds.ganzi";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ganzi";
  public static final int VERSION_CODE = 52312;
  public static final String VERSION_NAME = "1.2.0";
  public static final boolean ENVIRONMENT = Boolean.parseBoolean("false");
  public static final String APK_NAME = "ganzi";
}
