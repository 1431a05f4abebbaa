/*
 * Adapter delegate for stored queries in the search history list. It claims items that are
 * SearchHistoryItem, inflates a TextView row, shows the query and hands that query to the click
 * callback on a tap. The caller supplies the callback and so decides how the search is run again.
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
 * Shows a stored query of the search history; a tap searches it again.
 */
public final class SearchTermItemBinder extends AbsListItemAdapterDelegate<SearchHistoryItem, LabelItem, SearchTermItemBinder.ViewHolder> {
    public final Function1<String, ?> onClick;

    public SearchTermItemBinder(Function1<String, ?> onClick) {
        this.onClick = onClick;
    }

    @Override
    protected boolean isForViewType(LabelItem item, List<LabelItem> items, int position) {
        // Other label items fall through to the other delegates in the same manager.
        return item instanceof SearchHistoryItem;
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The cast requires the root of the layout to be a TextView.
        return new ViewHolder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_history, parent, false));
    }

    @Override
    protected void onBindViewHolder(SearchHistoryItem item, ViewHolder holder, List<Object> payloads) {
        holder.text.setText(item.query);
        // The listener is set again on each bind, so a recycled row reports the query of the item
        // it now shows, not the one it showed before.
        holder.text.setOnClickListener(v -> onClick.invoke(item.query));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ViewHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
