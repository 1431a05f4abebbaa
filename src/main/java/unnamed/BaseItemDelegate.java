package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

/**
 * A delegate of the lists' adapters for one kind of row: it claims the rows it shows, creates
 * their holders and binds a row to a holder. Subclasses name the steps either onCreateViewHolder /
 * onBindViewHolder or createViewHolder / bindViewHolder.
 */
public abstract class BaseItemDelegate extends AdapterDelegate<List<Object>> {
    public abstract boolean isForViewType(List items, Object item);

    @Override
    protected final boolean isForViewType(List<Object> items, int position) {
        return isForViewType(items, items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return createViewHolder(parent);
    }

    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        throw new UnsupportedOperationException();
    }

    @Override
    protected final void onBindViewHolder(List<Object> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        onBindViewHolder(items.get(position), holder, payloads);
    }

    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
        bindViewHolder(item, holder, payloads);
    }

    public void bindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
    }
}
