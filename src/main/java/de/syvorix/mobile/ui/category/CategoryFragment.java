/*
 * Shows one news category page: a toolbar, a strip of teaser tabs, swipe-to-refresh and a recycler
 * view, all fed by CategoryViewModel. onViewCreated builds the views and subscribes handlers to
 * the view model's categoryState, bookmarkState and teaserEvents, bound to the view lifecycle.
 * onResume loads the category unless a successful result is already held, in which case it
 * restarts the match-bar timer; onPause cancels that timer. The options menu shows either a
 * bookmark item or a follow view depending on bookmarkState, and choosing the bookmark item
 * toggles the bookmark through the view model and records a tracking event. The teasers field
 * outlives the view, so tabs built earlier are rebuilt when the view is created again.
 */
package de.syvorix.mobile.ui.category;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgsLazy;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.google.android.material.tabs.TabLayout;

import de.syvorix.common.model.remote.Teaser;
import de.syvorix.mobile.App;
import de.syvorix.mobile.ui.common.FollowTopicView;
import de.syvorix.mobile.ui.common.adapter.VariableSpanGridLayoutManager;
import de.syvorix.mobile.ui.common.focus.FocusGroupRecyclerView;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Timer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.AppToolbarHelper;
import unnamed.BackgroundDecoration;
import unnamed.BookmarkMenu;
import unnamed.BookmarkStateHandler;
import unnamed.CategoryAdapter;
import unnamed.CategoryAdapterInitializer;
import unnamed.CategoryFollowToggleListener;
import unnamed.CategoryFragmentArgs;
import unnamed.CategoryGalleryResultCallback;
import unnamed.CategoryStateHandler;
import unnamed.CategoryViewModel;
import unnamed.ContextUtils;
import unnamed.DividerDecoration;
import unnamed.Document;
import unnamed.EventObserver;
import unnamed.FocusHelper;
import unnamed.ForwardingAdapterDataObserver;
import unnamed.FragmentCategoryBinding;
import unnamed.FragmentErrors;
import unnamed.GalleryIntentFactory;
import unnamed.GridSpacingDecoration;
import unnamed.ListSpacingDecoration;
import unnamed.NavigateUpListener;
import unnamed.NewsAction;
import unnamed.NoWhenBranch;
import unnamed.NonNullConsumer;
import unnamed.PageViewTracker;
import unnamed.PopupHelper;
import unnamed.RefreshListener;
import unnamed.RemoveBookmarkBlock;
import unnamed.Resource;
import unnamed.SwipeRefreshStyler;
import unnamed.TabSelectedListener;
import unnamed.TeaserEventsHandler;
import unnamed.TeaserTabTouchListener;
import unnamed.TeaserTabView;
import unnamed.Tracker;
import unnamed.TrackingCategory;
import unnamed.TrackingEvent;
import unnamed.TrackingEventParams;
import unnamed.WindowInsetsHelper;

public final class CategoryFragment extends Fragment {
    /**
     * Holds the KProperty that bindingProperty needs as its key; getBinding always passes element
     * 0.
     */
    public static final KProperty<Object>[] bindingProperties;

    static {
        // Reflection metadata naming the binding property and its getter; the binding itself comes
        // from bindingProperty.
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(CategoryFragment.class, "binding",
                "getBinding()Lde/syvorix/mobile/databinding/FragmentCategoryBinding;", 0);
        bindingProperties = new KProperty[]{bindingReference};
    }

    /**
     * The args are built on first access from the arguments Bundle. A fragment created without
     * arguments goes to FragmentErrors.fail instead.
     */
    public final CategoryFragmentArgs getArgs() {
        return (CategoryFragmentArgs) this.argsLazy.getValue();
    }

    /**
     * The binding is tied to the current view through requireView, so it can only be read between
     * onViewCreated and the end of the view's life.
     */
    public final FragmentCategoryBinding getBinding() {
        KProperty<Object> property = bindingProperties[0];
        Object binding = bindingProperty.getValue(this, property);
        // getClass on a null result throws a NullPointerException, so a missing binding fails here
        // rather than at a later cast.
        binding.getClass();
        return (FragmentCategoryBinding) binding;
    }

