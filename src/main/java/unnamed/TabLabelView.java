package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The label of a results tab: its title twice, regular and bold, one above the other, so that the
 * tab keeps its width when the bold one shows for the selected tab.
 */
public final class TabLabelView extends FrameLayout {
    public final TextView primaryText;
    public final TextView secondaryText;

    /** labelType is not shown; the last argument is Kotlin's mask of the defaulted arguments. */
    public TabLabelView(Context context, CharSequence title, int labelType, boolean selected, int defaults) {
        super(context);
        this.primaryText = new TextView(context);
        this.secondaryText = new TextView(context);
        secondaryText.setTypeface(Typeface.DEFAULT_BOLD);
        for (TextView text : new TextView[]{primaryText, secondaryText}) {
            text.setText(title);
            text.setGravity(Gravity.CENTER);
            addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        setSelectedState(selected);
    }

    public final void setSelectedState(boolean selected) {
        primaryText.setVisibility(selected ? INVISIBLE : VISIBLE);
        secondaryText.setVisibility(selected ? VISIBLE : INVISIBLE);
    }
}
