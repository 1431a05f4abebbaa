/*
 * List item delegate for TextItem entries: it inflates a TextView layout into a holder and binds
 * each item by formatting a string resource with the item's text.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class TextItemAdapter extends ListItemDelegate
{
    @Override
    public final RecyclerView.ViewHolder createViewHolder(final ViewGroup viewGroup) {
        final View inflate = ViewFactory.inflate(viewGroup, 2131558529, viewGroup, false);
        // The inflated root must exist; otherwise the missing view is reported and no holder is
        // returned.
        if (inflate != null) {
            final TextView textView = (TextView)inflate;
            // The inflated TextView serves as both the root and the text view of the binding.
            final TextItemBinding binding = new TextItemBinding(textView, textView);
            return new TextViewHolder(binding);
        }
        ErrorReporter.reportMissingView("rootView");
        return null;
    }
    
    @Override
    public final boolean isForViewType(final List list, final Object o) {
        final SourceHolder item = (SourceHolder)o;
        item.getClass();
        list.getClass();
        // Item and payload list are null-checked first, and any other SourceHolder type gets
        // false.
        return item instanceof TextItem;
    }
    
    @Override
    public final void bindViewHolder(final Object o, final RecyclerView.ViewHolder holder, final List list) {
        final TextItem textItem = (TextItem)o;
        final TextViewHolder textViewHolder = (TextViewHolder)holder;
        textItem.getClass();
        list.getClass();
        final String text = textItem.text;
        // The text must be non-null; it fills the format argument of the resource string.
        text.getClass();
        final TextView titleView = textViewHolder.titleView;
        titleView.setText(titleView.getContext().getString(2132017577, text));
    }
    
    public static final class TextViewHolder extends RecyclerView.ViewHolder
    {
        public final TextView titleView;
        
        public TextViewHolder(final TextItemBinding binding) {
            super(binding.root);
            this.titleView = binding.text;
        }
    }
}
