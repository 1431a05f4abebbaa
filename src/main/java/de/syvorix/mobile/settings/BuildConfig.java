package de.syvorix.mobile.settings;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "de.syvorix.mobile.settings";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "googleLive";
  public static final int VERSION_CODE = 290;
  public static final String VERSION_NAME = "2.9";
  // Fields from product flavor: googleLive
  public static final String FLAVOR_environment = "live";
  public static final String FLAVOR_platform = "google";
}
