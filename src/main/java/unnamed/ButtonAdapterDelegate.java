/*
 * List delegate for ButtonItem rows. isForItem claims only ButtonItem entries, createViewHolder
 * inflates the button layout and attaches one ButtonClickListener built from this delegate, and
 * bindViewHolder does no per-item work.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class ButtonAdapterDelegate extends BaseItemDelegate {

    public final ItemClickHandler clickHandler;

    public final class ButtonViewHolder extends RecyclerView.ViewHolder {
        public ButtonViewHolder(View view) {
            super(view);
        }
    }

    public ButtonAdapterDelegate(ItemClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override // unnamed.BaseItemDelegate
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        View inflate2 = ViewFactory.inflate2(viewGroup, R.layout.list_item_button, viewGroup, false);
        // The holder is built only when actionButton exists. Otherwise the missing id's resource
        // name is reported and null is returned to the caller.
        Button button = (Button) ViewBindings.findChildViewById(inflate2, R.id.actionButton);
        if (button != null) {
            LinearLayout linearLayout = (LinearLayout) inflate2;
            // The root LinearLayout, not the button, becomes the holder's item view.
            ButtonViewHolder buttonViewHolder = new ButtonViewHolder(linearLayout);
            button.setOnClickListener(new ButtonClickListener(this));
            return buttonViewHolder;
        }
        ErrorReporter.report("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(R.id.actionButton)));
        return null;
    }

    @Override // unnamed.BaseItemDelegate
    public final boolean isForItem(List list, Object obj) {
        SourceHolder sourceHolder = (SourceHolder) obj;
        // These getClass calls throw NullPointerException for a null item or list before the type
        // test runs.
        sourceHolder.getClass();
        list.getClass();
        return sourceHolder instanceof ButtonItem;
    }

    @Override // unnamed.BaseItemDelegate
    public final void bindViewHolder(Object obj, RecyclerView.ViewHolder viewHolder, List list) {
        ButtonItem item = (ButtonItem) obj;
        ButtonViewHolder buttonViewHolder = (ButtonViewHolder) viewHolder;
        item.getClass();
        list.getClass();
    }
}
