/*
 * Placement callback that puts one placeable at the centre of a container of the given width and
 * height, using the placement scope it receives as its argument, and returns Unit.
 */
package unnamed;

public final class CenteredPlacer implements Function1 {
  public final int containerWidth;
  public final androidx.compose.ui.layout.v placeable;
  public final int containerHeight;

  public CenteredPlacer(final int containerWidth, final int containerHeight, final androidx.compose.ui.layout.v placeable) {
    this.containerWidth = containerWidth;
    this.placeable = placeable;
    this.containerHeight = containerHeight;
  }

  @Override
  public final Object invoke(final Object scopeObj) {
    androidx.compose.ui.layout.v.a scope = (androidx.compose.ui.layout.v.a) scopeObj;
    androidx.compose.ui.layout.v placeable = this.placeable;
    // Center the placeable inside the container.
    final int left = Rounding.roundToInt((this.containerWidth - placeable.a_4) / 2.0F);
    final int top = Rounding.roundToInt((this.containerHeight - placeable.b) / 2.0F);
    androidx.compose.ui.layout.v.a.s(scope, placeable, left, top);
    return Unit.INSTANCE;
  }
}
