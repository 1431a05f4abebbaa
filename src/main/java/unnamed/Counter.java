/*
 * Contract with two operations: read an int count, and reset.
 */
package unnamed;

public interface Counter {
    int getCount();

    void reset();
}
