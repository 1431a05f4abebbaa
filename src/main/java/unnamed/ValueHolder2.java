/*
 * Mutable box for a single value that anyone can read or replace through its public field.
 */
package unnamed;

public final class ValueHolder2 {
    public Object value;

    public ValueHolder2(Object value) {
        this.value = value;
    }
}