    /**
     * The view model is scoped to this fragment through ViewModelProvider, so it survives view
     * recreation and configuration changes, and CategoryViewModelFactory builds it.
     */
    public final CategoryViewModel getViewModel() {
        return (CategoryViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Set in onViewCreated from a boolean resource. It chooses grid or list spacing and is passed
     * to the load in onResume, which runs after onViewCreated.
     */
    public boolean isLargeScreen;
    public Document document;
    /**
     * The last list given to updateTabs. Because it lives on the fragment, onViewCreated can
     * rebuild the tabs from it after the view is recreated.
     */
    public List<Teaser> teasers;
    public boolean stateFlag;
    /**
     * Becomes true once any Following state reports following and never goes back to false here;
     * while it is true the follow hint is not offered.
     */
    public boolean hasFollowed;
    /**
     * Builds the binding with ViewBinder.INSTANCE, using the root returned by requireView.
     */
    public final ViewBindingProperty bindingProperty = FragmentViewBindings.viewBindingFragment(this, ViewBinder.INSTANCE, Fragment::requireView);
    public final Lazy viewModelLazy;
    public final NavArgsLazy argsLazy;
    /**
     * The adapter lives as long as the fragment, not the view, which is why the data observer
     * registered in onViewCreated must be removed in onDestroyView.
     */
    public final Lazy adapterLazy;
    public final PageViewTracker fragmentObserver;
    /**
     * Activity result registration has to happen before the fragment is created, so it is done in
     * the constructor; results go to CategoryGalleryResultCallback.
     */
    public final ActivityResultLauncher resultLauncher;
    /**
     * Supplies the helper that shows the follow hint in updateMenuItems, fetched from the app
     * component on first use.
     */
    public final Lazy popupHelperLazy;
    /**
     * Non-null only while a view exists: it is set in onViewCreated and cleared in onDestroyView.
     */
    private ForwardingAdapterDataObserver adapterDataObserver;

    public CategoryFragment() {
        // Delegates to getViewModel, so the first access creates the view model or returns the one
        // already stored for this fragment.
        viewModelLazy = LazyKt.lazy(() -> new ViewModelProvider(this, new CategoryViewModelFactory()).get(CategoryViewModel.class));
        // A fragment built without an arguments Bundle is reported through FragmentErrors.fail
        // instead of producing args.
        argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(CategoryFragmentArgs.class), new Function0() {
            @Override
            public final Object invoke() {
                Fragment fragment = CategoryFragment.this;
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                FragmentErrors.fail(fragment, " has null arguments", "Fragment ");
                return null;
            }
        });
        CategoryAdapterInitializer adapterInitializer = new CategoryAdapterInitializer(this);
        adapterLazy = LazyKt.lazy(adapterInitializer);
        fragmentObserver = new PageViewTracker(this);
        GalleryIntentFactory contract = new GalleryIntentFactory();
        resultLauncher = registerForActivityResult(contract, new CategoryGalleryResultCallback(this));
        popupHelperLazy = LazyKt.lazy(() -> App.ComponentHolder.getComponent().tooltipHelper());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedBundle) {
        view.getClass();
        WindowInsetsHelper.applyInsets(getBinding().appBarLayout);
        this.isLargeScreen = getResources().getBoolean(2131034120);
        // A page that is not a tab root gets a back arrow that navigates up; a tab root gets the
        // compact toolbar with no navigation listener.
        if (!getArgs().getCategoryArgs().isTabRoot) {
            Toolbar toolbar = getBinding().toolbar;
            FragmentActivity activity = requireActivity();
            // A null check on the host; the cast that follows needs the host to be an
            // AppCompatActivity.
            activity.getClass();

            AppToolbarHelper.attachToolbarWithBack(toolbar, (AppCompatActivity) activity);
            toolbar.setNavigationOnClickListener(new NavigateUpListener(this));
        } else {
            Toolbar toolbar = getBinding().toolbar;
            FragmentActivity activity = requireActivity();
            activity.getClass();

            AppToolbarHelper.attachToolbarCompact(toolbar, (AppCompatActivity) activity);
        }

        TabLayout tabLayout = getBinding().tabLayout;
        tabLayout.setContentDescription("TabLayout");
        // Replays tabs built before the view was recreated. A fresh TabLayout has 0 tabs, so a
        // non-empty cached list differs in count and is rebuilt, while an empty list matches 0 and
        // changes nothing.
        List<Teaser> currentTeasers = this.teasers;
        if (currentTeasers != null) {
            this.updateTabs(currentTeasers, this.document);
        }

        // The listener is added after the replay, so tabs selected during the replay do not reach
        // TabSelectedListener.
        tabLayout.addOnTabSelectedListener(new TabSelectedListener(this));
        SwipeRefreshLayout swipeRefresh = getBinding().swipeRefresh;
        SwipeRefreshStyler.applyColors(swipeRefresh);
        swipeRefresh.setOnRefreshListener(new RefreshListener(this));
        Lazy adapterLazy = this.adapterLazy;
        // Forwards adapter changes to the recycler view. The reference is kept so onDestroyView
        // can unregister it from the longer-lived adapter.
        this.adapterDataObserver = new ForwardingAdapterDataObserver(getBinding().recyclerView, null);
        ((CategoryAdapter) adapterLazy.getValue())
            .registerAdapterDataObserver(this.adapterDataObserver);
        FocusGroupRecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new VariableSpanGridLayoutManager(this.requireContext()));

        // Background decoration filled with the theme's colorBackground.
        ColorDrawable dividerDrawable = new ColorDrawable(ContextUtils.resolveThemeInt(this.requireContext(), android.R.attr.colorBackground));

        recyclerView.addItemDecoration(new BackgroundDecoration(Objects.requireNonNull(recyclerView.getResources()), dividerDrawable));
        ColorDrawable solidDrawable = new ColorDrawable(ContextCompat.getColor(this.requireContext(), 2131099748));

        recyclerView.addItemDecoration(new DividerDecoration(solidDrawable));
        // Large screens get grid spacing and others get list spacing, matching the value read from
        // the boolean resource above.
        if (this.isLargeScreen) {
            recyclerView.addItemDecoration(new GridSpacingDecoration(Objects.requireNonNull(recyclerView.getResources())));
        } else {
            recyclerView.addItemDecoration(new ListSpacingDecoration(Objects.requireNonNull(recyclerView.getResources())));
        }

        FocusHelper.bindAdapter(recyclerView, (CategoryAdapter) adapterLazy.getValue(), this.getViewLifecycleOwner());
        // Focus does not wrap from the last item back to the first.
        FocusHelper.setFocusWrap(recyclerView, false);
        // Each observer is bound to the view lifecycle owner, so it stops when the view is
        // destroyed and a recreated view does not add a second live observer.
        LiveData categoryState = this.getViewModel().categoryState;
        LifecycleOwner categoryOwner = this.getViewLifecycleOwner();
        CategoryStateHandler stateHandler = new CategoryStateHandler(this);
        categoryState.observe(categoryOwner, new ObserverAdapter(stateHandler));
        LiveData bookmarkState = this.getViewModel().bookmarkState;
        LifecycleOwner bookmarkOwner = this.getViewLifecycleOwner();
        BookmarkStateHandler bookmarkHandler = new BookmarkStateHandler(1, this);
        bookmarkState.observe(bookmarkOwner, new NonNullConsumer(bookmarkHandler));
        this.getViewModel().teaserEvents.observe(this.getViewLifecycleOwner(), new EventObserver<>(new TeaserEventsHandler(this)));
    }

