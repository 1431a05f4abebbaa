/*
 * Holds a value supplied for a CompositionLocal together with its owner and flags. isInitialized
 * is set to true as soon as the value is built.
 */
package unnamed;

public final class ProvidedValue<T> {
    public boolean isInitialized;
    public final ItemSource owner;
    public final boolean canBeOverridden;
    public final CompositionLocal compositionLocal;
    public final boolean isStatic;
    public final T defaultItem;

    public ProvidedValue(ItemSource owner, Object value, boolean canBeOverridden, CompositionLocal compositionLocal, boolean isStatic) {
        this.owner = owner;
        this.canBeOverridden = canBeOverridden;
        this.compositionLocal = compositionLocal;
        this.isStatic = isStatic;
        this.defaultItem = (T) value;
        this.isInitialized = true;
    }

    public final T getValue() {
        // Returns null whenever canBeOverridden is true. Otherwise it returns the stored value. A
        // null stored value logs a message and calls Unsupported.fail, and null is returned only
        // if that call returns.
        if (this.canBeOverridden) {
            return null;
        }
        T value = this.defaultItem;
        if (value != null) {
            return value;
        }
        DebugLog.log("Unexpected form of a provided value");
        Unsupported.fail();
        return null;
    }
}
