package com.rbrooks.indefinitepagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Stand-in for the IndefinitePagerIndicator library, which no registry serves: a row of dots, one
 * per page of the attached ViewPager2 (or as many as it is told, for a list), the selected page's
 * dot in its own colour. It has the
 * members the app calls, under the names it uses: the attached pager {@code b}, its page listener
 * {@code d} (class {@code a}), the selected position {@code q}, {@code g()} to detach from the
 * pager, the dot colour and the number of dots.
 */
public class IndefinitePagerIndicator extends View {
    public ViewPager2 b;
    public a d;
    public int q;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int dotColor = 0xFFB0B0B0;
    private final int selectedDotColor = 0xFF1565C0;
    private int dotCount;

    public IndefinitePagerIndicator(Context context) {
        super(context);
    }

    public IndefinitePagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Detaches from the pager that it follows, if any. */
    public void g() {
        if (b != null && d != null) {
            b.unregisterOnPageChangeCallback(d);
        }
        b = null;
        d = null;
    }

    public void setDotColor(int color) {
        dotColor = color;
        invalidate();
    }

    public void setDotCount(int count) {
        dotCount = count;
        invalidate();
    }

    public int getDotCount() {
        RecyclerView.Adapter<?> adapter = b != null ? b.getAdapter() : null;
        return adapter != null ? adapter.getItemCount() : dotCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getDotCount();
        float radius = getResources().getDisplayMetrics().density * 4;
        float step = radius * 4;
        float x = (getWidth() - step * (count - 1)) / 2f;
        for (int i = 0; i < count; i++, x += step) {
            paint.setColor(i == q ? selectedDotColor : dotColor);
            canvas.drawCircle(x, getHeight() / 2f, i == q ? radius * 1.5f : radius, paint);
        }
    }

    /** Follows the attached pager's selected page. */
    public final class a extends ViewPager2.OnPageChangeCallback {
        @Override
        public void onPageSelected(int position) {
            q = position;
            invalidate();
        }
    }
}
