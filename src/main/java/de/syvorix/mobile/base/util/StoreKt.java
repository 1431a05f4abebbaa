package de.syvorix.mobile.base.util;

/**
 * Both strings carry the same package id and must change together.
 */
public final class StoreKt {

    /** uri for native app, used for intents*/
    public final static String MARKET_URL_NATIVE = "market://details?id=de.syvorix.mobile";

    /** url for the market, used for links to be opened in a browser*/
    public final static String MARKET_URL_WEB = "https://play.google.com/store/apps/details?id=de.syvorix.mobile";

}
