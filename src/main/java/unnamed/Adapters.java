/*
 * Reads the item list behind a RecyclerView whose adapter is a delegation adapter; any other
 * adapter fails the cast.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsDelegationAdapter;

import java.util.List;

/** The items of a list's delegation adapter. */
public final class Adapters {
    public static List<Object> getItemList(RecyclerView recyclerView) {
        return (List<Object>) ((AbsDelegationAdapter) recyclerView.getAdapter()).getItems();
    }
}
