/*
 * Turns li and ol tags into list spans on the Editable being built. Opening an li places a
 * zero-length marker span at the current end. Closing it appends a newline, finds the marker,
 * removes it and spans the item's text with a BulletListSpan or NumberedListSpan. The ordered flag
 * and itemIndex persist between calls, so tags must arrive in document order.
 */
package unnamed;

import android.text.Editable;

import org.xml.sax.Attributes;

public final class HtmlListTagHandler implements TagHandler {
    public final int bottomPadding;
    public final int gap;
    public final int indent;
    public final int leftMargin;
    /**
     * Only ol toggles this and all other tags are ignored, so any li outside an open ol gets a
     * bullet.
     */
    public boolean ordered;
    public int itemIndex;
    public final int topPadding;

    public static final class ListItemSpan {
    }

    public static final class OrderedItemSpan {
        public final int number;

        public OrderedItemSpan(int number) {
            this.number = number;
        }
    }

    public HtmlListTagHandler(int leftMargin, int indent, int gap, int bottomPadding, int topPadding) {
        this.leftMargin = leftMargin;
        this.indent = indent;
        this.gap = gap;
        this.bottomPadding = bottomPadding;
        this.topPadding = topPadding;
        // Numbering starts at 1; handleTag increments it and resets it for each new ol.
        this.itemIndex = 1;
    }

    @Override
    public final void handleTag(boolean opening, String tag, Editable output, Attributes attributes) {
        // Throws NullPointerException on a null output before any span work.
        output.getClass();
        if (tag.equals("li") || tag.equals("ol")) {
            if (tag.equals("ol")) {
                // Closing an ol sets this false, and opening one resets numbering so each list
                // counts from 1.
                ordered = opening;
                if (opening) {
                    itemIndex = 1;
                }
            }
            if (opening) {
                // Mark where the list item starts; it is replaced by a real span on closing
                if (tag.equals("li")) {
                    if (ordered) {
                        // The number is fixed at opening: the second li of an ol gets marker 2 and
                        // leaves itemIndex at 3.
                        output.setSpan(new OrderedItemSpan(itemIndex), output.length(), output.length(), 17);
                        itemIndex++;
                        return;
                    } else {
                        output.setSpan(new ListItemSpan(), output.length(), output.length(), 17);
                        return;
                    }
                }
                return;
            }
            if (tag.equals("li")) {
                // The newline is appended first so the span's end includes the item's line break.
                output.append("\n");
                Object[] a = output.getSpans(0, output.length(), ListItemSpan.class);
                Object b = (a.length == 0) ? null : a[a.length - 1];
                int s = indent;
                if (b != null) {
                    int start = output.getSpanStart(b);
                    output.removeSpan(b);
                    if (start != output.length()) {
                        output.setSpan(new BulletListSpan(leftMargin, s, gap), start, output.length(), 17);
                    }
                }
                // Both marker types are searched on every closing li. Bullets use leftMargin and
                // gap, numbers use topPadding and bottomPadding, and both use indent.
                Object[] c = output.getSpans(0, output.length(), OrderedItemSpan.class);
                Object d = (c.length == 0) ? null : c[c.length - 1];
                if (d != null) {
                    int start2 = output.getSpanStart(d);
                    output.removeSpan(d);
                    if (start2 != output.length()) {
                        // Uses the number stored in the marker, not the current itemIndex, which
                        // may have moved on.
                        output.setSpan(new NumberedListSpan(((OrderedItemSpan) d).number, topPadding, s, bottomPadding), start2, output.length(), 17);
                    }
                }
            }
        }
    }
}
