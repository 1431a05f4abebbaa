/*
 * List adapter delegate for TextItem rows. It claims only TextItem instances, inflates a TextView
 * row layout, and binds the item's text into it. The view holder keeps the bound item so it can
 * report that item's module type.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class TextItemDelegate extends BaseItemDelegate {
    @Override
    public final boolean isForViewType(final List list, final Object o) {
        final DelegateItem delegateItem = (DelegateItem)o;
        delegateItem.getClass();
        list.getClass();
        // The checks on the item and the payload list throw on null before the type test runs.
        return delegateItem instanceof TextItem;
    }

    @Override
    public final void onBindViewHolder(final Object o, final RecyclerView.e0 e0, final List list) {
        final TextItem textItem = (TextItem)o;
        final TextItemViewHolder textItemViewHolder = (TextItemViewHolder) e0;
        textItem.getClass();
        list.getClass();
        // The item is stored before binding, so getModuleType reflects the most recently bound
        // item.
        textItemViewHolder.item = textItem;
        TextViewBinder.bind(textItemViewHolder.textView, textItem.text);
    }

    @Override
    public final RecyclerView.e0 onCreateViewHolder(final ViewGroup viewGroup) {
        final View inflate2 = ViewFactory.inflate2(viewGroup, 2131558555, viewGroup, false);
        if (inflate2 != null) {
            final TextView view = (TextView)inflate2;
            return new TextItemViewHolder(new TextRowBinding(view, view));
        }
        ErrorReporter.reportMissingView("rootView");
        // When inflation yields null, the missing view is reported and no holder is returned.
        return null;
    }

    public final class TextItemViewHolder extends RecyclerView.e0 implements ModuleTypeHolder
    {
        public TextItem item;
        public final TextView textView;

        @Override
        public final ModuleType getModuleType() {
            final TextItem item = this.item;
            if (item != null) {
                return item.moduleType;
            }
            // Returns null until the holder has been bound for the first time.
            return null;
        }

        public TextItemViewHolder(final TextRowBinding borrowed) {
            super(borrowed.firstView);
            // Both binding views are the same inflated TextView, so the holder's root view and its
            // textView are the same view.
            this.textView = borrowed.secondView;
        }
    }
}
