/*
 * Shows the search history and suggestions list behind a search field, and hands a submitted query
 * on to the results screen. Each text change is written to an activity-scoped SearchViewModel, so
 * the results screen sees the same query. It also goes to a fragment-scoped
 * SearchHistoryViewModel: empty text reloads history, three or more characters launch
 * LoadSuggestionsCoroutine, and one or two characters hide the list. The history model's state
 * LiveData is rendered by SearchViewStateObserver. The query listener is attached in onResume and
 * removed in onPause, and the query is kept across recreation through the saved-state bundle.
 */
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.google.android.material.appbar.AppBarLayout;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.syvorix.mobile.App;
import de.syvorix.mobile.R;
import de.syvorix.mobile.ui.common.focus.FocusGroupRecyclerView;
import de.syvorix.mobile.ui.common.focus.FocusGroupSearchView;
import de.syvorix.mobile.ui.common.focus.ToolbarWithoutVerticalSearchFocus;

import java.util.concurrent.CancellationException;

import kotlin.Function;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import timber.log.Timber;

import unnamed.AppComponent;
import unnamed.AppToolbarHelper;
import unnamed.ErrorReporter;
import unnamed.ErrorStateViews;
import unnamed.LoadSuggestionsCoroutine;
import unnamed.LottieFrameBinding;
import unnamed.ResultItemBinder;
import unnamed.SearchAdapter;
import unnamed.SearchBinding;
import unnamed.SearchTermItemBinder;
import unnamed.SearchViewModel;
import unnamed.SearchViewStateObserver;
import unnamed.SubmitSearchCoroutine;
import unnamed.ViewStateUtils;
import unnamed.WindowInsetsHelper;

/**
 * The view binding is only reachable between onViewCreated and view destruction, because the
 * binding delegate reads requireView.
 */
public final class SearchHistoryAndSuggestionsFragment extends Fragment {
    /**
     * Holds the single property reference that getBinding passes to bindingDelegate, at index 0.
     */
    public static final KProperty<Object>[] bindingPropertyRefs;
    /**
     * Assigned in onViewCreated, and stays null until then.
     */
    public SearchAdapter adapter;
    /**
     * Builds the binding lazily from the fragment's view through BindingInflater.
     */
    public final ViewBindingProperty bindingDelegate = FragmentViewBindings.viewBindingFragment(this, BindingInflater.INSTANCE, (Function1<Fragment, View>) Fragment::requireView);
    /**
     * Resolved on the first getHistoryViewModel call, with this fragment as the store owner, so
     * the history state lives and dies with this fragment.
     */
    public final Lazy historyViewModelLazy;
    /**
     * Resolved on the first getSearchViewModel call, with the activity as the store owner.
     */
    public final Lazy searchViewModelLazy;
    /**
     * Looks up a BottomNavigationView by id in the host activity. Kotlin's lazy caches the first
     * result, so a null from an early call while detached is kept.
     */
    public final Lazy taskRunnerLazy;
    /**
     * Attached to the list in onViewCreated.
     */
    public final RecyclerView.OnScrollListener scrollListener;

    static {
        // Reflective handle naming the binding property; the delegate uses it only as the property
        // key.
        PropertyReference1Impl bindingRef = new PropertyReference1Impl(SearchHistoryAndSuggestionsFragment.class, "binding", "getBinding()Lde/syvorix/mobile/databinding/FragmentSearchHistoryAndSuggestionsBinding;", 0);
        bindingPropertyRefs = new KProperty[]{bindingRef};
    }

