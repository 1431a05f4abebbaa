/*
 * A marker with class-wide equality: any SingletonMarker equals any other and shares one hash, so
 * copies match INSTANCE.
 */
package unnamed;

public final class SingletonMarker extends BaseMarker {
    public static final SingletonMarker INSTANCE = new SingletonMarker();

    @Deprecated
    public SingletonMarker() {}

    @Override
    public final boolean equals(final Object o) {
        return this == o || o instanceof SingletonMarker;
    }

    @Override
    public final int hashCode() {
        return SingletonMarker.class.hashCode();
    }
}
