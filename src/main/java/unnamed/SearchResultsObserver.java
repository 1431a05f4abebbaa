package unnamed;

import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the state of a result page: loading, the error state, the text for no results, or the
 * results. The number of all results goes to the first tab's label once, from the page of all
 * results; the link to the next page becomes the page's query, which the scroll listener loads.
 */
public final class SearchResultsObserver implements Function1 {
    public final SearchResultPageFragment fragment;

    public SearchResultsObserver(SearchResultPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Resource<SearchResultContent> resource = (Resource<SearchResultContent>) o;
        SearchResultContentBinding binding = fragment.getBinding();
        binding.loadingState.rootView.setVisibility(resource instanceof Resource.Loading ? View.VISIBLE : View.GONE);
        binding.errorState.root.setVisibility(resource instanceof Resource.Error ? View.VISIBLE : View.GONE);
        SearchResultContent content = resource instanceof Resource.Success ? resource.data : null;
        if (content == null) {
            return Unit.INSTANCE;
        }
        List<BaseDataSource> items = content.getItems();
        binding.emptyText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        if (!items.isEmpty()) {
            fragment.adapter.setItems(items);
            if (fragment.query == null && fragment.contentType == ContentType.ALL) {
                ((SearchViewModel) fragment.sharedViewModel.getValue()).tabState.setValue(content.getPage());
            }
            fragment.query = content.getQuery();
            binding.recyclerView.removeOnScrollListener(fragment.scrollListener);
            binding.recyclerView.addOnScrollListener(fragment.scrollListener);
        }
        return Unit.INSTANCE;
    }
}
