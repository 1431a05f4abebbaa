/*
 * Single-method interface for objects that expose a value through R(); ViewUtilsKt.retainedValueOf
 * asks for it.
 */
package unnamed;

public interface ValueProvider {
    public Object R();
}
