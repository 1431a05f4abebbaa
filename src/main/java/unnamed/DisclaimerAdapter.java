package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import java.util.List;

/** The rows of a disclaimer page, each shown by the delegate for its kind. */
public final class DisclaimerAdapter extends AsyncListDifferDelegationAdapter<DisclaimerItem> {
    public final AdapterDelegatesManager<List<DisclaimerItem>> delegatesManager;

    public DisclaimerAdapter(DiffUtil.ItemCallback<DisclaimerItem> diffCallback) {
        super(diffCallback);
        this.delegatesManager = super.delegatesManager;
    }
}
