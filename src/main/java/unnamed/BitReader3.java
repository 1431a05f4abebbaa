/*
 * Reads a byte array as a most-significant-bit-first stream up to an exclusive byte limit and
 * decodes Exp-Golomb codes from it. The byte and bit offsets are shared state moved by every read
 * and skip, and each time the byte offset advances it steps over a 0x03 that follows two zero
 * bytes. Every read and skip ends by checking the position.
 */
package unnamed;

public final class BitReader3 {
   /**
    * The position is byteOffset plus bitOffset, where bitOffset runs 0 to 7 from the most
    * significant bit; byteLimit is exclusive.
    */
   public byte[] data;
   public int byteOffset;
   public int byteLimit;
   public int bitOffset;

   public BitReader3(byte[] data, int byteOffset, int byteLimit) {
      this.data = data;
      this.byteOffset = byteOffset;
      this.byteLimit = byteLimit;
      this.bitOffset = 0;
      this.assertValidOffset();
   }

   public final void assertValidOffset() {
      int byteOffset = this.byteOffset;
      boolean valid;
      if (byteOffset >= 0) {
         int byteLimit = this.byteLimit;
         // A position is valid before the limit, or exactly at it when no partial byte remains,
         // meaning everything was consumed.
         if (byteOffset < byteLimit || byteOffset == byteLimit && this.bitOffset == 0) {
            valid = true;
         } else {
            valid = false;
         }
      } else {
         valid = false;
      }

      PreconditionChecks.checkState(valid);
   }

   public final boolean canReadBits(int numBits) {
      int oldByteOffset = this.byteOffset;
      int numBytes = numBits / 8;
      int newByteOffset = oldByteOffset + numBytes;
      // Example: at bit 6, reading 4 bits adds no whole byte and gives bit 10, which rolls over to
      // the next byte at bit 2.
      int newBitOffset = this.bitOffset + numBits - numBytes * 8;
      if (newBitOffset > 7) {
         newByteOffset++;
         newBitOffset -= 8;
      }

      // Emulation prevention bytes do not count as readable data.
      for (int i = oldByteOffset + 1; i <= newByteOffset && newByteOffset < this.byteLimit; i++) {
         if (this.shouldSkipByte(i)) {
            newByteOffset++;
            // With the loop's own increment this jumps three bytes, because the two bytes after a
            // 0x03 cannot themselves be prevention bytes.
            i += 2;
         }
      }

      int byteLimit = this.byteLimit;
      return newByteOffset < byteLimit || newByteOffset == byteLimit && newBitOffset == 0;
   }

   public final boolean canReadExpGolombCodedNum() {
      int initialByteOffset = this.byteOffset;
      int initialBitOffset = this.bitOffset;
      int leadingZeros = 0;
      while (this.byteOffset < this.byteLimit && !this.readBit()) {
         leadingZeros++;
      }

      boolean hitLimit = this.byteOffset == this.byteLimit;
      this.byteOffset = initialByteOffset;
      this.bitOffset = initialBitOffset;
      // Rewinds first, so the check covers the n zeros, the 1 and n suffix bits, 2n+1 bits in
      // total from the start.
      return !hitLimit && this.canReadBits(leadingZeros * 2 + 1);
   }

   public final boolean readBit() {
      boolean bit = (this.data[this.byteOffset] & 128 >> this.bitOffset) != 0;
      this.skipBit();
      return bit;
   }

   public final int readBits(int numBits) {
      this.bitOffset += numBits;
      int result = 0;
      // Each whole byte crossed is shifted above the remaining bits; e.g. at bit 6, reading 4 bits
      // takes the low 2 bits of this byte and then the top 2 bits of the next.
      while (this.bitOffset > 8) {
         this.bitOffset -= 8;
         result |= (this.data[this.byteOffset] & 0xff) << this.bitOffset;
         this.byteOffset += this.shouldSkipByte(this.byteOffset + 1) ? 2 : 1;
      }

      result = (-1 >>> (32 - numBits)) & (result | ((this.data[this.byteOffset] & 0xff) >> (8 - this.bitOffset)));
      if (this.bitOffset == 8) {
         this.bitOffset = 0;
         this.byteOffset += this.shouldSkipByte(this.byteOffset + 1) ? 2 : 1;
      }

      this.assertValidOffset();
      return result;
   }

   public final int readUnsignedExpGolombCodedInt() {
      int leadingZeros = 0;
      while (!this.readBit()) {
         leadingZeros++;
      }

      // Example: bits 00101 give two zeros and suffix 01, so 3 + 1 = 4; suffix bits are read only
      // when there is at least one zero.
      return (1 << leadingZeros) - 1 + (leadingZeros > 0 ? this.readBits(leadingZeros) : 0);
   }

   public final int readSignedExpGolombCodedInt() {
      int codeNum = this.readUnsignedExpGolombCodedInt();
      // Odd code numbers map to positive values and even ones to negative values: 0, 1, 2, 3, 4
      // give 0, 1, -1, 2, -2.
      int sign = codeNum % 2 == 0 ? -1 : 1;
      return (codeNum + 1) / 2 * sign;
   }

   // An emulation prevention byte is a 0x03 that follows two zero bytes.
   public final boolean shouldSkipByte(int offset) {
      // The lower bound keeps both preceding indices inside the array.
      if (2 <= offset && offset < this.byteLimit) {
         byte[] data = this.data;
         if (data[offset] == 3 && data[offset - 2] == 0 && data[offset - 1] == 0) {
            return true;
         }
      }

      return false;
   }

   public final void skipBit() {
      if (++this.bitOffset == 8) {
         this.bitOffset = 0;
         this.byteOffset += this.shouldSkipByte(this.byteOffset + 1) ? 2 : 1;
      }

      this.assertValidOffset();
   }

   public final void skipBits(int numBits) {
      int oldByteOffset = this.byteOffset;
      int numBytes = numBits / 8;
      this.byteOffset += numBytes;
      this.bitOffset += numBits - numBytes * 8;
      if (this.bitOffset > 7) {
         this.byteOffset++;
         this.bitOffset -= 8;
      }

      for (int i = oldByteOffset + 1; i <= this.byteOffset; i++) {
         if (this.shouldSkipByte(i)) {
            this.byteOffset++;
            i += 2;
         }
      }

      this.assertValidOffset();
   }
}