    public SearchHistoryAndSuggestionsFragment() {
        // ViewModelProvider returns the stored instance for this owner when one exists, and calls
        // HistoryViewModelFactory only the first time.
        Function0<SearchHistoryViewModel> historyProvider = () -> new ViewModelProvider(this, new HistoryViewModelFactory()).get(SearchHistoryViewModel.class);
        this.historyViewModelLazy = LazyKt.lazy(historyProvider);
        // The query is the activity's, shared with the results screen.
        Function0<SearchViewModel> searchProvider = () -> new ViewModelProvider(requireActivity(), new ComponentViewModelFactory()).get(SearchViewModel.class);
        this.searchViewModelLazy = LazyKt.lazy(searchProvider);
        // Gives null instead of throwing when the fragment has no activity.
        Function0<BottomNavigationView> taskRunner = () -> getActivity() != null ? (BottomNavigationView) getActivity().findViewById(2131362586) : null;
        this.taskRunnerLazy = LazyKt.lazy(taskRunner);
        // Scrolling the list takes the focus away from the search field.
        this.scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only vertical movement counts, so horizontal scrolls and zero-delta callbacks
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
        // Null check: a null inflater throws NullPointerException here.
        layoutInflater.getClass();
        // attachToRoot is false because the fragment manager adds the returned view to its
        // container itself.
        return layoutInflater.inflate(2131558488, viewGroup, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SearchViewModel searchViewModel = getSearchViewModel();
        // Clears the shared query so a later screen starts empty. onSaveInstanceState runs before
        // onDestroy, so a query such as "abc" is already in the bundle when this clears it, and
        // onViewCreated puts it back after recreation.
        searchViewModel.query = "";
    }

    @Override
    public final void onPause() {
        super.onPause();
        Activity activity = requireActivity();
        // "input_method" is the input method manager service name.
        Object systemService = activity.getSystemService("input_method");
        systemService.getClass();
        InputMethodManager inputMethodManager = (InputMethodManager) systemService;
        View currentFocus = activity.getCurrentFocus();
        // With nothing focused, the decor view still supplies a window token for hiding the
        // keyboard.
        if (currentFocus == null) {
            currentFocus = activity.getWindow().getDecorView();
            currentFocus.getClass();
        }
        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        SearchView searchView = getBinding().searchView;
        // The listener is removed before the field is cleared, so clearing reaches no listener and
        // the view model keeps the query that onResume puts back.
        searchView.setOnQueryTextListener(null);
        searchView.setQuery(null, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        FocusGroupSearchView searchView = getBinding().searchView;
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public final boolean onQueryTextChange(String text) {
                // A null text is ignored and the view model is not touched.
                if (text == null) {
                    return false;
                }
                Timber.d("text changed: ".concat(text));
                SearchHistoryAndSuggestionsFragment fragment = SearchHistoryAndSuggestionsFragment.this;
                SearchViewModel searchViewModel = fragment.getSearchViewModel();
                // Stored on every change, including the empty string.
                searchViewModel.query = text;
                if (text.length() == 0) {
                    // Empty text returns the list to the history.
                    fragment.getHistoryViewModel().loadHistory();
                    return false;
                }
                // Suggestions are only requested from three characters on.
                if (text.length() >= 3) {
                    SearchHistoryViewModel historyViewModel = fragment.getHistoryViewModel();
                    historyViewModel.getClass();
                    // Names the coroutine after the text it serves.
                    CoroutineName queryContext = new CoroutineName(text);
                    Job historyJob = historyViewModel.historyJob;
                    // A running history load is cancelled so it cannot keep running alongside the
                    // new suggestions request.
                    if (historyJob != null) {
                        historyJob.cancel((CancellationException) null);
                    }
                    Job suggestionsJob = historyViewModel.suggestionsJob;
                    // The previous suggestions request is cancelled, so only the job for the
                    // latest text keeps running.
                    if (suggestionsJob != null) {
                        suggestionsJob.cancel((CancellationException) null);
                    }
                    // Stored so that the next text change can cancel it.
                    historyViewModel.suggestionsJob = BuildersKt.launch(ViewModelKt.getViewModelScope(historyViewModel), queryContext, CoroutineStart.DEFAULT, new LoadSuggestionsCoroutine(historyViewModel, text, null));
                    return false;
                }
                // One or two characters show nothing.
                fragment.getBinding().recyclerView.setVisibility(View.GONE);
                return false;
            }

            @Override
            public final boolean onQueryTextSubmit(String text) {
                // Submitting "debug.menu" opens the hidden settings.
                boolean isDebugMenu = Intrinsics.areEqual(text != null ? StringsKt.trim(text).toString() : null, "debug.menu");
                SearchHistoryAndSuggestionsFragment fragment = SearchHistoryAndSuggestionsFragment.this;
                if (isDebugMenu) {
                    Context context = fragment.requireContext();
                    // The hidden settings are opened by their class name.
                    Intent intent = new Intent().setClassName(context, "de.syvorix.mobile.ui.hidden.settings.HiddenSettingsActivity");
                    // Without a host no activity can be started.
                    if (fragment.getHost() == null) {
                        throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
                    }
                    // The method does not return here: the text is non-null, so it also goes on to
                    // be submitted as a search below.
                    fragment.startActivity(intent, null);
                }
                // A null text returns false and leaves the submit to SearchView's own handling.
                if (text != null) {
                    // Focus is dropped before the search is submitted.
                    searchView.clearFocus();
                    fragment.submitSearch(text);
                    return true;
                }
                return false;
            }
        });
        // Puts the stored query back into the field without submitting it.
        searchView.setQuery(getSearchViewModel().query, false);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // A blank query such as "  " is not saved, so after recreation the view model keeps
        // whatever query it already held.
        if (!StringsKt.isBlank(getSearchViewModel().query)) {
            outState.putString("de.syvorix.mobile.KEY_STORED_SEARCH_QUERY", getSearchViewModel().query);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // History is reloaded unless the state already holds it; a state that was never set is
        // null and also triggers the load.
        if (!(getHistoryViewModel().state.getValue() instanceof SearchState.History)) {
            getHistoryViewModel().loadHistory();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        SearchBinding binding = getBinding();
        // Insets are applied to the app bar.
        WindowInsetsHelper.applyInsets(binding.appBarLayout);
        // A query from the saved bundle replaces the view model's query only when one was stored.
        if (bundle != null) {
            String storedQuery = bundle.getString("de.syvorix.mobile.KEY_STORED_SEARCH_QUERY");
            if (storedQuery != null) {
                SearchViewModel searchViewModel = getSearchViewModel();
                searchViewModel.query = storedQuery;
            }
        }
        Toolbar toolbar = binding.toolbar;
        FragmentActivity activity = getActivity();
        // Null check: a detached fragment throws here.
        activity.getClass();
        // The host activity must be an AppCompatActivity; any other activity fails this cast.
        AppToolbarHelper.attachToolbarWithBack(toolbar, (AppCompatActivity) activity);
        // The back arrow pops this destination off the navigation stack.
        toolbar.setNavigationOnClickListener(v -> NavHostFragment.findNavController(this).popBackStack());
        FocusGroupRecyclerView recyclerView = getBinding().recyclerView;
        // A tapped entry is searched as if it had been typed and submitted.
        Function1<String, Unit> clickHandler = query -> {
            // submit is true, so onQueryTextSubmit runs and the tapped text is saved and navigated
            // with like a typed query.
            getBinding().searchView.setQuery(query, true);
            return Unit.INSTANCE;
        };
        // Both item delegates share the same click handler and differ only in the item type they
        // bind.
        SearchAdapter searchAdapter = new SearchAdapter();
        ResultItemBinder resultItemBinder = new ResultItemBinder(clickHandler);
        AdapterDelegatesManager delegates = searchAdapter.delegates;
        delegates.addDelegate(resultItemBinder);
        delegates.addDelegate(new SearchTermItemBinder(clickHandler));
        this.adapter = searchAdapter;
        recyclerView.setAdapter(searchAdapter);
        recyclerView.addOnScrollListener(this.scrollListener);
        // setHasFixedSize tells RecyclerView that item changes do not alter the list's own size.
        recyclerView.setHasFixedSize(true);
        // Touching the list takes the focus away from the search field, as scrolling does.
        recyclerView.setOnTouchListener((v, event) -> {
            getBinding().searchView.clearFocus();
            // Returning false lets the touch still reach the list, so it scrolls normally.
            return false;
        });
        // Focusing the search field shows the list again.
        getBinding().searchView.setOnQueryTextFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // Losing focus does nothing here; only gaining it shows the list.
                showSearchField();
            }
        });
        LiveData state = getHistoryViewModel().state;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        SearchViewStateObserver stateObserver = new SearchViewStateObserver(this);
        // Observation is tied to the view lifecycle, so it stops when the view is destroyed while
        // the fragment lives on.
        state.observe(lifecycleOwner, new ObserverAdapter(stateObserver));
    }

    /**
     * Resolves the binding through the delegate and fails on a null value.
     */
    public final SearchBinding getBinding() {
        KProperty<Object> property = bindingPropertyRefs[0];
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
     * The query is saved through SubmitSearchCoroutine on the history model's dispatcher. It is
     * then written to the shared view model before navigating, so the view_all destination can
     * read it from there.
     */
    public final void submitSearch(String query) {
        SearchHistoryViewModel historyViewModel = getHistoryViewModel();
        historyViewModel.getClass();
        query.getClass();
        BuildersKt.launch(ViewModelKt.getViewModelScope(historyViewModel), historyViewModel.dispatcher, CoroutineStart.DEFAULT, new SubmitSearchCoroutine(historyViewModel, query, null));
        SearchViewModel searchViewModel = getSearchViewModel();
        searchViewModel.query = query;
        NavHostFragment.findNavController(this).navigate(R.id.view_all, null, null, null);
    }

    /**
     * Hides the loading, empty and error views, shows the list, and brings up the keyboard if
     * needed.
     */
    public final void showSearchField() {
        ViewStateUtils.hideViewHolder(getBinding().loadingState);
        getBinding().emptyText.setVisibility(View.GONE);
        getBinding().recyclerView.setVisibility(View.VISIBLE);
        ViewStateUtils.hideView(getBinding().errorState);
        ConstraintLayout root = getBinding().root;
        root.getClass();
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(root);
        FocusGroupSearchView searchView = getBinding().searchView;
        boolean keyboardVisible = false;
        // The keyboard counts as visible only when the root has insets and they report type 8 as
        // visible; a root without insets yields null and counts as not visible.
        if (insets != null && insets.isVisible(8)) {
            keyboardVisible = true;
        }
        // Only open the keyboard when it is not already shown.
        if (!keyboardVisible) {
            Object systemService = searchView.getContext().getSystemService("input_method");
            systemService.getClass();
            InputMethodManager inputMethodManager = (InputMethodManager) systemService;
            // The keyboard is toggled only when the search field actually receives focus.
            if (searchView.requestFocus()) {
                inputMethodManager.toggleSoftInput(2, 1);
            }
        }
    }

    /**
     * A one-argument function reference to SearchBinding.bind, used by the binding delegate to
     * build the binding from the fragment's root view.
     */
    public static final class BindingInflater extends FunctionReferenceImpl implements Function1 {
        public static final BindingInflater INSTANCE = new BindingInflater(1,
                SearchBinding.class, "bind",
                "bind(Landroid/view/View;)Lde/syvorix/mobile/databinding/FragmentSearchHistoryAndSuggestionsBinding;", 0);

        @Override
        public final Object invoke(Object argument) {
            // Each required child is looked up in turn, and id always holds the id being searched
            // for. If the search view is missing, for example, id is still that view's id when the
            // chain falls through, and the message below names it.
            View view = (View) argument;
            view.getClass();
            ConstraintLayout root = (ConstraintLayout) view;
            int id = 2131362817;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, 2131362817);
            if (appBarLayout != null) {
                id = 2131362818;
                View errorView = ViewBindings.findChildViewById(view, 2131362818);
                if (errorView != null) {
                    ErrorStateViews errorState = ErrorStateViews.bind(errorView);
                    id = 2131362819;
                    View loadingView = ViewBindings.findChildViewById(view, 2131362819);
                    if (loadingView != null) {
                        LottieFrameBinding loadingState = LottieFrameBinding.bind(loadingView);
                        id = 2131362820;
                        FocusGroupRecyclerView recyclerView = (FocusGroupRecyclerView) ViewBindings.findChildViewById(view, 2131362820);
                        if (recyclerView != null) {
                            id = 2131362821;
                            FocusGroupSearchView searchView = (FocusGroupSearchView) ViewBindings.findChildViewById(view, 2131362821);
                            if (searchView != null) {
                                id = 2131362822;
                                ToolbarWithoutVerticalSearchFocus toolbar = (ToolbarWithoutVerticalSearchFocus) ViewBindings.findChildViewById(view,
                                        2131362822);
                                if (toolbar != null) {
                                    id = 2131362823;
                                    TextView emptyText = (TextView) ViewBindings.findChildViewById(view, 2131362823);
                                    if (emptyText != null) {
                                        return new SearchBinding(root, appBarLayout, errorState, loadingState, recyclerView, searchView, toolbar, emptyText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
        }

        public BindingInflater(int arity, Class owner, String name, String signature, int flags) {
            super(arity, owner, name, signature, flags);
        }
    }

    /**
     * Returns the component's search view model whatever class is asked for, so the cast to T is
     * unchecked.
     */
    public static final class ComponentViewModelFactory implements ViewModelProvider.Factory {
        @Override
        public final <T extends ViewModel> T create(Class<T> modelClass) {
            modelClass.getClass();
            AppComponent component = App.component;
            return (T) App.ComponentHolder.getComponent().searchViewModel();
        }

        @Override
        public final ViewModel create(KClass modelClass, CreationExtras extras) {
            // The KClass overload defers to the interface's default implementation.
            return ViewModelProvider.Factory.super.create(modelClass, extras);
        }

        /**
         * The extras must be non-null but are otherwise ignored.
         */
        @Override
        public final ViewModel create(Class modelClass, CreationExtras extras) {
            extras.getClass();
            return create(modelClass);
        }
    }

    /**
     * Wraps SearchViewStateObserver as a LiveData Observer, forwarding each value unchanged.
     */
    public static final class ObserverAdapter implements Observer, FunctionAdapter {
        public final SearchViewStateObserver function;

        public ObserverAdapter(SearchViewStateObserver function) {
            this.function = function;
        }

        @Override
        public final void onChanged(Object value) {
            function.invoke(value);
        }

        @Override
        public final Function<?> getFunctionDelegate() {
            return function;
        }

        /**
         * Two adapters are equal when they wrap the very same function object.
         */
        @Override
        public final boolean equals(Object other) {
            if (other instanceof Observer && other instanceof FunctionAdapter) {
                Function otherFunction = ((FunctionAdapter) other).getFunctionDelegate();
                return function == otherFunction;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return function.hashCode();
        }
    }

    /**
     * Builds a new SearchHistoryViewModel from the component's history and suggestions providers
     * each time it is called.
     */
    public static final class HistoryViewModelFactory implements ViewModelProvider.Factory {
        @Override
        public final <T extends ViewModel> T create(Class<T> modelClass) {
            modelClass.getClass();
            AppComponent component = App.component;
            AppComponent appComponent = App.ComponentHolder.getComponent();
            return (T) new SearchHistoryViewModel(appComponent.searchHistoryProvider.get(), appComponent.searchSuggestionsProvider.get());
        }

        @Override
        public final ViewModel create(KClass modelClass, CreationExtras extras) {
            return ViewModelProvider.Factory.super.create(modelClass, extras);
        }

        @Override
        public final ViewModel create(Class modelClass, CreationExtras extras) {
            extras.getClass();
            return create(modelClass);
        }
    }
}
