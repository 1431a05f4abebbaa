package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import java.util.List;

/**
 * The list of a result page: the result teasers and, while there is a further page, its footer.
 */
public final class SearchResultAdapter extends AsyncListDifferDelegationAdapter<BaseDataSource> {
    public final AdapterDelegatesManager<List<BaseDataSource>> delegates = delegatesManager;

    public SearchResultAdapter(DiffUtil.ItemCallback<BaseDataSource> diffCallback) {
        super(diffCallback);
    }
}
