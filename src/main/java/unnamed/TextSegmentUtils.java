/*
 * Finds the text range covered by a rectangle. Mode 1 uses a word segment finder built over the
 * layout's text and params. Any other value uses Android's grapheme-cluster finder with the
 * layout's paint. Layout.getRangeForRect asks dualCallback which segments count as inside.
 */
package unnamed;

import android.graphics.RectF;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;

public final class TextSegmentUtils {
    public static int[] getRangesForRect(TextLayoutWrapper textLayoutWrapper, RectF rectF, int i, DualCallback dualCallback) {
        SegmentFinder segmentFinder;
        if (i == 1) {
            CharSequence text = textLayoutWrapper.layout.getText();
            TextParams params = textLayoutWrapper.getParams();
            CharSequenceSegments charSequenceSegments = new CharSequenceSegments(text, params);
            segmentFinder = new WordSegmentFinder(charSequenceSegments);
        } else {
            CharSequence text = textLayoutWrapper.layout.getText();
            TextPaint textPaint = textLayoutWrapper.paint;
            segmentFinder = new GraphemeClusterSegmentFinder(text, textPaint);
        }
        return textLayoutWrapper.layout.getRangeForRect(rectF, segmentFinder,
                (segmentBounds, area) -> dualCallback.isIncluded(segmentBounds, area));
    }
}