    /**
     * Tabs are rebuilt only when the tab count differs from the list size. With 3 tabs and a new
     * list of 3 teasers nothing changes, not even the selection for a new document.
     */
    public final void updateTabs(List<Teaser> list, Document document) {
        if (getBinding().tabLayout.getTabCount() != list.size()) {
            ViewGroup group = null;
            // The tab layout's first child, when it is a ViewGroup, is searched by index below to
            // enable or disable each tab's view.
            View layout = getBinding().tabLayout.getChildAt(0);

            if (layout instanceof ViewGroup) {
                group = (ViewGroup) layout;
            }
            // Tabs of an earlier list are dropped; only a first build selects its first tab.
            boolean firstBuild = getBinding().tabLayout.getTabCount() == 0;
            getBinding().tabLayout.removeAllTabs();

            // Cached so that onViewCreated can rebuild the tabs after view recreation.
            this.teasers = list;
            int index = 0;
            Iterator iterator = list.iterator();

            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
            // index can only turn negative by int overflow, which means more than
            // Integer.MAX_VALUE items.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            Teaser teaser = (Teaser) next;
            TabLayout.Tab tab = getBinding().tabLayout.newTab();
            // Marks the tab whose teaser id equals the document id. With a null document the
            // comparison is against null, so only a teaser with a null id is marked.
            TeaserTabView tabView = new TeaserTabView(requireContext(), teaser.getTitle(), 4, Intrinsics.areEqual(teaser.getId(), document != null ? document.getId() : null), 6);

            FragmentActivity activity = requireActivity();
            // Only teasers with an external URL get the touch listener, and at the tab button step
            // below their tab button is disabled.
            if (teaser.getExternalUrl() != null) {
                tabView.setOnTouchListener(new TeaserTabTouchListener(tabView, teaser, activity));
            }

            tab.setCustomView(tabView);
            tab.setTag(teaser.getId());
            // Adds at position index; on a first build it selects tab 0, and on a rebuild it
            // selects nothing here.
            getBinding().tabLayout.addTab(tab, index, firstBuild && index == 0);
            if (group != null) {
                View tabButton = group.getChildAt(index);
                if (tabButton != null) {
                    tabButton.setEnabled(teaser.getExternalUrl() == null);
                }
            }

            index = nextIndex;
            }

            // Finds the position of the teaser whose id matches the document id. For ids a, b, c
            // and document b the loop stops at 1; with no match it ends at -1 and nothing is
            // selected.
            Iterator<Teaser> teaserIterator = list.iterator();

            int selectedIndex = 0;
            while (true) {
                if (!teaserIterator.hasNext()) {
                    selectedIndex = -1;
                    break;
                }

                if (Intrinsics.areEqual(teaserIterator.next().getId(), document != null ? document.getId() : null)) {
                    break;
                }
                selectedIndex++;
            }

            if (selectedIndex != -1) {
                TabLayout.Tab selectedTab = getBinding().tabLayout.getTabAt(selectedIndex);
                getBinding().tabLayout.selectTab(selectedTab, true);
            }

            // Tabs are shown for a non-empty list. An empty list removes all tabs but leaves the
            // visibility as it was.
            if (!list.isEmpty()) {
                getBinding().tabLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedBundle) {
        super.onCreate(savedBundle);
        // Without this call the deprecated menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    @Deprecated
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.getClass();
        inflater.getClass();
        inflater.inflate(2131689473, menu);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedBundle) {
        inflater.getClass();
        // The view is not attached to the container here; the fragment manager attaches it.
        return inflater.inflate(2131558476, container, false);
    }

    @Override
    public final void onDestroyView() {
        // The adapter outlives the view, so the observer that points at the old recycler view is
        // removed. Clearing the field makes a second call do nothing.
        if (this.adapterDataObserver != null) {
            ((CategoryAdapter) this.adapterLazy.getValue()).unregisterAdapterDataObserver(this.adapterDataObserver);
            this.adapterDataObserver = null;
        }
        super.onDestroyView();
    }

    @Override
    @Deprecated
    public final boolean onOptionsItemSelected(MenuItem item) {
        item.getClass();

        // Only the bookmark item is handled and consumed; any other id returns false so other
        // handlers can take it.
        if (item.getItemId() == 2131361994) {
            // The toggle acts only when the state is Bookmarked. Following, Disabled or no value
            // do nothing, but the item is still consumed.
            Object value = getViewModel().bookmarkState.getValue();
            BookmarkState.Bookmarked state;
            if (value instanceof BookmarkState.Bookmarked) {
                state = (BookmarkState.Bookmarked) value;
            } else {
                state = null;
            }
            if (state != null) {
                boolean bookmarked = state.isBookmarked;
                Document document = state.document;
                if (bookmarked) {
                    CategoryViewModel viewModel = getViewModel();
                    viewModel.getClass();
                    document.getClass();
                    // A document without an id skips the removal, but the toast and the tracking
                    // event below still happen.
                    String id = document.getId();
                    if (id != null) {
                        // The removal runs on the view model's scope with its dispatcher, so it
                        // outlives this click and is cancelled with the view model.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher, CoroutineStart.DEFAULT,
                                new RemoveBookmarkBlock(viewModel, id, null));
                    }
                    Context context = requireContext();
                    String toastText = getString(2132017185);
                    toastText.getClass();
                    ContextUtils.showToast(context, toastText, 48, 0);
                } else {
                    // Adding passes the page's teaserInfo from the args along with the document.
                    getViewModel().addBookmarkOrFollow(document, getArgs().getCategoryArgs().teaserInfo);
                    Context context = requireContext();
                    String toastText = getString(2132017181);
                    toastText.getClass();
                    ContextUtils.showToast(context, toastText, 48, 0);
                }

                // The tracked state is the inverse of the one read before the toggle, because
                // bookmarkState has not been updated yet at this point.
                boolean nowBookmarked = !bookmarked;
                NewsAction.Bookmark action = new NewsAction.Bookmark(document.getTitle(), nowBookmarked);
                Tracker.track(new TrackingEventParams(null, null, null, null, TrackingCategory.ACTION, TrackingEvent.BOOKMARKS_ADD_OR_REMOVE, action, null, null, 399), null, null, 14);
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    @Deprecated
    public final void onPrepareOptionsMenu(Menu menu) {
        menu.getClass();

        // The menu is only updated once bookmarkState has a value; before that the inflated items
        // keep their defaults.
        BookmarkState state = this.getViewModel().bookmarkState.getValue();
        if (state != null) {
            this.updateMenuItems(menu, state);
        }
    }


    /**
     * Both menu items must exist, or the menu is left untouched. Disabled hides both items,
     * Bookmarked shows a checked or unchecked bookmark item, Following shows the follow view, and
     * any other subclass fails through NoWhenBranch.
     */
    public final void updateMenuItems(Menu menu, BookmarkState state) {
        MenuItem followItem = menu.findItem(2131361995);
        if (followItem == null) {
            return;
        }

        MenuItem bookmarkItem = menu.findItem(2131361994);
        if (bookmarkItem == null) {
            return;
        }

        if (!(state instanceof BookmarkState.Disabled)) {
            if (state instanceof BookmarkState.Bookmarked) {
                followItem.setVisible(false);
                bookmarkItem.setVisible(true);
                boolean bookmarked = ((BookmarkState.Bookmarked)state).isBookmarked;
                BookmarkMenu.setCheckedState(bookmarkItem, bookmarked);
            } else if (!(state instanceof BookmarkState.Following)) {
                NoWhenBranch.fail();
            } else {
                followItem.setVisible(true);
                bookmarkItem.setVisible(false);
                // Sticky: one following state keeps it true even after the topic is unfollowed.
                this.hasFollowed = this.hasFollowed || ((BookmarkState.Following)state).isFollowing;
                View followView = followItem.getActionView();
                // The follow item must carry an action view, and that view must be a
                // FollowTopicView for the cast.
                followView.getClass();
                FollowTopicView followTopicView = (FollowTopicView)followView;
                boolean isFollowing = ((BookmarkState.Following)state).isFollowing;
                followTopicView.setFollowing(isFollowing);
                // The listener is given the state this menu was built from.
                followTopicView.setOnFollowChangeListener(new CategoryFollowToggleListener(this, state));
                // Offer the follow hint only while the topic has never been followed
                if (!isFollowing && !this.hasFollowed) {
                    PopupHelper snackbarHelper = (PopupHelper)this.popupHelperLazy.getValue();
                    snackbarHelper.getClass();
                    // The hint is skipped once its preference says it was shown.
                    snackbarHelper.show(followTopicView, snackbarHelper.preferences.followHintShown, 2132017677);
                }
            }
        } else {
            followItem.setVisible(false);
            bookmarkItem.setVisible(false);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // When a successful result is already held, resuming only restarts the match-bar timer
        // with false instead of loading again.
        if (getViewModel().categoryState.getValue() instanceof Resource.Success) {
            getViewModel().startMatchBarUpdateTimer(false);
            return;
        }
        CategoryArgs args = getArgs().getCategoryArgs();
        // Otherwise the default load runs with the category id, the screen size flag set in
        // onViewCreated and the teaserInfo from the args.
        CategoryViewModel.loadCategoryDefault(getViewModel(), args.id, isLargeScreen, args.teaserInfo);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // A cancelled java.util.Timer accepts no new tasks, so any later schedule on it fails and
        // resuming needs a new Timer.
        Timer matchBarTimer = this.getViewModel().matchBarTimer;
        if (matchBarTimer != null) {
            matchBarTimer.cancel();
        }

    }
}
