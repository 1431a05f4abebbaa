/*
 * Empty generic interface parameterized by a Throwable subtype.
 */
package unnamed;

public interface ThrowingAction<T extends Throwable> {
}
