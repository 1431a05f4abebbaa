package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The views of fragment_topics_edit_dialog: the topics, the done button, the divider and the loading state. */
public final class FragmentTopicsEditDialogBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final Button button;
    public final View divider;
    public final IncludedViewBinding loading;

    public FragmentTopicsEditDialogBinding(RecyclerView recyclerView, Button button, View divider, IncludedViewBinding loading) {
        this.recyclerView = recyclerView;
        this.button = button;
        this.divider = divider;
        this.loading = loading;
    }

    /** The layout's root, which holds the list. */
    @Override
    public View getRoot() {
        return (View) recyclerView.getParent();
    }
}
