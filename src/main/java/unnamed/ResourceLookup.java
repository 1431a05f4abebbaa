/*
 * Single-method lookup that maps a name to a LookupResult.
 */
package unnamed;

public interface ResourceLookup {
   LookupResult find(String name);
}
