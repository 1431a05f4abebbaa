/*
 * Appends to the given modifier a border element 2.0 wide, painted with a solid brush of
 * AppColors.BORDER and shaped by ShapeDefaults.DEFAULT.
 */
package unnamed;

import androidx.compose.foundation.BorderModifierNodeElement;

public final class BorderModifierFactory implements Function1 {

    @Override
    public final Object invoke(Object o) {
        ComposeKey it = (ComposeKey) o;
        it.getClass();
        long color = AppColors.BORDER;
        final ShapeModel border = ShapeDefaults.DEFAULT;
        SolidColorBrush brush = new SolidColorBrush(color);

        return it.then(new BorderModifierNodeElement(2.0f, brush, border));
    }
}
