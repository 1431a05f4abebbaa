package de.syvorix.mobile.web;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
	public final static boolean DEBUG = Boolean.parseBoolean(null);
	public final static String APPLICATION_ID = "de.syvorix.mobile.web";
	public final static String BUILD_TYPE = "release";
	public final static String FLAVOR = "googleLive";
	public final static int VERSION_CODE = 290;
	public final static String VERSION_NAME = "2.9";
	// Field from product flavor: live
	public final static String FLAVOR_environment = "live";
	// Field from product flavor: google
	public final static String FLAVOR_platform = "google";
}
