/*
 * Adapts a ValueReader to TextMatcher: length reports the reader's flags, and matchAt passes the
 * text to the reader as a String together with the position.
 */
package unnamed;

public final class NonNullAdapter implements TextMatcher {
   public final ValueReader delegate;

   public NonNullAdapter(ValueReader delegate) {
      this.delegate = delegate;
   }

   public static TextMatcher wrap(ValueReader reader) {
      // A CombinedReader is already a matcher and is returned unwrapped, and null stays null.
      if (reader instanceof CombinedReader) {
         return (TextMatcher)reader;
      }

      if (reader == null) {
         return null;
      }

      return new NonNullAdapter(reader);
   }

   @Override
   public final int length() {
      return this.delegate.getFlags();
   }

   @Override
   public final int matchAt(ParseContext context, CharSequence text, int position) {
      return this.delegate.readValue(context, text.toString(), position);
   }
}
