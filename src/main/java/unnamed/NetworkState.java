/*
 * Immutable value of four network flags, with field-by-field equals, hashCode and toString.
 */
package unnamed;

public final class NetworkState {
   public final boolean isConnected;
   public final boolean isValidated;
   public final boolean isMetered;
   public final boolean isNotRoaming;

   public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
      this.isConnected = isConnected;
      this.isValidated = isValidated;
      this.isMetered = isMetered;
      this.isNotRoaming = isNotRoaming;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("NetworkState(isConnected=");
      builder.append(this.isConnected);
      builder.append(", isValidated=");
      builder.append(this.isValidated);
      builder.append(", isMetered=");
      builder.append(this.isMetered);
      builder.append(", isNotRoaming=");
      builder.append(this.isNotRoaming);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance short-circuits, and any non-NetworkState, including null, is unequal.
      if (this == other) {
         return true;
      } else if (!(other instanceof NetworkState)) {
         return false;
      } else {
         NetworkState state = (NetworkState) other;
         // Flags are compared in declaration order, and the first difference decides.
         if (this.isConnected != state.isConnected) {
            return false;
         } else if (this.isValidated != state.isValidated) {
            return false;
         } else if (this.isMetered != state.isMetered) {
            return false;
         } else {
            return this.isNotRoaming == state.isNotRoaming;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each flag maps to 1231 for true and 1237 for false, the same values as Boolean.hashCode.
      int roamingHash = 1231;
      int connectedHash;
      if (this.isConnected) {
         connectedHash = 1231;
      } else {
         connectedHash = 1237;
      }

      int validatedHash;
      if (this.isValidated) {
         validatedHash = 1231;
      } else {
         validatedHash = 1237;
      }

      int meteredHash;
      if (this.isMetered) {
         meteredHash = 1231;
      } else {
         meteredHash = 1237;
      }

      if (!this.isNotRoaming) {
         roamingHash = 1237;
      }

      // Each flag is weighted by its position, so flags that differ only in order give different
      // hashes. Example: all true gives ((1231 * 31 + 1231) * 31 + 1231) * 31 + 1231 = 37895104.
      return ((connectedHash * 31 + validatedHash) * 31 + meteredHash) * 31 + roamingHash;
   }
}
