package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class ViewIdNameDelegate extends BaseAccessibilityDelegate {
   public final String resourceName;

   public ViewIdNameDelegate(String resourceName) {
      this.resourceName = resourceName;
   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoHolder info) {
      AccessibilityNodeInfo nodeInfo = info.info;
      // The default delegate fills the node first, so the resource name set below replaces any id
      // name it gave.
      defaultDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
      nodeInfo.setViewIdResourceName(this.resourceName);
   }
}
