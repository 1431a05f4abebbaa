/*
 * Callback that repeats a TextComposables.Text call with all the arguments captured from an
 * earlier call. Before the call, both change masks go through ChangedFlags.updateChangedFlags,
 * with bit 1 forced on in the first; defaultFlags is passed unchanged. The change argument given
 * to invoke is not used, only the composer.
 */
package unnamed;

public final class TextContent2 implements Callback2 {
   public final String text;
   public final Modifier2 modifier;
   /**
    * The fields follow the Text parameter order, which invoke relies on when passing them back
    * positionally.
    */
   public final long this_useOrElse;
   public final long fontSize;
   public final FontWeightValue fontFamily;
   public final long letterSpacing;
   public final TextDecorationValue textDecoration;
   public final long lineHeight;
   public final int overflow;
   public final boolean softWrap;
   public final int maxLines;
   public final int minLines;
   public final TextStyleValue textStyle;
   public final int changed;
   public final int changed1;
   public final int defaultFlags;

   public TextContent2(String text, Modifier2 modifier, long this_useOrElse, long fontSize, FontWeightValue fontFamily, long letterSpacing, TextDecorationValue textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleValue textStyle, int changed, int changed1, int defaultFlags) {
      this.text = text;
      this.modifier = modifier;
      this.this_useOrElse = this_useOrElse;
      this.fontSize = fontSize;
      this.fontFamily = fontFamily;
      this.letterSpacing = letterSpacing;
      this.textDecoration = textDecoration;
      this.lineHeight = lineHeight;
      this.overflow = overflow;
      this.softWrap = softWrap;
      this.maxLines = maxLines;
      this.minLines = minLines;
      this.textStyle = textStyle;
      this.changed = changed;
      this.changed1 = changed1;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer) composerArg;
      int updatedChanged = ChangedFlags.updateChangedFlags(this.changed | 1);
      int updatedChanged1 = ChangedFlags.updateChangedFlags(this.changed1);
      TextComposables.Text(this.text, this.modifier, this.this_useOrElse, this.fontSize, this.fontFamily, this.letterSpacing, this.textDecoration, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.textStyle, composer, updatedChanged, updatedChanged1, this.defaultFlags);
      return UnitValue.INSTANCE;
   }
}
