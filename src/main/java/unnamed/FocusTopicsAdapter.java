/*
 * Shows the search's focus topics as text rows. Submitted lists are diffed with
 * EqualityDiffCallback, and each bound row passes its teaser to the click function given to the
 * constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import de.syvorix.common.model.remote.Teaser;
import de.syvorix.mobile.R;

import kotlin.jvm.functions.Function1;

/**
 * The focus topics of the search, each by its title; a tap hands its teaser on.
 */
public final class FocusTopicsAdapter extends ListAdapter<FocusTopicItem, FocusTopicsAdapter.ViewHolder> {
    public final Function1<Teaser, ?> onClick;

    public FocusTopicsAdapter(Function1<Teaser, ?> onClick) {
        super(new EqualityDiffCallback<>());
        this.onClick = onClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item layout's root must be a TextView, because the inflated view is cast to one and
        // becomes the whole holder.
        return new ViewHolder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_focus_topic, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Teaser teaser = getItem(position).teaser;
        holder.text.setText(teaser.getTitle());
        // The listener is replaced on every bind, so a recycled row reports the teaser of its
        // current position and not an earlier one.
        holder.text.setOnClickListener(v -> onClick.invoke(teaser));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ViewHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
