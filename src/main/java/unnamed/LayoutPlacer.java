/*
 * Callback holding a target and x/y offsets; when invoked, it passes its argument, the target and
 * both offsets to a static helper on the argument's type and returns Unit.
 */
package unnamed;

public final class LayoutPlacer implements Function1 {
    public final androidx.compose.ui.layout.v scope;
    public final int offsetX;
    public final int offsetY;

    public LayoutPlacer(int offsetX, int offsetY, androidx.compose.ui.layout.v scope) {
        this.scope = scope;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object invoke(Object obj) {
        int offsetY = this.offsetY;
        androidx.compose.ui.layout.v.a.s((androidx.compose.ui.layout.v.a) obj, scope, offsetX, offsetY);
        return Unit.INSTANCE;
    }
}
