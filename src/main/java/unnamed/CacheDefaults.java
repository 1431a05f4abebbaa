/*
 * Holds one shared ml9 instance, created once from a DefaultValueProvider built with the argument
 * 1.
 */
package unnamed;

public final class CacheDefaults {

    public static final ml9 DEFAULT_CACHE = new ml9<>(new DefaultValueProvider(1));
}
