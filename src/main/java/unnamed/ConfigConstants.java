/*
 * Holds one shared ca1 constant wrapping the ConfigHandlerSingleton instance.
 */
package unnamed;

public final class ConfigConstants {

    public static final ca1 defaultConfig = new ca1(127448943, false, ConfigHandlerSingleton.INSTANCE);
}
