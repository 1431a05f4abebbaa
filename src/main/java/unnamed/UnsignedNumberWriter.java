/*
 * JSON composer that writes byte, short, int and long values in their unsigned decimal form, using
 * masking or unsigned division, so byte -1 prints as 255. The unsigned flag picks the output path:
 * false writes the digits straight to the writer, and true passes them through printQuoted.
 */
package unnamed;

public final class UnsignedNumberWriter extends JsonComposer
{
    public final boolean unsigned;
    
    public UnsignedNumberWriter(final TextSink sink, final boolean unsigned) {
        super(sink);
        this.unsigned = unsigned;
    }
    
    @Override
    public final void writeByte(final byte b) {
        if (!this.unsigned) {
            // Masking with 0xFF maps -128..-1 onto 128..255, so -1 becomes 255.
            final String string = Integer.toString(b & 0xFF);
            this.writer.write(string);
        }
        else {
            this.printQuoted(Integer.toString(b & 0xFF));
        }
    }
    
    @Override
    public final void writeInt(final int n) {
        if (!this.unsigned) {
            // Widening to long before masking with 0xFFFFFFFFL avoids int overflow; -1 becomes
            // 4294967295.
            final String string = Long.toString(n & 0xFFFFFFFFL, 10);
            this.writer.write(string);
        }
        else {
            this.printQuoted(Long.toString(n & 0xFFFFFFFFL, 10));
        }
    }
    
    @Override
    public final void writeLong(final long n) {
        if (!this.unsigned) {
            final StringBuilder sb = new StringBuilder(65);
            // Zero and positive values print as they are; only negative longs need the manual
            // unsigned conversion.
            if (n == 0L) {
                sb.append('0');
            }
            else if (n > 0L) {
                sb.append(Long.toString(n, 10));
            }
            else {
                // Unsigned division by ten for values with the top bit set.
                final char[] array = new char[64];
                // Shifting right by one clears the sign bit, and dividing by 5 then gives the
                // unsigned quotient by 10, while n - quotient*10 is the last digit. For n = -1,
                // the quotient is 1844674407370955161 and the last digit is 5.
                long quotient = (n >>> 1) / 5L;
                int n2 = 63;
                array[63] = Character.forDigit((int)(n - quotient * 10L), 10);
                // The remaining digits fill the array from right to left, leaving n2 at the index
                // of the most significant digit; there are at most 20 digits in all.
                while (quotient > 0L) {
                    --n2;
                    array[n2] = Character.forDigit((int)(quotient % 10L), 10);
                    quotient /= 10L;
                }
                sb.append(array, n2, 64 - n2);
            }
            final String string = sb.toString();
            this.writer.write(string);
        }
        else {
            final StringBuilder sb2 = new StringBuilder(65);
            if (n == 0L) {
                sb2.append('0');
            }
            else if (n > 0L) {
                sb2.append(Long.toString(n, 10));
            }
            else {
                final char[] array2 = new char[64];
                // This is the same unsigned division by ten as the unquoted path, differing only
                // in that the result goes through printQuoted.
                long quotient2 = (n >>> 1) / 5L;
                int n3 = 63;
                array2[63] = Character.forDigit((int)(n - quotient2 * 10L), 10);
                while (quotient2 > 0L) {
                    --n3;
                    array2[n3] = Character.forDigit((int)(quotient2 % 10L), 10);
                    quotient2 /= 10L;
                }
                sb2.append(array2, n3, 64 - n3);
            }
            this.printQuoted(sb2.toString());
        }
    }
    
    @Override
    public final void writeShort(final short n) {
        if (!this.unsigned) {
            // Masking with 0xFFFF turns short -1 into 65535.
            final String string = Integer.toString(n & 0xFFFF);
            this.writer.write(string);
        }
        else {
            this.printQuoted(Integer.toString(n & 0xFFFF));
        }
    }
}
