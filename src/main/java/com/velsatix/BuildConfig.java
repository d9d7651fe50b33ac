package com.velsatix;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.velsatix";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 2228;
  public static final String VERSION_NAME = "2.4.8";
  public static final String UTSVersion = "33383536324130";
  public static final String OAK = "YOUR_OAK";
}
