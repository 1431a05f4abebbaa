/*
 * Builds two shared modifiers once, at class load. Each adds its own layout block and semantics
 * block to the empty modifier, then pads by 10. Start padding passes 10 in the first value slot,
 * and top padding passes it in the second.
 */
package unnamed;

public final class PaddingModifiers {
   public static final Modifier2 startPadding;
   public static final Modifier2 topPadding;

   static {
      StartLayoutBlock startLayout = new StartLayoutBlock();
      Modifier2.ModifierCompanion modifier = Modifier2.ModifierCompanion.INSTANCE;
      startPadding = androidx.compose.foundation.layout.f.h(SemanticsModifiers.appendSemantics(androidx.compose.ui.layout.i.a(modifier, startLayout), true, new StartSemanticsBlock(0)), 10.0F, 0.0F, 2);
      topPadding = androidx.compose.foundation.layout.f.h(SemanticsModifiers.appendSemantics(androidx.compose.ui.layout.i.a(modifier, new TopLayoutBlock()), true, new TopSemanticsBlock()), 0.0F, 10.0F, 1);
   }
}
