/*
 * Holds the location picker's close and done buttons and its recycler list so code can reach those
 * views directly. The constructor only stores the given references.
 */
package databinding;

import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

/** The views of fragment_select_location. */
public final class FragmentSelectLocationBinding {
    public final Button closeButton;
    public final Button doneButton;
    public final RecyclerView recyclerView;

    public FragmentSelectLocationBinding(Button closeButton, Button doneButton, RecyclerView recyclerView) {
        this.closeButton = closeButton;
        this.doneButton = doneButton;
        this.recyclerView = recyclerView;
    }
}
