/*
 * Encodes exactly one value for one slot. The first encodeBoolean or encodeString call writes
 * through the ValueWriter using the current descriptor and nullable flag. Any later call throws
 * EncodingException. Nothing here resets encoded.
 */
package unnamed;

import java.io.IOException;

public final class ContextEncoder implements ValueEncoder {
   public final ValueWriter name;
   public Descriptor writer;
   public boolean encoded = false;
   public boolean nullable = false;

   public ContextEncoder(ValueWriter name) {
      this.name = name;
   }

   @Override
   public final ValueEncoder encodeBoolean(boolean value) throws IOException {
      if(this.encoded) {
         throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
      } else {
         // The flag is set before the write, so a write that throws still blocks a second attempt.
         this.encoded = true;
         Descriptor descriptor = this.writer;
         boolean isNullable = this.nullable;
         int intValue;
         // A boolean is written as an int, 1 for true and 0 for false.
         if(value) {
            intValue = 1;
         } else {
            intValue = 0;
         }

         this.name.writeInt(descriptor, intValue, isNullable);
         return this;
      }
   }

   @Override
   public final ValueEncoder encodeString(String value) throws IOException {
      if(this.encoded) {
         throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
      } else {
         this.encoded = true;
         Descriptor descriptor = this.writer;
         boolean isNullable = this.nullable;
         this.name.writeString(descriptor, value, isNullable);
         return this;
      }
   }
}
