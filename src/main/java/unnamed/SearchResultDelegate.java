/*
 * Adapter delegate for the footer row of a result list. It matches only the LoadingItem singleton
 * and inflates a loading row with nothing to bind. The page fragment's scroll listener looks for
 * this delegate's ViewHolder at the last visible position and then asks for the next page.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import de.syvorix.mobile.R;

import java.util.List;

/**
 * The footer of a result page that has a further page: scrolling it into view loads that page.
 */
public final class SearchResultDelegate extends AbsListItemAdapterDelegate<LoadingItem, BaseDataSource, SearchResultDelegate.ViewHolder> {
    public SearchResultDelegate(PlaceholderDelegate placeholder) {
    }

    @Override
    protected boolean isForViewType(BaseDataSource item, List<BaseDataSource> items, int position) {
        // An identity check against the singleton, so only that one instance gets the footer row
        // and any other item goes to other delegates.
        return item == LoadingItem.INSTANCE;
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result_loading, parent, false));
    }

    /**
     * There is nothing to bind, because the row's layout alone is shown.
     */
    @Override
    protected void onBindViewHolder(LoadingItem item, ViewHolder holder, List<Object> payloads) {
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }
}
