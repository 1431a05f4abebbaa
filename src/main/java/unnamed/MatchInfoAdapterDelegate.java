/*
 * Adapter delegate that shows InfoItem entries as a single TextView. f claims an item only when it
 * is an InfoItem. c inflates view_layout_info, whose root is the TextView, into an InfoViewHolder.
 * g writes the item's text into that holder.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class MatchInfoAdapterDelegate extends d0 {

    @Override public final RecyclerView.ViewHolder c(ViewGroup parent) {
        View view = ViewFactory.inflate2(parent, R.layout.view_layout_info, parent, false);
        // When inflation yields null, ViewBindings.missingView is called with "rootView" and c
        // returns null.
        if (view != null) {
            TextView textView = (TextView) view;
            // The same TextView fills both slots of the pair, so the holder's item view and its
            // text view are one object.
            return new InfoViewHolder(new TextViewPair(textView, textView));
        }
        ViewBindings.missingView("rootView");
        return null;
    }

    @Override public final boolean f(List items, Object item) {
        return item instanceof InfoItem;
    }

    @Override
    public final void g(Object item, RecyclerView.ViewHolder holder, List payloads) {
        // Payloads are not consulted; each bind replaces the whole text.
        InfoItem infoItem = (InfoItem) item;
        ((InfoViewHolder) holder).textView.setText(infoItem.text);
    }

    public final class InfoViewHolder extends RecyclerView.ViewHolder {

        public InfoViewHolder(TextViewPair textViewPair) {
            super(textViewPair.firstView);
            textView = textViewPair.secondView;
        }

        public final TextView textView;
    }

}
