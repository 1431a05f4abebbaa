/*
 * Picks one client-info source at class load from the build's SDK level and keeps it in a static
 * field for the life of the process.
 */
package unnamed;

public final class PlatformHolder {
    public static final ClientInfoSource platform;

    static {
        PlatformInfo.INSTANCE.getClass();
        BuildInfo buildInfo = BuildInfo.INSTANCE;
        Integer sdkInt = buildInfo.sdkInt;
        // Versions below 26 get the legacy source
        if (sdkInt != null && sdkInt.intValue() < 26) {
            platform = new LegacyClientInfoSource();
        } else {
            platform = new ModernClientInfoSource();
        }
    }
}
