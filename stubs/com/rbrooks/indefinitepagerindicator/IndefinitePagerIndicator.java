package com.rbrooks.indefinitepagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Stand-in for the IndefinitePagerIndicator library, which no registry serves: a row of dots, one
 * per page, the selected one drawn larger. Only the members that the app calls, under the names
 * it calls them by: the pager it follows (b), its page listener (d, an a), the selected page (q),
 * g() to let go of the pager, the dot colour and the number of dots.
 */
public class IndefinitePagerIndicator extends View {
    public ViewPager2 b;
    public a d;
    public int q;
    private int dotCount;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndefinitePagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
    }

    /** Lets go of the pager that it followed. */
    public final void g() {
        if (b != null && d != null) {
            b.unregisterOnPageChangeCallback(d);
        }
        b = null;
        d = null;
    }

    public final void setDotColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public final void setDotCount(int count) {
        dotCount = count;
        requestLayout();
        invalidate();
    }

    public final int getDotCount() {
        return b != null && b.getAdapter() != null ? b.getAdapter().getItemCount() : dotCount;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int dot = dotSize();
        setMeasuredDimension(resolveSize(getDotCount() * dot * 2, widthMeasureSpec), resolveSize(dot * 2, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getDotCount();
        float dot = dotSize();
        float start = (getWidth() - count * dot * 2) / 2f + dot;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(start + i * dot * 2, getHeight() / 2f, i == q ? dot * 0.75f : dot * 0.4f, paint);
        }
    }

    private int dotSize() {
        return Math.round(8 * getResources().getDisplayMetrics().density);
    }

    /** Follows the pager's selected page. */
    public final class a extends ViewPager2.OnPageChangeCallback {
        @Override
        public void onPageSelected(int position) {
            q = position;
            invalidate();
        }
    }
}
