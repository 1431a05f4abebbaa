/*
 * Draws a one-dp line below a topic row when the next item in the adapter's list is also a topic.
 * It decides from the adapter's item list, not from the views. Only the attached children are
 * checked on each draw, and each qualifying child gets one line.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import java.util.List;

/** Draws a thin line between two topics that follow each other in the topics edit list. */
public final class TopicEditItemDecoration extends RecyclerView.ItemDecoration {
    public final Paint paint = new Paint();
    public final float height;

    public TopicEditItemDecoration(Resources resources) {
        // Converts 1 dp to pixels for this display: for example, 3.0 px at density 3.
        this.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, resources.getDisplayMetrics());
        // getColor with a null theme resolves the color without theme attributes.
        paint.setColor(resources.getColor(de.syvorix.mobile.R.color.selection_switch_track, null));
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (!(parent.getAdapter() instanceof AsyncListDifferDelegationAdapter)) {
            return;
        }
        List<?> items = ((AsyncListDifferDelegationAdapter<?>) parent.getAdapter()).getItems();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // A child that is being removed or not yet bound gives NO_POSITION (-1), and the
            // position >= 0 check below leaves it out.
            int position = parent.getChildAdapterPosition(child);
            // Example with items [Header, Topic, Topic, Filter]: position 1 gets a line, position
            // 2 does not because the item after it is a Filter, and the last item never gets one.
            if (position >= 0 && position + 1 < items.size()
                    && items.get(position) instanceof TopicEditItem.Topic && items.get(position + 1) instanceof TopicEditItem.Topic) {
                // The line starts at the child's bottom edge and spans the child's width.
                canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + height, paint);
            }
        }
    }
}
