package de.syvorix.mobile.ui.search.historyandsuggestions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import de.syvorix.mobile.App;
import de.syvorix.mobile.R;
import de.syvorix.mobile.ui.common.focus.FocusGroupRecyclerView;
import de.syvorix.mobile.ui.common.focus.FocusGroupSearchView;
import de.syvorix.mobile.ui.common.focus.ToolbarWithoutVerticalSearchFocus;
import de.syvorix.mobile.ui.hidden.settings.HiddenSettingsActivity;

import unnamed.Action;
import unnamed.AppComponent;
import unnamed.AppToolbarHelper;
import unnamed.BackNavigable;
import unnamed.CancellableTask;
import unnamed.ClickHandler;
import unnamed.CoroutineBuilders;
import unnamed.DelegatedProperty;
import unnamed.EqualityUtils;
import unnamed.ErrorStateBinding;
import unnamed.ErrorUtils;
import unnamed.ExceptionUtils;
import unnamed.ExtrasBundle;
import unnamed.FocusChangeListener;
import unnamed.FocusHelper;
import unnamed.FragmentBase;
import unnamed.FragmentHost;
import unnamed.FragmentViewBindings;
import unnamed.FunctionBase;
import unnamed.FunctionHolder;
import unnamed.FunctionRefBase;
import unnamed.HistoryViewModelProvider;
import unnamed.ItemRegistry;
import unnamed.LifecycleProvider;
import unnamed.LoadingStateBinding;
import unnamed.Log2;
import unnamed.ModelClass;
import unnamed.ModelExtras;
import unnamed.ModelFactories;
import unnamed.ModelProvider;
import unnamed.MutablePropertyRef1;
import unnamed.NavigationClickListener;
import unnamed.NavigationHelper;
import unnamed.ObservableState;
import unnamed.QueryContext;
import unnamed.ReflectionHolder;
import unnamed.ResultItemBinder;
import unnamed.SearchAdapter;
import unnamed.SearchBinding;
import unnamed.SearchHistoryViewModelLazy;
import unnamed.SearchTermItemBinder;
import unnamed.SearchViewModel;
import unnamed.SearchViewModelProvider;
import unnamed.SearchViewStateObserver;
import unnamed.SnackbarHelper;
import unnamed.StringHelper;
import unnamed.SubmitSearchCoroutine;
import unnamed.TaskRunner;
import unnamed.TouchListener;
import unnamed.UnaryFunction;
import unnamed.ValueObserver;
import unnamed.ViewBindingProperty;
import unnamed.ViewFinder;
import unnamed.ViewModelBase;
import unnamed.ViewStateUtils;
import unnamed.ViewUtils;
import unnamed.WindowInsetsHelper;
import unnamed.WindowInsetsState;

/**
 * Search screen that shows either recent searches or suggestions for the typed query. The typed
 * text lives in SearchViewModel; what the list shows comes from the state of
 * SearchHistoryViewModel.
 */
public final class SearchHistoryAndSuggestionsFragment extends FragmentBase {
    /**
     * Holds the property reference that getBinding passes to bindingDelegate as its key.
     */
    public static final DelegatedProperty<Object>[] bindingPropertyRefs;
    public SearchAdapter adapter;
    public final ViewBindingProperty bindingDelegate = FragmentViewBindings.viewBinding(this, BindingInflater.INSTANCE);
    public final SearchHistoryViewModelLazy historyViewModelLazy;
    public final SearchHistoryViewModelLazy searchViewModelLazy;
    public final SearchHistoryViewModelLazy taskRunnerLazy;
    public final RecyclerView.OnScrollListener scrollListener;

    static {
        MutablePropertyRef1 bindingRef = new MutablePropertyRef1(0, "binding", "getBinding()Lde/syvorix/mobile/databinding/FragmentSearchHistoryAndSuggestionsBinding;", SearchHistoryAndSuggestionsFragment.class);
        ReflectionHolder.factory.getClass();
        bindingPropertyRefs = new DelegatedProperty[]{bindingRef};
    }

