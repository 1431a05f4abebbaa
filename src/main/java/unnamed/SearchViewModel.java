package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The search of the activity's search screens: the query that the history screen submits and the
 * results screen searches and shows, and the number of all results, which the first tab shows.
 */
public final class SearchViewModel extends ViewModel {
    public String query = "";
    public final MutableLiveData<Integer> tabState = new MutableLiveData<>();
}
