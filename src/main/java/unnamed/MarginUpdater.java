package unnamed;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Sets the chart height that the page reported on the holder's web view, in place of its aspect
 * ratio. The item view must be a ConstraintLayout.
 */
public final class MarginUpdater implements Runnable {
   public final DatawrapperDelegate.ChartViewHolder holder;
   public final int margin;

   public MarginUpdater(DatawrapperDelegate.ChartViewHolder holder, int margin) {
      this.holder = holder;
      this.margin = margin;
   }

   @Override
   public final void run() {
      DatawrapperDelegate.ChartViewHolder holder = this.holder;
      Integer appliedMargin = holder.lastHeight;
      int margin = this.margin;
      // Rebuilding constraints is skipped when this margin is already applied. Null means no
      // margin has been applied yet.
      if (appliedMargin == null || appliedMargin.intValue() != margin) {
         // Recorded first, so a repeated run with the same margin does nothing.
         holder.lastHeight = margin;
         View itemView = holder.itemView;
         ConstraintLayout layout = (ConstraintLayout) itemView;
         androidx.constraintlayout.widget.c constraintSet = new androidx.constraintlayout.widget.c();
         constraintSet.e(layout);
         constraintSet.h(2131362434).e.z = "";
         Context context = layout.getContext();
         // The margin is given in dp and converted to pixels.
         constraintSet.h(2131362434).e.d = (int) (margin * context.getResources().getDisplayMetrics().density);
         Unit unit = Unit.INSTANCE;
         constraintSet.b(layout);
      }
   }
}
