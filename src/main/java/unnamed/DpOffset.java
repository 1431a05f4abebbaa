/*
 * Wraps a long holding two 32-bit float bit patterns, x in the high half and y in the low half,
 * and formats it as "(x, y)".
 */
package unnamed;

@uw4
public final class DpOffset
{
  public final long packedValue;

  public DpOffset(long packedValue)
  {
    this.packedValue = packedValue;
  }

  public static String toDisplayString(long packedValue)
  {
    // 9205357640488583168L is the packed value of an unspecified offset
    if (packedValue != 9205357640488583168L) {
      StringBuilder sb = new StringBuilder("(");
      float x = Float.intBitsToFloat((int)(packedValue >> 32));
      sb.append(in2.b(x));
      sb.append(", ");
      float y = Float.intBitsToFloat((int)(packedValue & 0xFFFFFFFF));
      sb.append(in2.b(y));
      sb.append(')');
      return sb.toString();
    }
    return "DpOffset.Unspecified";
  }

  @Override
  public final boolean equals(Object other)
  {
    // Equality compares the packed bits, so two offsets are equal only when both floats have
    // identical bit patterns.
    if (other instanceof DpOffset) {
      long packedValue = ((DpOffset)other).packedValue;
      return this.packedValue == packedValue;
    }
    return false;
  }

  @Override
  public final int hashCode()
  {
    // Folds the high half into the low half by XOR, the same way Long.hashCode does.
    long value = this.packedValue;
    return (int)(value ^ value >>> 32);
  }

  @Override
  public final String toString()
  {
    return toDisplayString(this.packedValue);
  }
}
