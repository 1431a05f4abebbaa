/*
 * Shows search results of a single ContentType in a RecyclerView grid. newInstance stores the type
 * in the arguments, and onCreate reads it back, throwing when it is absent. Two view models come
 * from delegates: SearchViewModel is kept in this fragment's store and ActivityViewModel in the
 * host activity's store. onStart starts a search with the activity's query unless results are
 * already loaded. onViewCreated wires the adapter and observes the search state; updateContent
 * applies a SearchUiState, remembers its query and reattaches ScrollListener, which requests more
 * once and detaches itself until the next state with items.
 */
package de.syvorix.mobile.ui.search.result.content;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.shared.core.ViewIds;
import app.shared.core.data.model.ContentType;
import app.shared.core.ui.ActivityViewModel;
import app.shared.core.ui.common.items.SearchItem;
import app.shared.core.ui.common.state.LoadedState;
import app.shared.core.ui.common.tracking.TrackedFragment;
import app.shared.core.ui.screens.search.content.ActivityViewModelFactory;
import app.shared.core.ui.screens.search.content.ItemActionHandler;
import app.shared.core.ui.screens.search.content.ItemSelectionHandler;
import app.shared.core.ui.screens.search.content.SearchResultItemDecoration;
import app.shared.core.ui.screens.search.content.SearchUiState;
import app.shared.core.ui.screens.search.content.SearchUiStateObserver;
import app.shared.core.ui.screens.search.content.SearchViewModel;
import app.shared.core.ui.screens.search.content.SearchViewModelFactory;
import app.shared.core.ui.screens.search.content.list.SearchResultAdapter;
import app.shared.core.ui.screens.search.content.list.holders.footer.LoadMoreViewHolder;

import de.syvorix.mobile.R;
import de.syvorix.mobile.model.remote.Tracking;
import de.syvorix.mobile.tracking.PagerFragmentTracking;

import java.util.HashMap;
import java.util.List;

import m.p.d0;
import m.p.f0;
import m.p.g0;
import m.p.i0;
import m.p.j0;
import m.p.k0;
import m.p.o_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import t.p.c.j;

/**
 * Fragment to show the search result content list.
 */
