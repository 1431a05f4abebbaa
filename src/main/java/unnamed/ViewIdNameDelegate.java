/*
 * Accessibility delegate that first builds the default node info, then sets the given view id
 * resource name on the node. Calling super first means the name is added to the default info
 * rather than overwritten by it.
 */
package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class ViewIdNameDelegate extends AccessibilityDelegateCompat {
   public final String resourceName;

   public ViewIdNameDelegate(String resourceName) {
      this.resourceName = resourceName;
   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat nodeInfo) {
      super.onInitializeAccessibilityNodeInfo(host, nodeInfo);
      nodeInfo.setViewIdResourceName(this.resourceName);
   }
}
