/*
 * Holds one shared static ml9, created once around an lt0 built from 1.
 */
package unnamed;

public final class ObservableHolder {

    public static final ml9 observable = new ml9<>(new lt0(1));
}
