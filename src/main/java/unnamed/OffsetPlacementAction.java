/*
 * A placement callback that places measureScope inside the scope it receives at x = -offset and y
 * = 0; for example, an offset of 12 places it at x -12.
 */
package unnamed;

public final class OffsetPlacementAction implements zq3 {
  public final androidx.compose.ui.layout.v measureScope;
  public final int offset;

  public OffsetPlacementAction(androidx.compose.ui.layout.v measureScope, int offset) {
    this.measureScope = measureScope;
    this.offset = offset;
  }

  @Override
  public final Object invoke(Object o) {
    androidx.compose.ui.layout.v.a scope = (androidx.compose.ui.layout.v.a) o;
    androidx.compose.ui.layout.v.a.s(scope, this.measureScope, -this.offset, 0);
    return gra.a;
  }
}
