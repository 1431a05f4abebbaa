package de.syvorix.mobile.base;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "de.syvorix.mobile.base";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "googleLive";
  public static final int VERSION_CODE = 290;
  public static final String VERSION_NAME = "2.9";
  public static final String FLAVOR_platform = "google";
  public static final String FLAVOR_environment = "live";
  public static final boolean IS_SNAPSHOT = false;
}
