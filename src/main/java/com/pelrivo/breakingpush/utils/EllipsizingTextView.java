package com.pelrivo.breakingpush.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.NullSafeStrings;

/**
 * A text view that can dynamically ellipsize its contents based
 * upon the maximum number of lines.
 */
public class EllipsizingTextView extends TextView {

    private final List<EllipsizeListener> ellipsizeListeners = new ArrayList<>();
    private static final String ELLIPSIS = "...";
    private boolean programmaticChange;
    private String fullText;
    private int maxLines;
    private boolean maxLinesSet;
    private float lineSpacingMultiplier = 1.0f;
    private float lineAdditionalVerticalPadding = 0.0f;
    private boolean isEllipsized;
    private boolean isStale;


    /** Creation. */
    public EllipsizingTextView(Context context) {
        super(context);
    }


    public EllipsizingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public EllipsizingTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Measures against the content width (view width minus horizontal padding) with the same
     * spacing values as the displayed text.
     */
    private Layout createWorkingLayout(String workingText) {
        return new StaticLayout(workingText, getPaint(),
                getWidth() - getPaddingLeft() - getPaddingRight(),
                Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier,
                lineAdditionalVerticalPadding, false);
    }


    private void resetText() {
        boolean ellipsized = false;
        final Layout layout = getLayout();
        int height = getHeight();
        // The line index at the bottom of the visible area serves as the number of lines the text
        // may use.
        int lineCount = layout.getLineForVertical(height + getScrollY());
        // Limit the text to maxLines lines; fullText keeps the untrimmed source
        if (maxLines > 0 && lineCount > maxLines) {
            lineCount = maxLines;
        }
        String workingText = fullText;
            if (lineCount != -1) {
                final Layout layout2 = createWorkingLayout(workingText);
                if (layout2.getLineCount() > lineCount) {
                    // This is an overestimate of the ellipsized text, so we try cutting off the last word a few times.
                    String trimmedText = workingText.substring(0, layout2.getLineEnd(lineCount - 1)).trim();
                    // Removes trailing words until text plus ellipsis fits in lineCount lines. It
                    // stops when no space is left, so a single long word can still overflow.
                    while (createWorkingLayout(trimmedText + ELLIPSIS)
                            .getLineCount() > lineCount) {
                        int lastSpace = trimmedText.lastIndexOf(' ');
                        if (lastSpace == -1) {
                            break;
                        }
                        trimmedText = trimmedText.substring(0, lastSpace);
                    }

                    workingText = trimmedText + ELLIPSIS;
                    ellipsized = true;
                }
            }
        // Calls setText only when the text differs, ignoring case. The flag keeps onTextChanged
        // from replacing fullText with the shortened text, and finally resets it even if setText
        // throws.
        if (!NullSafeStrings.equalsIgnoreCaseNullable(workingText, String.valueOf(getText()))) {
            programmaticChange = true;
            try {
                setText(workingText);
            } finally {
                programmaticChange = false;
            }
        }
        isStale = false;
        // Listeners are told only when the ellipsized state flips, not on every recompute.
        if (ellipsized != isEllipsized) {
            isEllipsized = ellipsized;
            for (EllipsizeListener listener : ellipsizeListeners) {
                listener.ellipsizeStateChanged(ellipsized);
            }
        }
    }


    /** Interface definition for a callback to be invoked when an ellipsize change happens. */
    public interface EllipsizeListener {
        /**
         * Called when the ellipsize state changes.
         * @param ellipsized
         *          <kbd>true</kbd> if the text was ellipsized, <kbd>false</kbd>
         *          otherwise.
         */
        void ellipsizeStateChanged(boolean ellipsized);
    }


    /**
     * Adds a listener that will be called when the ellipsize state
     * changes.
     */
    public void addEllipsizeListener(EllipsizeListener listener) {
        // Rejected here so the notification loop never meets a null listener.
        if (listener == null) {
            throw new NullPointerException();
        }
        ellipsizeListeners.add(listener);
    }


    @Override
    public int getMaxLines() {
        return maxLinesSet ? maxLines : -1;
    }


    /**
     * Returns whether or not the text is currently ellipsized.
     */
    public boolean isEllipsized() {
        return isEllipsized;
    }


    @Override
    public void onDraw(Canvas canvas) {
        // Recomputed at draw time, when width and layout are known. super.setEllipsize is used
        // because this class's override ignores the call, and platform ellipsizing must be off so
        // it does not compete with the manual trimming.
        if (isStale) {
            super.setEllipsize(null);
            resetText();
        }
        super.onDraw(canvas);
    }


    @Override
    public void onTextChanged(CharSequence text, int start, int before, int after) {
        super.onTextChanged(text, start, before, after);
        // Only outside changes replace fullText, which stays the untrimmed source for every
        // recompute.
        if (!programmaticChange) {
            fullText = text.toString();
            isStale = true;
        }
    }


    /**
     * Removes a listener.
     */
    public void removeEllipsizeListener(EllipsizeListener listener) {
        ellipsizeListeners.remove(listener);
    }


    /**
     * Sets the amount of vertical spacing between lines of text in this
     * TextView outside of the standard lineSpacingMultiplier.
     */
    @Override
    public void setLineSpacing(float add, float multiply) {
        // Kept so createWorkingLayout measures lines with the spacing actually drawn.
        lineAdditionalVerticalPadding = add;
        lineSpacingMultiplier = multiply;
        super.setLineSpacing(add, multiply);
    }


    @Override
    public void setEllipsize(TextUtils.TruncateAt where) {
        // Ellipsize settings are not respected
    }


    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
        this.maxLines = maxLines;
        maxLinesSet = true;
        // Forces the next onDraw to trim again for the new line limit.
        isStale = true;
    }
}
