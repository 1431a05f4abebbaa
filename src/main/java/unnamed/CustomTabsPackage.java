package unnamed;

/** The browser package that opens the app's Custom Tabs, once found; null until then or without one. */
public final class CustomTabsPackage {
    public static String packageName;
}
