/*
 * Loads classes by name through a two-level cache: the outer map is keyed by ClassLoader and the
 * inner by class name, so one name under two loaders resolves separately. loadFragmentSubclass
 * wraps loadClass and turns lookup failures into pm3.f exceptions whose message names the class.
 * instantiate always throws.
 */
package unnamed;

public class FragmentFactory {

    public static final i89<ClassLoader, i89<String, Class<?>>> fragmentClassCache =
            new i89<>();

    @SuppressWarnings("unchecked")
    public static Class<?> loadClass(ClassLoader classLoader, String className) throws ClassNotFoundException {
        i89<String, Class<?>> cache = (i89<String, Class<?>>) fragmentClassCache.get(classLoader);
        if (cache == null) {
            cache = new i89<>();
            fragmentClassCache.put(classLoader, cache);
        }
        Class<?> cached = (Class<?>) cache.get(className);
        if (cached == null) {
            // With initialize false, forName loads the class without running static initializers.
            // Only successful loads are cached, so a missing name is looked up again on every
            // call.
            Class<?> loaded = Class.forName(className, false, classLoader);
            cache.put(className, loaded);
            return loaded;
        }
        return cached;
    }

    @SuppressWarnings("unchecked")
    public static Class<? extends pm3> loadFragmentSubclass(ClassLoader classLoader,
                                                            String className) {
        try {
            return (Class<? extends pm3>) loadClass(classLoader, className);
        } catch (ClassNotFoundException e) {
            throw new pm3.f(
                    "Unable to instantiate fragment " + className + ": make sure class name exists", e);
        } catch (ClassCastException e) {
            throw new pm3.f(
                    "Unable to instantiate fragment " + className
                            + ": make sure class is a valid subclass of Fragment", e);
        }
    }

    public pm3 instantiate(String className) {
        throw null;
    }
}
