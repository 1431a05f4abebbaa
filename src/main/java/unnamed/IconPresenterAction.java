/*
 * Binary callback that presents the stored icon through the outer IconPresenter with the given
 * render context and UnitDensity.spreadBits(49); the second argument is unboxed as an Integer, so
 * any other type throws ClassCastException.
 */
package unnamed;

import android.graphics.drawable.Icon;

public final class IconPresenterAction implements BinaryFunction {
  public final Icon $action;
  public final IconPresenter this$0;

  public IconPresenterAction(IconPresenter presenter, Icon icon, int changed) {
    this.this$0 = presenter;
    this.$action = icon;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    RenderContext context = (RenderContext) obj;
    ((Integer) obj2).intValue();
    this.this$0.present(this.$action, context, UnitDensity.spreadBits(49));
    return UnitValue.INSTANCE;
  }
}
