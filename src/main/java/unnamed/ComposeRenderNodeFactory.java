/*
 * Builds a fresh android.graphics.RenderNode named "Compose" on each call.
 */
package unnamed;

import android.graphics.RenderNode;

public final class ComposeRenderNodeFactory {
    public static RenderNode createRenderNode() {
        return new RenderNode("Compose");
    }
}
