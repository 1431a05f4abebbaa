/*
 * Reserves a strip below each item of a RecyclerView and draws a centred row of dots over the
 * list, one dot per adapter item. getItemOffsets and onDrawOver share the same margin: the first
 * sets the strip's height and the second draws the dots at that strip's vertical centre.
 */
package de.syvorix.mobile.home.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.syvorix.mobile.base.R

/**
 * Draws one dot per item below a paged horizontal list, the dot of the current page highlighted,
 * and keeps the given bottom margin free for them.
 */
class PagerIndicatorItemDecoration(context: Context, @DimenRes bottomMargin: Int) : RecyclerView.ItemDecoration() {

    private val margin = context.resources.getDimensionPixelSize(bottomMargin)
    /**
     * A dot's radius is a sixth of the margin, so its diameter is a third of the strip. For
     * example, a 36 px margin gives 12 px dots.
     */
    private val radius = margin / 6f
    private val active = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.pumpkin_orange) }
    private val inactive = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.faded_blue) }

    override fun getItemOffsets(outRect: android.graphics.Rect, view: android.view.View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = margin
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: 0
        // With no LinearLayoutManager, the first dot is highlighted. While no item is fully
        // visible the call gives -1, so no dot is highlighted.
        val current = (parent.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: 0
        // Dot centres are four radii apart. With 3 items, radius 6 and a 300 px wide list, the row
        // spans 48 px and starts at 126, giving centres at 126, 150 and 174.
        val start = (parent.width - (count - 1) * radius * 4) / 2
        val y = parent.height - margin / 2f
        for (i in 0 until count) {
            c.drawCircle(start + i * radius * 4, y, radius, if (i == current) active else inactive)
        }
    }
}
