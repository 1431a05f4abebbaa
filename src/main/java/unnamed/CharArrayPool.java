/*
 * Builds one shared pool of 2048-char buffers when the class loads, and a system property decides
 * which kind of pool it is.
 */
package unnamed;

public final class CharArrayPool {
    public static final InstancePool<char[]> charArrayPool;

    static {
        InstancePool<char[]> pool;
        String property = System.getProperty("ktor.internal.cio.disable.chararray.pooling");
        boolean poolingDisabled = false;
        // Boolean.parseBoolean gives true only for "true" in any letter case, so an absent or
        // other value leaves pooling on.
        if (property != null) {
            poolingDisabled = Boolean.parseBoolean(property);
        }
        if (poolingDisabled) {
            pool = new NonPooling<char[]>() {
                @Override
                public final Object create() {
                    return new char[2048];
                }
            };
        } else {
            // The bounded pool is given 4096, and both branches hand out arrays of the same 2048
            // length.
            pool = new BoundedInstancePool<char[]>(4096) {
                @Override
                public final Object produceInstance() {
                    return new char[2048];
                }
            };
        }
        charArrayPool = pool;
    }
}