    public SearchHistoryAndSuggestionsFragment() {
        HistoryViewModelProvider historyProvider = new HistoryViewModelProvider(this);
        this.historyViewModelLazy = new SearchHistoryViewModelLazy<>(historyProvider);
        SearchViewModelProvider searchProvider = new SearchViewModelProvider(1, this);
        this.searchViewModelLazy = new SearchHistoryViewModelLazy<>(searchProvider);
        TaskRunner taskRunner = new TaskRunner(2, this);
        this.taskRunnerLazy = new SearchHistoryViewModelLazy<>(taskRunner);
        // Scrolling the list takes the focus away from the search field.
        this.scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only vertical movement counts, so horizontal scrolls and zero-distance callbacks
                // leave the focus alone.
                if (dy != 0) {
                    SearchBinding binding = SearchHistoryAndSuggestionsFragment.this.getBinding();
                    if (binding.searchView.hasFocus()) {
                        binding.searchView.clearFocus();
                    }
                }
            }
        };
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        // The container only supplies layout parameters; attaching the view is left to the
        // fragment manager.
        return layoutInflater.inflate(2131558488, viewGroup, false);
    }

    @Override
    public final void onDestroy() {
        this.called = true;
        SearchViewModel searchViewModel = getSearchViewModel();
        // A later, fresh instance therefore opens with an empty field. A recreated instance still
        // gets its query back from the bundle written in onSaveInstanceState.
        searchViewModel.query = "";
    }

    @Override
    public final void onPause() {
        this.called = true;
        Activity activity = requireActivity();
        Object systemService = activity.getSystemService("input_method");
        // getClass() only forces a NullPointerException here if the service is missing, before the
        // cast.
        systemService.getClass();
        InputMethodManager inputMethodManager = (InputMethodManager) systemService;
        // hideSoftInputFromWindow needs a window token. When nothing has focus, the decor view
        // supplies one.
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus == null) {
            currentFocus = activity.getWindow().getDecorView();
            currentFocus.getClass();
        }
        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        SearchView searchView = getBinding().searchView;
        // The listener is removed while paused and set again in onResume, so text changes during
        // that time reach no view model.
        searchView.setOnQueryTextListener(null);
        searchView.r(null);
    }

    @Override
    public final void onResume() {
        this.called = true;
        FocusGroupSearchView searchView = getBinding().searchView;
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public final boolean onQueryTextChange(String text) {
                // A null text changes nothing, not even the stored query.
                if (text == null) {
                    return false;
                }
                Log2.tree.debug("text changed: ".concat(text));
                SearchHistoryAndSuggestionsFragment fragment = SearchHistoryAndSuggestionsFragment.this;
                SearchViewModel searchViewModel = fragment.getSearchViewModel();
                // The query is stored on every change, before the length checks.
                searchViewModel.query = text;
                // Clearing the field goes back to the history list.
                if (text.length() == 0) {
                    fragment.getHistoryViewModel().loadHistory();
                    return false;
                }
                // Suggestions are only requested from three characters on.
                if (text.length() >= 3) {
                    SearchHistoryViewModel historyViewModel = fragment.getHistoryViewModel();
                    historyViewModel.getClass();
                    QueryContext queryContext = new QueryContext(text);
                    // Both running loads are cancelled first so that an older, slower result
                    // cannot replace the suggestions for the newest text. The new job is kept so
                    // the next change can cancel it.
                    CancellableTask historyJob = historyViewModel.historyJob;
                    if (historyJob != null) {
                        historyJob.cancel(null);
                    }
                    CancellableTask suggestionsJob = historyViewModel.suggestionsJob;
                    if (suggestionsJob != null) {
                        suggestionsJob.cancel(null);
                    }
                    historyViewModel.suggestionsJob = CoroutineBuilders.launch(ViewUtils.getViewModelScope(historyViewModel), queryContext, null, new LoadSuggestionsCoroutine(historyViewModel, text, null), 2);
                    return false;
                }
                // With one or two characters no request is made and the list is hidden. For
                // example, "ab" hides the list and "abc" requests suggestions.
                fragment.getBinding().recyclerView.setVisibility(8);
                // Returning false leaves the SearchView's default handling in place.
                return false;
            }

            @Override
            public final boolean onQueryTextSubmit(String text) {
                int state = HiddenSettingsActivity.state;
                // Submitting "debug.menu" opens the hidden settings.
                boolean isDebugMenu = EqualityUtils.areEqual(text != null ? StringHelper.trim(text).toString() : null, "debug.menu");
                // The comparison uses the trimmed text, so surrounding spaces still open the
                // settings.
                SearchHistoryAndSuggestionsFragment fragment = SearchHistoryAndSuggestionsFragment.this;
                if (isDebugMenu) {
                    Context context = fragment.requireContext();
                    Intent intent = new Intent(context, HiddenSettingsActivity.class);
                    FragmentHost host = fragment.host;
                    // Without a host no activity can be started, and the submit ends here with
                    // false.
                    if (host == null) {
                        ExceptionUtils.failWith(fragment, " not attached to Activity", "Fragment ");
                        return false;
                    }
                    host.context.startActivity(intent, null);
                }
                // Opening the settings does not end the submit: the same text is still searched
                // and stored below.
                if (text != null) {
                    searchView.clearFocus();
                    fragment.submitSearch(text);
                    // True marks the submit as handled, so the SearchView does not run its own
                    // search action.
                    return true;
                }
                return false;
            }
        });
        searchView.r(getSearchViewModel().query);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Empty or whitespace-only queries are not saved. A restore then keeps whatever query the
        // model already holds.
        if (!StringHelper.isBlank(getSearchViewModel().query)) {
            outState.putString("de.syvorix.mobile.KEY_STORED_SEARCH_QUERY", getSearchViewModel().query);
        }
    }

    @Override
    public final void onStart() {
        this.called = true;
        // Any state other than History, Suggestions included, reloads the history when the
        // fragment starts.
        if (!(getHistoryViewModel().state.getValue() instanceof SearchState.History)) {
            getHistoryViewModel().loadHistory();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        SearchBinding binding = getBinding();
        SnackbarHelper.setupTouchFeedback(binding.appBarLayout);
        // The saved query goes into the model here, before onResume reads it from there.
        if (bundle != null) {
            String storedQuery = bundle.getString("de.syvorix.mobile.KEY_STORED_SEARCH_QUERY");
            if (storedQuery != null) {
                SearchViewModel searchViewModel = getSearchViewModel();
                searchViewModel.query = storedQuery;
            }
        }
        Toolbar toolbar = binding.toolbar;
        Action activity = getActivity();
        activity.getClass();
        // The host activity must implement BackNavigable; any other activity fails this cast.
        AppToolbarHelper.attachToolbarWithBack(toolbar, (BackNavigable) activity);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(0, this));
        FocusGroupRecyclerView recyclerView = getBinding().recyclerView;
        ClickHandler clickHandler = new ClickHandler(this);
        SearchAdapter searchAdapter = new SearchAdapter();
        ResultItemBinder resultItemBinder = new ResultItemBinder(clickHandler);
        // Both item types report clicks to the same handler.
        ItemRegistry delegates = searchAdapter.delegates;
        delegates.addDelegate(resultItemBinder);
        delegates.addDelegate(new SearchTermItemBinder(clickHandler));
        this.adapter = searchAdapter;
        FocusHelper.attachAdapter(recyclerView, searchAdapter, getViewLifecycleOwner());
        recyclerView.addOnScrollListener(this.scrollListener);
        // Declares that item changes never resize the list view itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setOnTouchListener(new TouchListener(this));
        getBinding().searchView.setOnQueryTextFocusChangeListener(new FocusChangeListener(this));
        ObservableState state = getHistoryViewModel().state;
        LifecycleProvider lifecycleOwner = getViewLifecycleOwner();
        SearchViewStateObserver stateObserver = new SearchViewStateObserver(this);
        // The observer is tied to the view's lifecycle owner rather than to the fragment's.
        state.observe(lifecycleOwner, new ObserverAdapter(stateObserver));
    }

    /**
     * Valid only while the binding delegate has a value. A null value ends in a
     * NullPointerException from getClass().
     */
    public final SearchBinding getBinding() {
        DelegatedProperty<Object> property = bindingPropertyRefs[0];
        Object value = this.bindingDelegate.getValue(this, property);
        value.getClass();
        return (SearchBinding) value;
    }

    public final SearchViewModel getSearchViewModel() {
        return (SearchViewModel) this.searchViewModelLazy.getValue();
    }

    public final SearchHistoryViewModel getHistoryViewModel() {
        return (SearchHistoryViewModel) this.historyViewModelLazy.getValue();
    }

    /**
     * Stores the query and opens the results screen. The save is launched on the view model's
     * dispatcher in its scope and is not awaited before navigating. The query must not be null.
     */
    public final void submitSearch(String query) {
        SearchHistoryViewModel historyViewModel = getHistoryViewModel();
        historyViewModel.getClass();
        query.getClass();
        CoroutineBuilders.launch(ViewUtils.getViewModelScope(historyViewModel), historyViewModel.dispatcher, null, new SubmitSearchCoroutine(historyViewModel, query, null), 2);
        SearchViewModel searchViewModel = getSearchViewModel();
        searchViewModel.query = query;
        NavigationHelper.navController(this).navigate(R.id.view_all, null, null, null);
    }

    /**
     * Switches to the list: the loading, empty-text and error views are hidden, the list is shown,
     * and the keyboard is opened on the search field.
     */
    public final void showSearchField() {
        ViewStateUtils.hideViewHolder(getBinding().loadingState);
        getBinding().emptyText.setVisibility(8);
        getBinding().recyclerView.setVisibility(0);
        ViewStateUtils.hideView(getBinding().errorState);
        ConstraintLayout root = getBinding().root;
        root.getClass();
        WindowInsetsState insets = WindowInsetsHelper.getRootInsets(root);
        FocusGroupSearchView searchView = getBinding().searchView;
        boolean keyboardVisible = false;
        // Missing insets count as a hidden keyboard.
        if (insets != null && insets.impl.isVisible(8)) {
            keyboardVisible = true;
        }
        // Only open the keyboard when it is not already shown.
        if (!keyboardVisible) {
            Object systemService = searchView.getContext().getSystemService("input_method");
            systemService.getClass();
            InputMethodManager inputMethodManager = (InputMethodManager) systemService;
            // The keyboard is only toggled when the field actually took the focus.
            if (searchView.requestFocus()) {
                inputMethodManager.toggleSoftInput(2, 1);
            }
        }
    }

    /**
     * Builds the binding from the inflated view, which must be a ConstraintLayout. Views are
     * looked up in a fixed order, and id always holds the one being looked up, so the failure
     * message names the first missing view.
     */
    public static final class BindingInflater extends FunctionRefBase implements UnaryFunction {
        public static final BindingInflater INSTANCE = new BindingInflater(1,
                SearchBinding.class, "bind",
                "bind(Landroid/view/View;)Lde/syvorix/mobile/databinding/FragmentSearchHistoryAndSuggestionsBinding;", 0);

        @Override
        public final Object invoke(Object argument) {
            View view = (View) argument;
            view.getClass();
            ConstraintLayout root = (ConstraintLayout) view;
            int id = 2131362817;
            AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildViewById(view, 2131362817);
            if (appBarLayout != null) {
                id = 2131362818;
                View errorView = ViewFinder.findChildViewById(view, 2131362818);
                if (errorView != null) {
                    ErrorStateBinding errorState = ErrorStateBinding.bind(errorView);
                    id = 2131362819;
                    View loadingView = ViewFinder.findChildViewById(view, 2131362819);
                    if (loadingView != null) {
                        LoadingStateBinding loadingState = LoadingStateBinding.bind(loadingView);
                        id = 2131362820;
                        FocusGroupRecyclerView recyclerView = (FocusGroupRecyclerView) ViewFinder.findChildViewById(view, 2131362820);
                        if (recyclerView != null) {
                            id = 2131362821;
                            FocusGroupSearchView searchView = (FocusGroupSearchView) ViewFinder.findChildViewById(view, 2131362821);
                            if (searchView != null) {
                                id = 2131362822;
                                ToolbarWithoutVerticalSearchFocus toolbar = (ToolbarWithoutVerticalSearchFocus) ViewFinder.findChildViewById(view,
                                        2131362822);
                                if (toolbar != null) {
                                    id = 2131362823;
                                    TextView emptyText = (TextView) ViewFinder.findChildViewById(view, 2131362823);
                                    if (emptyText != null) {
                                        return new SearchBinding(root, appBarLayout, errorState, loadingState, recyclerView, searchView, toolbar, emptyText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            ErrorUtils.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
        }

        public BindingInflater(int arity, Class owner, String name, String signature, int flags) {
            super(arity, owner, name, signature, flags);
        }
    }

    /**
     * Ignores the requested class and returns whatever the app component provides. Because the
     * cast is unchecked, a mismatch only surfaces where the caller uses the result as its own
     * type.
     */
    public static final class ComponentViewModelFactory implements ModelProvider.Factory {
        @Override
        public final <T extends ViewModelBase> T create(Class<T> modelClass) {
            modelClass.getClass();
            AppComponent component = App.component;
            return (T) App.Companion.getComponent().provideViewModel();
        }

        @Override
        public final ViewModelBase create(ModelClass modelClass, ModelExtras extras) {
            return ModelFactories.createDefault(this, modelClass, extras);
        }

        @Override
        public final ViewModelBase create(Class modelClass, ExtrasBundle extras) {
            // The extras are only null-checked and otherwise unused.
            extras.getClass();
            return create(modelClass);
        }
    }

    /**
     * Equality rests on the identity of the wrapped function, so two adapters around the same
     * observer are equal; hashCode follows the same function.
     */
    public static final class ObserverAdapter implements ValueObserver, FunctionHolder {
        public final SearchViewStateObserver function;

        public ObserverAdapter(SearchViewStateObserver function) {
            this.function = function;
        }

        @Override
        public final void onChanged(Object value) {
            function.invoke(value);
        }

        @Override
        public final FunctionBase<?> getFunction() {
            return function;
        }

        @Override
        public final boolean equals(Object other) {
            // Any observer that also exposes its function can equal this one, not only another
            // ObserverAdapter.
            if (other instanceof ValueObserver && other instanceof FunctionHolder) {
                FunctionBase otherFunction = ((FunctionHolder) other).getFunction();
                return function == otherFunction;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return function.hashCode();
        }
    }

    public static final class HistoryViewModelFactory implements ModelProvider.Factory {
        @Override
        public final <T extends ViewModelBase> T create(Class<T> modelClass) {
            modelClass.getClass();
            AppComponent component = App.component;
            AppComponent appComponent = App.Companion.getComponent();
            // Each call builds a new SearchHistoryViewModel from the history and suggestions
            // providers.
            return (T) new SearchHistoryViewModel(appComponent.searchHistoryProvider.get(), appComponent.searchSuggestionsProvider.get());
        }

        @Override
        public final ViewModelBase create(ModelClass modelClass, ModelExtras extras) {
            return ModelFactories.createDefault(this, modelClass, extras);
        }

        @Override
        public final ViewModelBase create(Class modelClass, ExtrasBundle extras) {
            extras.getClass();
            return create(modelClass);
        }
    }
}
