/*
 * On each scroll callback from a NestedScrollView, passes that view, together with the top and
 * bottom shadow views fixed at construction, to AlertController.b.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.core.widget.NestedScrollView;

public final class ScrollShadowListener implements NestedScrollView.d {
   public final View topShadow;
   public final View bottomShadow;

   public ScrollShadowListener(View topShadow, View bottomShadow) {
      this.topShadow = topShadow;
      this.bottomShadow = bottomShadow;
   }

   @Override
   public final void a(NestedScrollView view, int scrollPosition) {
      AlertController.b(view, this.topShadow, this.bottomShadow);
   }
}
