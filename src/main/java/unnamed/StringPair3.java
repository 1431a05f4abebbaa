/*
 * Key and value string pair whose key passes through AudioUtil.normalize on construction, with
 * field-wise equality and a matching hash. Its bundle field keys are "0" and "1".
 */
package unnamed;

import j$.util.Objects;

public final class StringPair3 {
   public static final String FIELD_KEY;
   public static final String FIELD_VALUE;
   public final String key;
   public final String value;

   static {
      int sdkInt = AudioUtil.SDK_INT;
      FIELD_KEY = Integer.toString(0, 36);
      FIELD_VALUE = Integer.toString(1, 36);
   }

   public StringPair3(String key, String value) {
      super();
      this.key = AudioUtil.normalize(key);
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other != null && StringPair3.class == other.getClass()) {
         StringPair3 pair = (StringPair3) other;
         int sdkInt = AudioUtil.SDK_INT;
         if (Objects.equals(this.key, pair.key) && Objects.equals(this.value, pair.value)) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // value must be non-null here, while a null key hashes as 0; for example, a value hash of 5
      // and a null key give 5 * 31 + 0 = 155.
      int valueHash = this.value.hashCode();
      String key = this.key;
      int keyHash;
      if (key != null) {
         keyHash = key.hashCode();
      } else {
         keyHash = 0;
      }

      return valueHash * 31 + keyHash;
   }
}
