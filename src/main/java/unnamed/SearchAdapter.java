package unnamed;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import java.util.List;

/**
 * The list of the search screen: stored queries and suggestions, each shown by its delegate.
 */
public final class SearchAdapter extends ListDelegationAdapter<List<LabelItem>> {
    public final AdapterDelegatesManager<List<LabelItem>> delegates = delegatesManager;
}
