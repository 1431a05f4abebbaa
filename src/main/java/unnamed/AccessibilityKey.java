/*
 * Names a key whose values of type T are combined by a merger function, and carries a mutable
 * marked flag. Constructors without a merger use AccessibilityKeyDefaults.DEFAULT.
 */
package unnamed;

public final class AccessibilityKey<T> {
    public final String name;
    public final Function2<T, T, T> merger;
    public boolean isMarked;

    public AccessibilityKey(String str) {
        this(str, (Function2<? super T, ? super T, ? extends T>) AccessibilityKeyDefaults.DEFAULT);
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + this.name;
    }

    public AccessibilityKey(String str, Function2<? super T, ? super T, ? extends T> function2) {
        this.name = str;
        // The merger's wildcard types are narrowed to T by an unchecked cast, so the function's
        // real types are not checked here.
        this.merger = (Function2<T, T, T>) function2;
    }

    public AccessibilityKey(String str, int i) {
        this(str);
        // Keys built through this constructor always start marked.
        this.isMarked = true;
    }

    public AccessibilityKey(Function2 function2, String str, boolean z) {
        this(str, function2);
        this.isMarked = z;
    }

    public AccessibilityKey() {
        throw null;
    }
}
