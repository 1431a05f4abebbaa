/*
 * Adapter delegate for TimeRemainingItem rows. c inflates a layout whose root is a TextView, f
 * matches items by type, and g fills the text from the item's date and reading time. The four date
 * and reading-time combinations each yield a different text.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

public final class TimeRemainingAdapterDelegate extends d0
{
	@Override
	public final RecyclerView.e0 c(ViewGroup parent) {
        // When inflation yields no view, the result is reported through ErrorReporter under
        // "rootView" and null is returned.
        View inflate = ViewInflater.inflate(parent, 2131558573, parent, false);
        if (inflate != null) {
            TextView textView = (TextView) inflate;
            TimeRemainingBinding binding = new TimeRemainingBinding(textView, textView);
            return new TimeRemainingViewHolder(binding);
        }
        ErrorReporter.report("rootView");
        return null;
	}

	@Override
	public final boolean f(List items, Object item) {
		ListItem listItem = (ListItem) item;
        listItem.getClass();
        items.getClass();
        // Throws when the item or the list is null; otherwise it matches only TimeRemainingItem
        // instances.
        return listItem instanceof TimeRemainingItem;
	}

	@Override
	public final void g(Object item, RecyclerView.e0 viewHolder, List payloads) {
		String value;
		TimeRemainingItem timeRemainingItem = (TimeRemainingItem) item;
		TimeRemainingViewHolder timeRemainingViewHolder = (TimeRemainingViewHolder) viewHolder;
		timeRemainingItem.getClass();
		payloads.getClass();
        ZonedDateTime zonedDateTime = timeRemainingItem.date;
        int i = timeRemainingItem.readingTime;
        View view = timeRemainingViewHolder.a_4;
        TextView textView = timeRemainingViewHolder.textView;
        // Date and positive time use string 2132020659; date only shows the formatted date; time
        // only uses 2132020658; neither gives an empty string.
        if (zonedDateTime != null && i > 0) {
            String format = DateFormatter.INSTANCE.format(zonedDateTime);
            // The quotient only picks the unit: 5400 / 3600 = 1 gives "h", while 900 / 3600 = 0
            // gives "min".
            int i2 = i / 3600;
            value = view.getContext().getString(2132020659, format, DurationFormatter.format(i), (long) i2 > 0 ? "h" : "min");
        } else if (zonedDateTime != null) {
            value = DateFormatter.INSTANCE.format(zonedDateTime);
        } else if (i > 0) {
            value = view.getContext().getString(2132020658, DurationFormatter.format(i), (long) (i / 3600) > 0 ? "h" : "min");
        } else {
            value = "";
        }
        textView.setText(value);
	}
	
	/**
	 * Keeps the TextView from the binding so g can set text without looking it up.
	 */
	public final class TimeRemainingViewHolder extends RecyclerView.e0 {
        public final TextView textView;

        public TimeRemainingViewHolder(TimeRemainingBinding binding) {
            super(binding.root);
            this.textView = binding.textView;
        }
    }
}
