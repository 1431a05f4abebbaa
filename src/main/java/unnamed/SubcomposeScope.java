/*
 * Layout scope that can compose content for a key and return the resulting list.
 */
package unnamed;

import java.util.List;

public interface SubcomposeScope extends androidx.compose.ui.layout.q {
    List subcompose(nr3 content, Object key);
}
