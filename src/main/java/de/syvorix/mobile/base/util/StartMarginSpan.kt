/*
 * Gives the first lines of a paragraph a blank start margin. Android passes first as true for the
 * lines counted by getLeadingMarginLineCount and false for every later line.
 */
package de.syvorix.mobile.base.util

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

/**
 * Indents the first [lines] lines of a paragraph by [margin] pixels.
 */
class StartMarginSpan(private val lines: Int, private val margin: Int) : LeadingMarginSpan.LeadingMarginSpan2 {

    override fun getLeadingMarginLineCount(): Int = lines

    /**
     * Example: StartMarginSpan(2, 40) indents lines one and two by 40 px, and line three onward
     * starts at 0.
     */
    override fun getLeadingMargin(first: Boolean): Int = if (first) margin else 0

    /**
     * Left empty because the margin is blank space only.
     */
    override fun drawLeadingMargin(c: Canvas, p: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
                                   text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout) {
    }
}
