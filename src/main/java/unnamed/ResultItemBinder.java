/*
 * Adapter delegate for the search list that takes only Suggestion items among the LabelItems: it
 * inflates a text row, shows the suggestion, and on a tap passes that text to the click function.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import de.syvorix.mobile.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Shows a suggestion for the typed text; a tap searches it.
 */
public final class ResultItemBinder extends AbsListItemAdapterDelegate<Suggestion, LabelItem, ResultItemBinder.ViewHolder> {
    public final Function1<String, ?> onClick;

    public ResultItemBinder(Function1<String, ?> onClick) {
        this.onClick = onClick;
    }

    @Override
    protected boolean isForViewType(LabelItem item, List<LabelItem> items, int position) {
        return item instanceof Suggestion;
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The suggestion layout's root must be a TextView, because the inflated view is cast to it
        // directly.
        return new ViewHolder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_suggestion, parent, false));
    }

    @Override
    protected void onBindViewHolder(Suggestion item, ViewHolder holder, List<Object> payloads) {
        holder.text.setText(item.text);
        // The listener is set again on every bind, so a recycled row always sends the text it
        // currently shows.
        holder.text.setOnClickListener(v -> onClick.invoke(item.text));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ViewHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
