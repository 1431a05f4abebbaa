/*
 * Types that expose two d3c values through getId and getKey.
 */
package unnamed;

public interface Identifiable {
    d3c getId();

    d3c getKey();
}
