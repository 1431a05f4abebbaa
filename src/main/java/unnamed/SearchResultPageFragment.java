/*
 * Fragment that shows one page of search results for a single content type, taken from its
 * arguments, in a grid built from adapter delegates. Its own view model loads the first page on
 * resume and loads further pages when the scroll listener sees a SearchResultDelegate holder last.
 * A LiveData observer follows the result state. onCreate requires a content type, so instances
 * should come from Companion.newInstance. onViewCreated must run before the listener fires,
 * because the listener reads the adapter it creates.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import de.syvorix.mobile.ui.common.focus.FocusGroupRecyclerView;
import de.syvorix.mobile.ui.search.result.SearchResultViewModelFactory;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class SearchResultPageFragment
extends Fragment
implements SelectionHost {
    public static final Companion Companion = new Companion();
    /**
     * Holds the property reference for binding at index 0, which getBinding passes to the
     * delegate.
     */
    public static final KProperty<Object>[] delegatedProperties;
    /**
     * Read by the scroll listener; a null or empty query means no further page is loaded.
     */
    public String query;
    public final ViewBindingProperty binding;
    public final SelectableFragment selectableFragment;
    public final RecyclerView.OnScrollListener scrollListener;
    public ContentType contentType;
    public SearchResultAdapter adapter;
    /**
     * Fragment-scoped; created on first access through SearchViewModelFactory.
     */
    public final Lazy viewModel;
    public boolean isWideLayout;
    public final Lazy args;
    public final Lazy sharedViewModel;

    public SearchResultPageFragment() {
        this.binding = FragmentViewBindings.viewBindingFragment(this, SearchResultContentBinder.INSTANCE, (Function1<Fragment, View>) Fragment::requireView);
        // Built on the first getViewModel call; the provider keeps it in this fragment's store, so
        // later calls return the same instance.
        this.viewModel = LazyKt.lazy(() -> new ViewModelProvider(this, new SearchViewModelFactory()).get(SearchResultContentViewModel.class));
        // The query and the result count live in the activity's search view model.
        this.args = LazyKt.lazy(() -> new ViewModelProvider(requireActivity(), new SearchResultViewModelFactory()).get(SearchViewModel.class));
        // Both fields share one Lazy, so they resolve to the same activity-scoped object.
        this.sharedViewModel = this.args;
        this.selectableFragment = new SelectableFragment(this);
        // Loads further results once the last visible item is the result footer.
        this.scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView view, int dx, int dy) {
                SearchResultPageFragment fragment = SearchResultPageFragment.this;
                String query = fragment.query;
                // Pages load only for a non-empty query; otherwise scrolling does nothing.
                if (query != null && query.length() != 0) {
                    RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
                    // If no item is visible the position is -1, no holder is found, and the test
                    // fails.
                    if (layoutManager instanceof LinearLayoutManager
                            && view.findViewHolderForAdapterPosition(((LinearLayoutManager) layoutManager).findLastVisibleItemPosition()) instanceof SearchResultDelegate.ViewHolder) {
                        // The listener removes itself before loading, so further scroll events
                        // cannot request the same page again; after removal it gets no more scroll
                        // events.
                        view.removeOnScrollListener(this);
                        fragment.selectableFragment.markTrackingPending();
                        SearchResultContentViewModel viewModel = fragment.getViewModel();
                        SearchResultAdapter adapter = fragment.adapter;
                        if (adapter == null) {
                            // This is Kotlin's lateinit check; the adapter is assigned in
                            // onViewCreated.
                            Intrinsics.throwUninitializedPropertyAccessException("searchResultAdapter");
                            throw null;
                        }
                        // The items already shown go to the view model together with the query.
                        List currentList = adapter.getItems();
                        viewModel.loadNextPageSearchResults(query, currentList);
                        return;
                    }
                }
            }
        };
    }

    static {
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(SearchResultPageFragment.class, "binding", "getBinding()Lde/syvorix/mobile/databinding/FragmentSearchResultContentBinding;", 0);
        delegatedProperties = new KProperty[]{propertyReference1Impl};
    }

    public final SearchResultContentViewModel getViewModel() {
        return (SearchResultContentViewModel)this.viewModel.getValue();
    }

    @Override
    public final boolean isCreated() {
        // True from onCreate onward, including the STARTED and RESUMED states.
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            Serializable serializable;
            // The typed getSerializable exists from API 33; older versions use the untyped call,
            // and a value of another type becomes null here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                serializable = arguments.getSerializable("de.syvorix.mobile.KEY_CONTENT_TYPE", ContentType.class);
            } else {
                Serializable serializable1 = arguments.getSerializable("de.syvorix.mobile.KEY_CONTENT_TYPE");
                serializable = (ContentType) (!(serializable1 instanceof ContentType) ? null : serializable1);
            }
            ContentType contentType = (ContentType) serializable;
            if (contentType != null) {
                this.contentType = contentType;
                return;
            }
        }
        // Reached when there are no arguments or no ContentType under the key, for example when
        // the fragment was made with the plain constructor instead of newInstance.
        throw new IllegalArgumentException("No content type was provided");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflated, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflated.inflate(2131558490, viewGroup, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Loads again on every resume until the state holds a Resource.Success, so a failed or
        // unfinished load is retried when the fragment returns.
        if (!(this.getViewModel().searchResultsState.getValue() instanceof Resource.Success)) {
            SearchResultContentViewModel searchResultContentViewModel = this.getViewModel();
            // The query comes from the activity-scoped view model, not from the query field used
            // for paging.
            String string = ((SearchViewModel)this.args.getValue()).query;
            ContentType contentType = this.contentType;
            if (contentType == null) {
                Intrinsics.throwUninitializedPropertyAccessException("contentType");
                throw null;
            }
            searchResultContentViewModel.loadSearchResults(string, contentType);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // A boolean resource decides the wide layout, which turns on placeholders and grid
        // spacing.
        boolean isWideLayout = this.isWideLayout = this.getResources().getBoolean(2131034120);
        // No file holds the end-of-list action and the list's click listener; ItemCollector takes
        // the teaser click alone.
        Object reachedEndAction = null;
        TeaserClickHandler teaserClickHandler = new TeaserClickHandler(this);
        Object searchResultsClickListener = null;
        EqualityDiffCallback diffCallback = new EqualityDiffCallback<>();
        SearchResultAdapter searchResultAdapter = new SearchResultAdapter(diffCallback);
        PlaceholderDelegate placeholderDelegate = new PlaceholderDelegate(0);
        // Outside the wide layout, both delegates receive a null placeholder delegate.
        if (!isWideLayout) {
            placeholderDelegate = null;
        }
        ItemCollector itemCollector = new ItemCollector(reachedEndAction, teaserClickHandler, searchResultsClickListener, placeholderDelegate, 16);
        AdapterDelegatesManager<List<BaseDataSource>> delegateManager = searchResultAdapter.delegates;
        delegateManager.addDelegate(itemCollector);
        delegateManager.addDelegate(new SearchResultDelegate(placeholderDelegate));
        this.adapter = searchResultAdapter;
        FocusGroupRecyclerView focusGroupRecyclerView = this.getBinding().recyclerView;
        // The grid's span count comes from an integer resource.
        int n = focusGroupRecyclerView.getResources().getInteger(2131427426);
        focusGroupRecyclerView.setLayoutManager(new GridLayoutManager(focusGroupRecyclerView.getContext(), n));
        SearchResultAdapter searchResultAdapter2 = this.adapter;
        if (searchResultAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchResultAdapter");
            throw null;
        }
        FocusHelper.bindAdapter(focusGroupRecyclerView, searchResultAdapter2, this.getViewLifecycleOwner());
        if (this.isWideLayout) {
            Resources resources = focusGroupRecyclerView.getResources();
            focusGroupRecyclerView.addItemDecoration(new GridSpacingDecoration(Objects.requireNonNull(resources)));
        }
        FocusHelper.setFocusWrap(focusGroupRecyclerView, false);
        LiveData searchResultsState = this.getViewModel().searchResultsState;
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        SearchResultsObserver searchResultsObserver = new SearchResultsObserver(this);
        // Observing with the view's lifecycle owner ties the observer to the view: it is removed
        // when the view is destroyed and added again on the next onViewCreated.
        searchResultsState.observe(lifecycleOwner, new ObserverWrapper(searchResultsObserver));
    }

    @Override
    public final SelectableFragment getSelectable() {
        return this.selectableFragment;
    }

    public final SearchResultContentBinding getBinding() {
        ViewBindingProperty viewBindingDelegate = this.binding;
        KProperty<Object> kProperty = SearchResultPageFragment.delegatedProperties[0];
        Object t = viewBindingDelegate.getValue(this, kProperty);
        return (SearchResultContentBinding)t;
    }

    public static final class Companion {
        /**
         * Stores the content type under the key that onCreate reads, which meets onCreate's
         * requirement.
         */
        public static SearchResultPageFragment newInstance(ContentType contentType) {
            SearchResultPageFragment searchResultFragment = new SearchResultPageFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("de.syvorix.mobile.KEY_CONTENT_TYPE", (Serializable)contentType);
            searchResultFragment.setArguments(bundle);
            return searchResultFragment;
        }
    }
}
