/*
 * Shows weather locations as radio buttons through one adapter delegate that accepts every
 * position, so all rows share one view type. Each row takes its checked state and its click action
 * from its LocationItem. The adapter keeps no selection of its own, so a pick shows up only when a
 * new list with updated selected flags is set.
 */
package locationpicker;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import de.syvorix.mobile.R;

import java.util.List;

/** The weather location picker's list: one radio row per location, the picked one checked. */
public final class LocationAdapter extends ListDelegationAdapter<List<LocationItem>> {
    public LocationAdapter() {
        delegatesManager.addDelegate(new AdapterDelegate<List<LocationItem>>() {
            @Override
            protected boolean isForViewType(List<LocationItem> items, int position) {
                // Accepting every position makes this the only delegate that can match. Any other
                // delegate would need a narrower check here.
                return true;
            }

            @Override
            protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
                // The anonymous subclass exists because RecyclerView.ViewHolder is abstract. The
                // root of list_weather_location must be a RadioButton, because binding casts
                // itemView to it.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_weather_location, parent, false)) {
                };
            }

            @Override
            protected void onBindViewHolder(List<LocationItem> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
                LocationItem item = items.get(position);
                RadioButton row = (RadioButton) holder.itemView;
                row.setText(item.location.location);
                // The checked state is set from the item on each bind, which replaces whatever
                // state the radio button took on from the user's click.
                row.setChecked(item.selected);
                row.setOnClickListener(view -> item.onClick.invoke());
            }
        });
    }
}
