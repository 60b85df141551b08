package com.renrarel;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.renrarel";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 48;
  public static final String VERSION_NAME = "3.8";
  public static final String BASE_URL = "http://prod.example/DailyFresh/api";
  public static final String PAYTM_STATUS_URL = "https://securegw.paytm.in";
  public static final String CHECKSUM_URL = "http://dev.example/DailyFresh/api";
}
