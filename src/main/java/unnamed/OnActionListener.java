/*
 * Compose modifier element that carries a single no-argument callback.
 */
package unnamed;

import androidx.compose.runtime.Stable;
import androidx.compose.ui.Modifier;

@Stable
public interface OnActionListener extends Modifier.Element {
    void onAction();
}