public final class SearchResultContentFragment
        extends Fragment
        implements TrackedFragment {

    /**
     * PagerFragmentTracking
     */
    public final PagerFragmentTracking tracking;

    /**
     * ActivityViewModel from Activity
     */
    public final t.d_2 activityViewModelLazy$delegate;

    /**
     * SearchViewModel from Fragment
     */
    public final t.d_2 searchViewModelLazy$delegate;

    /**
     * Last searched query
     */
    public String searchQuery;

    /**
     * Content type of the list
     */
    public ContentType contentType;

    /**
     * ListScrollListener for the RecyclerView. Triggers load more once the load-more item is visible
     */
    public final ScrollListener scrollListener;

    /**
     * Is running on a tablet?
     */
    public boolean isTablet;

    /**
     * Adapter for the RecyclerView
     */
    public SearchResultAdapter searchResultAdapter;

    /**
     * Maps view ids to views found in the current view hierarchy; it is filled by
     * _$_findCachedViewById and emptied in onDestroyView.
     */
    public HashMap viewCache;

    /**
     * Builds both view model delegates, the tracking helper and the single ScrollListener instance
     * that updateContent adds and onScrolled removes.
     */
    public SearchResultContentFragment() {
        // Creates the SearchViewModel scoped to this fragment
        final class SearchViewModelInitializer extends j implements t.p.b.a {
            @Override
            public Object b() {
                // The lookup uses this fragment's own store, so each result fragment gets its own
                // SearchViewModel rather than sharing one with its siblings.
                k0 owner = SearchResultContentFragment.this;
                f0 factory = new SearchViewModelFactory();
                j0 viewModelStore = owner.getViewModelStore();
                String canonicalName = SearchViewModel.class.getCanonicalName();
                if (canonicalName == null) {
                    // Local and anonymous classes have a null canonical name, which would leave no
                    // stable key to store the model under.
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                Class<SearchViewModel> modelClass = SearchViewModel.class;
                // The key follows ViewModelProvider's default key format, so a standard provider
                // lookup of SearchViewModel on the same store resolves to the same entry.
                String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
                d0 viewModel = viewModelStore.a.get(key);
                // A stored instance of the right class is reused. Only when the entry is absent or
                // of another class does the factory create one, and any entry it replaces has b()
                // called on it.
                if (modelClass.isInstance(viewModel)) {
                    if (factory instanceof i0) {
                        ((i0) factory).a(viewModel);
                    }
                } else {
                    // A factory of type g0 also receives the key; any other factory is asked with
                    // the class alone.
                    viewModel = factory instanceof g0 ? ((g0) factory).a(key, SearchViewModel.class) : factory.a(SearchViewModel.class);
                    d0 previous = viewModelStore.a.put(key, viewModel);
                    if (previous != null) {
                        previous.b();
                    }
                }
                return (SearchViewModel) viewModel;
            }

            public SearchViewModelInitializer() {
                super(0);
            }
        }
        // The initializer's b() holds the creation steps above, and getSearchViewModel reads the
        // result through the delegate's getValue.
        searchViewModelLazy$delegate = m.t.a.a_2.a(new SearchViewModelInitializer());

        // Creates the ActivityViewModel scoped to the hosting activity
        final class ActivityViewModelInitializer extends j implements t.p.b.a {
            @Override
            public Object b() {
                // Unlike the search model, this one lives in the host activity's store, so result
                // fragments of the same activity share one ActivityViewModel with its query and
                // resultCount. If the value is first requested while getActivity() is null, this
                // throws.
                k0 activity = SearchResultContentFragment.this.getActivity();
                if (activity == null) {
                    throw new NullPointerException("activity must not be null to create ViewModel");
                }
                f0 factory = new ActivityViewModelFactory();
                j0 viewModelStore = activity.getViewModelStore();
                String canonicalName = ActivityViewModel.class.getCanonicalName();
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                Class<ActivityViewModel> modelClass = ActivityViewModel.class;
                String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
                d0 viewModel = viewModelStore.a.get(key);
                if (modelClass.isInstance(viewModel)) {
                    if (factory instanceof i0) {
                        ((i0) factory).a(viewModel);
                    }
                } else {
                    viewModel = factory instanceof g0 ? ((g0) factory).a(key, ActivityViewModel.class) : factory.a(ActivityViewModel.class);
                    d0 previous = viewModelStore.a.put(key, viewModel);
                    if (previous != null) {
                        previous.b();
                    }
                }
                return (ActivityViewModel) viewModel;
            }

            public ActivityViewModelInitializer() {
                super(0);
            }
        }
        activityViewModelLazy$delegate = m.t.a.a_2.a(new ActivityViewModelInitializer());

        tracking = new PagerFragmentTracking(this);
        scrollListener = new ScrollListener();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PagerFragmentTracking getTracking() {
        return tracking;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        // Reads the key that newInstance writes. A missing bundle, a missing entry or a value of
        // another type all become null and end in the exception below, so the fragment must be
        // created through newInstance or with an equivalent bundle.
        Object s = arguments != null ? arguments.getSerializable("de.syvorix.mobile.KEY_CONTENT_TYPE") : null;
        if (!(s instanceof ContentType)) {
            s = null;
        }

        ContentType value = (ContentType) s;
        if (value == null) {
            throw new IllegalArgumentException("No content type was provided");
        }

        this.contentType = value;
    }

    @Nullable
    @Override
    public View onCreateView(
            @NotNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_result_content, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy. Clearing the map makes the next
        // onViewCreated look them up afresh instead of reaching old views.
        if (viewCache != null) viewCache.clear();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The search runs only when uiState.a() is not already a LoadedState, so returning to a
        // started fragment with results in place does not repeat the query. Otherwise the
        // activity's current query is searched for this fragment's content type.
        if (!(getSearchViewModel().uiState.a() instanceof LoadedState)) {
            SearchViewModel searchViewModel = getSearchViewModel();
            ActivityViewModel activityViewModel = getActivityViewModel();
            String str = activityViewModel.query;
            searchViewModel.search(str, this.contentType);
        }
    }

    /**
     * @param view               The newly created View.
     * @param savedInstanceState The saved instance state.
     */
    @Override
    public void onViewCreated(
            @NotNull final View view,
            @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The tablet flag comes from a resource and decides both the adapter's tablet argument and
        // whether the item decoration is added below.
        this.isTablet = getResources().getBoolean(R.bool.isTablet);

        ItemSelectionHandler selectionHandler = new ItemSelectionHandler(this);
        boolean tablet = this.isTablet;
        ItemActionHandler actionHandler = new ItemActionHandler(this);
        searchResultAdapter = new SearchResultAdapter(selectionHandler, tablet, actionHandler);

        RecyclerView searchResultContentRv = (RecyclerView) _$_findCachedViewById(ViewIds.searchResultContentRv);
        Context context = searchResultContentRv.getContext();
        // The span count comes from an integer resource, so the number of grid columns can differ
        // by device configuration.
        int spanCount = searchResultContentRv.getResources().getInteger(R.integer.search_content_list_default_span_count);
        searchResultContentRv.setLayoutManager(new GridLayoutManager(context, spanCount));

        SearchResultAdapter searchResultAdapter = this.searchResultAdapter;
        searchResultContentRv.setAdapter(searchResultAdapter);
        if (this.isTablet) {
            Resources resources = searchResultContentRv.getResources();
            searchResultContentRv.addItemDecoration(new SearchResultItemDecoration(resources));
        }

        LiveData holding = getSearchViewModel().uiState;
        o_2 viewLifecycleOwner = getViewLifecycleOwner();

        SearchUiStateObserver observer = new SearchUiStateObserver(this);

        p.e.a.f.d.q.j.a(holding, viewLifecycleOwner, observer);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isReadyForTracking() {
        m.p.j lifecycle2 = getLifecycle();
        return lifecycle2.a().a(m.p.j.b.CREATED);
    }

    /**
     * Looks up a view by id and caches it until the view is destroyed.
     */
    public View _$_findCachedViewById(int i) {
        // The map is created on first use. A miss, or an earlier miss stored as null, falls
        // through to findViewById on getView(). Before onCreateView returns or after the view is
        // destroyed, getView() is null, and the method returns null without caching.
        if (this.viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }

    /**
     * Lazy getter for activity view model.
     */
    public final ActivityViewModel getActivityViewModel() {
        t.d_2 lazy = this.activityViewModelLazy$delegate;
        return (ActivityViewModel) lazy.getValue();
    }

    /**
     * Lazy getter for search view model.
     */
    public final SearchViewModel getSearchViewModel() {
        t.d_2 lazy = this.searchViewModelLazy$delegate;
        return (SearchViewModel) lazy.getValue();
    }

    /**
     * RecyclerView ScrollListener, runs {@link SearchViewModel#loadMore(String, List)} once the load-more item is visible
     */
    private final class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(@NotNull final RecyclerView recyclerView, final int dx, final int dy) {
            // searchQuery stays null until updateContent applies a state with items, so scrolling
            // before any results arrive never asks for more.
            String query = SearchResultContentFragment.this.searchQuery;
            boolean isEmpty = query == null || query.length() == 0;
            if (isEmpty) return;

            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                // Only a LinearLayoutManager is checked; the GridLayoutManager set in
                // onViewCreated qualifies because it extends it. The trigger is the holder at the
                // position given by F() being the LoadMoreViewHolder footer.
                if (recyclerView.findViewHolderForAdapterPosition(((LinearLayoutManager) layoutManager).F()) instanceof LoadMoreViewHolder) {

                    // The listener detaches before requesting, so a burst of scroll events yields
                    // a single loadMore. updateContent adds the listener back when the next state
                    // with items arrives.
                    recyclerView.removeOnScrollListener(this);

                    SearchResultContentFragment.this.tracking.onLoadMore();

                    SearchViewModel searchViewModel = SearchResultContentFragment.this.getSearchViewModel();
                    String str = query;
                    SearchResultAdapter adapter = SearchResultContentFragment.getAdapter(SearchResultContentFragment.this);
                    // The query and the items in adapter.d_4.f are passed as they stand at the
                    // moment the footer appears.
                    List<SearchItem> searchItemUiModels = adapter.d_4.f;
                    searchViewModel.loadMore(str, searchItemUiModels);
                }
            }
        }
    }

    /**
     * Applies one SearchUiState: the loading and error layouts go through j.a, then either the
     * not-found text goes through j.b or the items are shown. A null state, null items and an
     * empty list are handled alike. For example, a state with an empty items list leaves the
     * adapter untouched and goes straight to the tracking step.
     */
    public static final void updateContent(SearchResultContentFragment searchResultContentFragment, SearchUiState searchUiState) {
        View loadingLayout = searchResultContentFragment._$_findCachedViewById(ViewIds.searchResultContentLoadingLayout);
        p.e.a.f.d.q.j.a(loadingLayout);
        View errorLayout = searchResultContentFragment._$_findCachedViewById(ViewIds.searchResultContentErrorLayout);
        p.e.a.f.d.q.j.a(errorLayout);
        if ((searchUiState != null ? searchUiState.items : null) == null || searchUiState.items.isEmpty()) {
            TextView notFoundTv = (TextView) searchResultContentFragment._$_findCachedViewById(ViewIds.searchResultContentNotFoundTv);
            p.e.a.f.d.q.j.b((View) notFoundTv);
        } else {
            TextView notFoundTv = (TextView) searchResultContentFragment._$_findCachedViewById(ViewIds.searchResultContentNotFoundTv);
            p.e.a.f.d.q.j.a((View) notFoundTv);
            SearchResultAdapter adapter = searchResultContentFragment.searchResultAdapter;
            adapter.a(searchUiState.items);
            // The result count is published only for ContentType.ALL and only for the first state
            // with items, because searchQuery is still null then and is set just below. Later
            // states leave resultCount alone.
            if (searchResultContentFragment.searchQuery == null && searchResultContentFragment.contentType == ContentType.ALL) {
                ActivityViewModel activityViewModel = searchResultContentFragment.getActivityViewModel();
                Integer valueOf = Integer.valueOf(searchUiState.totalCount);
                activityViewModel.resultCount.b(valueOf);
            }
            searchResultContentFragment.searchQuery = searchUiState.query;
            RecyclerView recyclerView = (RecyclerView) searchResultContentFragment._$_findCachedViewById(ViewIds.searchResultContentRv);
            SearchResultAdapter adapter2 = searchResultContentFragment.searchResultAdapter;
            // 8 and 0 are View.GONE and View.VISIBLE, so the list is hidden when adapter2.a()
            // returns zero.
            int visibility = 8;
            if (adapter2.a() != 0) {
                visibility = 0;
            }
            recyclerView.setVisibility(visibility);
            ((RecyclerView) searchResultContentFragment._$_findCachedViewById(ViewIds.searchResultContentRv)).addOnScrollListener(searchResultContentFragment.scrollListener);
        }
        // Tracking is applied for empty results too. A null state, or a state without tracking
        // data, stops here, and setTracking is not called.
        Tracking tracking2 = searchUiState != null ? searchUiState.tracking : null;
        if (tracking2 == null) {
            return;
        }
        searchResultContentFragment.tracking.setTracking(tracking2);
    }

    /**
     * Creates a new instance showing results of the given content type.
     */
    public static final SearchResultContentFragment newInstance(@NotNull ContentType contentType) {

        // The argument key must match the one onCreate reads, or the fragment throws when it is
        // created.
        SearchResultContentFragment fragment = new SearchResultContentFragment();

        Bundle args = new Bundle();
        args.putSerializable("de.syvorix.mobile.KEY_CONTENT_TYPE", contentType);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * ScrollListener uses this static accessor to reach the adapter built in onViewCreated; it
     * returns null before that runs.
     */
    public static final SearchResultAdapter getAdapter(SearchResultContentFragment fragment) {
        return fragment.searchResultAdapter;
    }
}
