/*
 * Stateless singleton factory. Each create call wraps the given horizontal alignment in a new
 * HorizontalAlignElement modifier.
 */
package unnamed;

import androidx.compose.foundation.layout.HorizontalAlignElement;

public final class HorizontalAlignFactory implements ElementFactory {
    public static final HorizontalAlignFactory INSTANCE = new HorizontalAlignFactory();

    @Override
    public final Modifier create(Alignment.Horizontal horizontal) {
        return new HorizontalAlignElement(horizontal);
    }
}
