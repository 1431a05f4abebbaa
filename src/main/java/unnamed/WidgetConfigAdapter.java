/*
 * Lists the widget topic options in a RecyclerView. Each row is the item_widget_config layout,
 * used directly as a TextView that shows the option's title resource, and a tap passes that
 * WidgetOption to onSelected.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.syvorix.mobile.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The configure sheet's list: one row per topic; a tap hands the topic on. */
public final class WidgetConfigAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<WidgetOption> options;
    public final Function1 onSelected;

    public WidgetConfigAdapter(List<WidgetOption> options, Function1 onSelected) {
        this.options = options;
        this.onSelected = onSelected;
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract; the
        // layout's root must be a TextView for the cast in onBindViewHolder.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_widget_config, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WidgetOption option = options.get(position);
        ((TextView) holder.itemView).setText(option.title);
        // The listener captures the option for this position, so a row that is bound again reports
        // the option it now shows.
        holder.itemView.setOnClickListener(view -> onSelected.invoke(option));
    }
}
