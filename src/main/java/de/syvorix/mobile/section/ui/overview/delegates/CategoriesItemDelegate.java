/*
 * Shows CategoryItem entries from a mixed AdapterModel list as rows inflated from item_category.
 * The delegate claims any position whose model is a CategoryItem and creates a ViewHolder that
 * shares the delegate's click listener. On bind it passes the item to the holder, which hands the
 * item's category to the TeaserItemViewHolder base and then sets the title text from that
 * category.
 */
package de.syvorix.mobile.section.ui.overview.delegates;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import de.syvorix.mobile.base.model.categories.CategoryItem;
import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.base.ui.common.OnTeaserClickListener;
import de.syvorix.mobile.base.ui.common.TeaserItemViewHolder;
import de.syvorix.mobile.section.R;

import java.util.List;

public final class CategoriesItemDelegate extends
        AbsListItemAdapterDelegate<CategoryItem, AdapterModel, CategoriesItemDelegate.ViewHolder> {

    /**
     * Held once per delegate and passed to every ViewHolder it creates, so all category rows
     * report clicks to the same listener.
     */
    private final OnTeaserClickListener onTeaserClickListener;

    public CategoriesItemDelegate(OnTeaserClickListener onTeaserClickListener) {
        super();
        this.onTeaserClickListener = onTeaserClickListener;
    }

    @Override
    protected boolean isForViewType(@NonNull AdapterModel item,
                                    @NonNull List<AdapterModel> items, int position) {
        // Only the model type decides the match; the list and position are not consulted.
        return item instanceof CategoryItem;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself, while passing
        // parent still lets the layout params from item_category apply.
        View item = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_category, parent, false);
        return new ViewHolder(item, onTeaserClickListener);
    }

    @Override
    protected void onBindViewHolder(@NonNull CategoryItem item,
                                    @NonNull ViewHolder viewHolder,
                                    @NonNull List<Object> payloads) {
        // Payloads are ignored, so a partial update rebinds the whole row.
        viewHolder.bind(item);
    }

    public static final class ViewHolder extends TeaserItemViewHolder {
        private final TextView title;

        public ViewHolder(@NonNull View itemView,
                          @NonNull OnTeaserClickListener onTeaserClickListener) {
            super(itemView, onTeaserClickListener);
            // The view is looked up once here and kept, so bind does not search the layout again.
            title = (TextView) itemView.findViewById(R.id.item_category_title);
        }

        public TextView getTitle() {
            return title;
        }

        public void bind(@NonNull CategoryItem item) {
            // The base bind runs first with the category; the title is set afterwards from the
            // same category.
            super.bind(item.getCategory());

            title.setText(item.getCategory().getTitle());
        }
    }
}
