/*
 * Declares two string accessors, first and second, with no implementation.
 */
package unnamed;

public interface StringPair2 {
    String first();
    String second();
}
