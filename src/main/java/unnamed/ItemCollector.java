package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import de.syvorix.mobile.R;

import java.util.List;

import kotlin.jvm.functions.Function4;

/**
 * A result teaser: its headline and title. A tap hands the teaser and its position to the teaser
 * click handler, where there is one.
 */
public final class ItemCollector extends AbsListItemAdapterDelegate<BookmarkModel, BaseDataSource, ItemCollector.ViewHolder> {
    public final Function4 teaserClickHandler;

    /** Only the teaser click is handled here; the last argument is Kotlin's mask of the defaulted arguments. */
    public ItemCollector(Object reachedEndAction, Object teaserClickHandler, Object clickListener, PlaceholderDelegate placeholder, int defaults) {
        this.teaserClickHandler = (Function4) teaserClickHandler;
    }

    @Override
    protected boolean isForViewType(BaseDataSource item, List<BaseDataSource> items, int position) {
        return item instanceof BookmarkModel;
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result, parent, false));
    }

    @Override
    protected void onBindViewHolder(BookmarkModel item, ViewHolder holder, List<Object> payloads) {
        holder.headline.setText(item.getTeaser().getHeadline());
        holder.title.setText(item.getTeaser().getTitle());
        holder.itemView.setOnClickListener(v -> {
            if (teaserClickHandler != null) {
                teaserClickHandler.invoke(item.getTeaser(), holder, holder.getBindingAdapterPosition(), null);
            }
        });
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView headline;
        public final TextView title;

        public ViewHolder(View view) {
            super(view);
            this.headline = view.findViewById(R.id.searchResultHeadline);
            this.title = view.findViewById(R.id.searchResultTitle);
        }
    }
}
