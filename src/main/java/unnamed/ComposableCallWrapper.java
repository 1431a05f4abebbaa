/*
 * Captures every argument of a ComposableCall invocation, including content slots, colors, shape,
 * border and both flag words, so the call can be replayed later as a two-argument function of
 * composer and changed value.
 */
package unnamed;

public final class ComposableCallWrapper implements Function2 {
   public final ComposeKey state;
   public final Function2 startContent;
   public final Function2 endContent;
   public final Function2 title;
   public final Function2 subtitle;
   public final int maxLines;
   public final long contentColor;
   public final long textColor;
   public final ItemShape shape;
   public final ItemBorder border;
   public final int changedFlags;
   public final int defaultFlags;

   public ComposableCallWrapper(ComposeKey state, Function2 startContent, Function2 endContent, Function2 title, Function2 subtitle, int maxLines, long contentColor, long textColor, ItemShape shape, ItemBorder border, int changedFlags, int defaultFlags) {
      this.state = state;
      this.startContent = startContent;
      this.endContent = endContent;
      this.title = title;
      this.subtitle = subtitle;
      this.maxLines = maxLines;
      this.contentColor = contentColor;
      this.textColor = textColor;
      this.shape = shape;
      this.border = border;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override // unnamed.Function2
   public final Object invoke(Object composer, Object changed) {
      // The first argument must be an ActionEvent. The second is only checked to be a non-null
      // Integer, and its value is not used.
      ActionEvent event = (ActionEvent) composer;
      ((Integer) changed).getClass();
      // The stored changed flags get bit 0 forced on, so 4 becomes 5, before spreadBits.
      // defaultFlags is forwarded unchanged.
      int updatedFlags = UnitDensity.spreadBits(this.changedFlags | 1);
      ComposableCallKt.ComposableCall(this.state, this.startContent, this.endContent, this.title, this.subtitle, this.maxLines, this.contentColor, this.textColor, this.shape, this.border, event, updatedFlags, this.defaultFlags);
      return Unit.INSTANCE;
   }
}
