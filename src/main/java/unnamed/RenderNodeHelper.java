/*
 * Static wrapper that discards a RenderNode's recorded display list through
 * RenderNode.destroyDisplayListData().
 */
package unnamed;

import android.view.RenderNode;

public final class RenderNodeHelper {

    public static void destroyDisplayList(RenderNode renderNode) {
        renderNode.destroyDisplayListData();
    }

}
