/*
 * Writes int, long or object values for a Descriptor field; each call returns a FieldWriter and
 * may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface FieldWriter {
  FieldWriter writeInt(Descriptor field, int value) throws IOException;

  FieldWriter writeLong(Descriptor field, long value) throws IOException;

  FieldWriter writeObject(Descriptor field, Object value) throws IOException;
}
