/*
 * Reads an int value for a key from an h02 source given an int sourceApi, and exposes int flags.
 */
package unnamed;

public interface ValueReader {
  int getFlags();

  int readValue(h02 source, String key, int sourceApi);
}
