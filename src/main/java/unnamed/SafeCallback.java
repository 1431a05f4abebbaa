/*
 * Click action for an annotated text range. When the range's annotation is a URL link, it opens
 * the URL through the UriHandler. Other annotation kinds do nothing.
 */
package unnamed;

public final class SafeCallback implements Function0 {
   public final AnnotatedText.Range holder;
   public final UriHandler callback;

   public SafeCallback(LinkHandler linkHandler, AnnotatedText.Range holder, UriHandler callback) {
      this.holder = holder;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      UriHandler uriHandler = this.callback;
      // The range's item must be a LinkAnnotation, or this cast fails.
      LinkAnnotation annotation = (LinkAnnotation) this.holder.item;
      if (annotation instanceof LinkAnnotation.Url) {
         try {
            uriHandler.openUri(((LinkAnnotation.Url) annotation).url);
         } catch (IllegalArgumentException ignored) {
            // A link that cannot be opened is ignored.
         }
      }

      return Unit.INSTANCE;
   }
}
