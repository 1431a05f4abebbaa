/*
 * Builds a 22-character id from a random UUID's 16 bytes plus one copied byte, encoded with
 * Android Base64 and cut to 22 characters.
 */
package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class ShortIdGenerator {
  public static final byte VERSION_MASK;
  public static final byte VERSION_FLAG;

  public static String randomId() {
    UUID uuid = UUID.randomUUID();
    // Seventeen bytes leave one slot after the two longs, to hold the copy of the first byte.
    ByteBuffer buffer = ByteBuffer.wrap(new byte[17]);
    buffer.putLong(uuid.getMostSignificantBits());
    buffer.putLong(uuid.getLeastSignificantBits());
    byte[] byteArray = buffer.array();
    // the original first byte moves to the end before it is overwritten
    byteArray[16] = byteArray[0];
    // Byte 0 keeps its low four bits and gets a high nibble of 0111, so 0xA5 becomes 0x75.
    byteArray[0] = (byte) (byteArray[0] & VERSION_MASK | VERSION_FLAG);
    String shortId =
        new String(Base64.encode(byteArray, 11), Charset.defaultCharset());
    // Only the first 22 characters of the encoded text are kept.
    return shortId.substring(0, 22);
  }

  static {
    VERSION_MASK = Byte.parseByte("00001111", 2);
    VERSION_FLAG = Byte.parseByte("01110000", 2);
  }
}
