/*
 * Bookmarks screen with a selectable list and an edit mode. onCreate starts page tracking and
 * listens for the "BOOKMARK_DELETE" fragment result. onViewCreated builds the list, the hint popup
 * and the selection tracker, then starts two coroutines that collect view-model state and events
 * while the view is started. onResume cancels any earlier load job and starts a new load. onPause
 * dismisses the snackbar and leaves edit mode. The selectionTracker field is shared by isSelected,
 * updateSelectionButton and the selection observer, and it is null before the view is set up and
 * after it is destroyed.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.selection.ItemKeyProvider;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.selection.StorageStrategy;
import androidx.recyclerview.widget.RecyclerView;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import de.syvorix.common.model.remote.Tracking;
import de.syvorix.mobile.App;
import de.syvorix.mobile.R;
import de.syvorix.mobile.ui.common.focus.FocusGroupRecyclerView;
import de.syvorix.mobile.ui.mynews.bookmarks.BookmarksListLayoutManager;
import de.syvorix.mobile.ui.mynews.bookmarks.adapter.BookmarksAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class BookmarksFragment extends Fragment implements BookmarkSettings {
    /**
     * Holds the Kotlin property reference for binding; getBinding passes element 0 to the
     * view-binding delegate as its property argument.
     */
    public static final KProperty<Object>[] bindingProperties;
    public static final BookmarksFragment.Companion Companion;
    /**
     * Assigned near the end of onViewCreated and set to null in onDestroyView, so every reader
     * must handle null.
     */
    public SelectionTracker<String> selectionTracker;
    /**
     * When a snackbar is stored here, onPause dismisses it.
     */
    public Snackbar snackbar;
    /**
     * Is null when the no-argument constructor is used, and is passed as-is to startTracking in
     * onCreate.
     */
    public final TrackingSource args;
    /**
     * Created on first getValue through a ViewModelProvider scoped to this fragment, so later
     * reads return the same instance.
     */
    public final Lazy viewModel;
    public final Lazy popupHelper;
    /**
     * Read from a boolean resource on first use; onViewCreated adds a list divider only when it is
     * true.
     */
    public final Lazy dividerEnabled;
    public final Lazy adapterProvider;
    /**
     * Reading this first forces adapterProvider, because the KeyProvider is an inner object of the
     * adapter.
     */
    public final Lazy keyProvider;
    /**
     * Started in onCreate with TrackingRegistry.bookmarks and the args source.
     */
    public final PageViewTracker trackingRecorder;
    /**
     * Binds FragmentBookmarksBinding to requireView, so getBinding works only while the fragment's
     * view exists.
     */
    public final ViewBindingProperty bindingDelegate;

    public static final class Companion {
    }

    static {
        // The reference names the binding getter signature, so the delegate can be read as a
        // Kotlin property.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(BookmarksFragment.class, "binding", "getBinding()Lde/syvorix/mobile/databinding/FragmentBookmarksBinding;", 0);
        Reflection.property1(bindingProperty);
        bindingProperties = new KProperty[]{bindingProperty};
        Companion = new BookmarksFragment.Companion();
    }

    /**
     * Each Lazy wraps a factory and is read through getValue(). biSource is kept as args and later
     * handed to the screen tracking call in L.
     */
    public BookmarksFragment(TrackingSource biSource) {
        // Fragment(int) takes a layout resource id, which Fragment inflates as this fragment's
        // view.
        super(2131558475);
        this.args = biSource;
        // The factory comes from BookmarksFactoryProvider(0).invoke() and is used only when the
        // ViewModel is first created for this fragment.
        this.viewModel = LazyKt.lazy(() -> new ViewModelProvider(this, (ViewModelProvider.Factory) new BookmarksFactoryProvider(0).invoke()).get(BookmarksViewModel.class));
        this.popupHelper = LazyKt.lazy(() -> App.ComponentHolder.getComponent().tooltipHelper());
        this.dividerEnabled = LazyKt.lazy(() -> getResources().getBoolean(2131034120));
        this.adapterProvider = LazyKt.lazy(new LazyInstanceFactory(0, this));
        this.keyProvider = LazyKt.lazy(() -> getAdapterHelper().new KeyProvider());
        this.trackingRecorder = new PageViewTracker(this);
        this.bindingDelegate = FragmentViewBindings.viewBindingFragment(this, FragmentBookmarksBinding::bind, Fragment::requireView);
    }

    public BookmarksFragment() {
        // Fragments need a public no-argument constructor so the system can recreate them; this
        // one passes null as the tracking source.
        this(null);
    }

    public final FragmentBookmarksBinding getBinding() {
        KProperty<Object> kProperty = BookmarksFragment.bindingProperties[0];
        Object obj = this.bindingDelegate.getValue(this, kProperty);
        // getClass acts as a null check: a null binding throws NullPointerException here rather
        // than at a later use.
        obj.getClass();
        return (FragmentBookmarksBinding) obj;
    }

    /**
     * True only when smallHeight is false and the adapter's item list holds at least one DefaultBookmarkListItem. An
     * empty list gives false.
     */
    public final boolean bannerFillsList(boolean smallHeight) {
        if (!smallHeight) {
            List<BookmarkListItem> items = getAdapterHelper().getItems();
            items.getClass();
            Iterable<BookmarkListItem> iterable = (Iterable) items;
            // An empty Collection skips the loop; for example [teaser, default] returns true on
            // the second element, while [teaser] returns false.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                for (BookmarkListItem next : iterable) {
                    if (!(next instanceof DefaultBookmarkListItem)) {
                        continue;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * When bit 2 of mask is set, newsAction is ignored and NewsAction.EditBookmarks is sent instead.
     */
    public static void sendAction(BookmarksFragment bookmarksFragment, TrackingEvent trackingEvent, NewsAction.DeleteBookmarks newsAction, int mask) {
        // The click handler passes mask 6: 6 & 2 = 2, so EditBookmarks is sent; with mask 0 the
        // given newsAction passes through, even when it is null.
        NewsAction action = (mask & 2) != 0 ? NewsAction.EditBookmarks.INSTANCE : newsAction;
        bookmarksFragment.getClass();
        // The category is always ACTION and the placeholder state always Ready; only the event and
        // the action vary between calls.
        Tracker.track(new TrackingEventParams(null, null, null, null, TrackingCategory.ACTION, trackingEvent, action, PlaceholderState.Ready.INSTANCE, null, 271), null, null, 10);
    }

    /**
     * Counts only BookmarkTeaserItem entries and writes the count into the selection-count label;
     * for example [teaser, default, teaser] shows 2.
     */
    public final void updateHeader(List<? extends BookmarkListItem> list) {
        Iterable iterable = (Iterable) list;
        int count;
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            count = 0;
        } else {
            count = 0;
            for (BookmarkListItem next : (Iterable<BookmarkListItem>) iterable) {
                // count goes below zero only if it wraps past Integer.MAX_VALUE, and then this
                // throws instead of showing a negative number.
                if (next instanceof BookmarkTeaserItem && ++count < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        // The count is the format argument of the string resource, so the label text always
        // carries the number.
        getBinding().bookmarksSelectionCount.setText(requireContext().getString(2132017216, Integer.valueOf(count)));
    }

    /**
     * Shows text 2132017206 only when the selection size equals the adapter helper's count. With
     * no selection tracker, or a partial selection, it shows 2132017209.
     */
    public final void updateSelectionButton() {
        SelectionTracker<String> selectionTracker = this.selectionTracker;
        int allSelected = 0;
        if (selectionTracker != null) {
            androidx.recyclerview.selection.Selection<String> selection = selectionTracker.getSelection();
            // An empty adapter with an empty selection gives 0 == 0, so the all-selected text is
            // shown then.
            if (selection != null && selection.size() == getAdapterHelper().getItemCount()) {
                allSelected = 1;
            }
        }
        getBinding().bookmarksSelectionBtn.setText(allSelected != 0 ? 2132017206 : 2132017209);
    }

    /**
     * Returns false while no selection tracker is set, that is before b0 wires it or after P
     * clears it.
     */
    @Override
    public final boolean isSelected(String string) {
        SelectionTracker<String> selectionTracker = this.selectionTracker;
        if (selectionTracker != null) {
            return selectionTracker.getSelection().contains(string);
        }
        return false;
    }

    public final BookmarksAdapter getAdapterHelper() {
        return (BookmarksAdapter) this.adapterProvider.getValue();
    }

    public final BookmarksViewModel getViewModel() {
        return (BookmarksViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The screen tracking constant is fixed, and args decides the source reported with it.
        Tracking screenTracking = TrackingRegistry.bookmarks;
        this.trackingRecorder.startTracking(screenTracking, null, this.args);
        // A listener registered with this fragment as lifecycle owner receives results only while
        // the fragment is at least started, and is removed when it is destroyed.
        BookmarkDeleteResultHandler bookmarkDeleteResultHandler = new BookmarkDeleteResultHandler(this);
        // A listener set again under this key replaces the one before.
        getParentFragmentManager().setFragmentResultListener("BOOKMARK_DELETE", this, bookmarkDeleteResultHandler::invoke);
    }

    /**
     * Clearing the selection tracker makes isSelected and updateSelectionButton fall back to their
     * no-tracker results.
     */
    @Override
    public final void onDestroyView() {
        this.selectionTracker = null;
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Dismissing on pause keeps a snackbar from this screen off other screens.
        BaseTransientBottomBar snackbar = this.snackbar;
        if (snackbar != null) {
            snackbar.dismiss();
        }
        // Edit mode is switched off only when it is on, because toggleEditMode flips it; returning
        // to the screen therefore starts outside edit mode.
        if (getViewModel().getUiState().getValue().isEditMode()) {
            getViewModel().toggleEditMode();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        BookmarksViewModel viewModel = getViewModel();
        // Resetting to Empty before each load makes every resume start from the empty state until
        // loadBookmarks delivers.
        viewModel.getState().setValue(BookmarksViewModel.ViewState.Empty.INSTANCE);
        BookmarkErrorHandler exceptionHandler = new BookmarkErrorHandler(viewModel);
        // The earlier job is cancelled first, so repeated resumes do not leave an older load
        // running next to the new one.
        Job previousJob = viewModel.getLoadJob();
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        // The new job runs in the view-model scope with BookmarkErrorHandler as its exception
        // handler, and it is stored so the next onResume can cancel it.
        viewModel.setLoadJob(BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), exceptionHandler, CoroutineStart.DEFAULT, (scope, continuation) -> viewModel.loadBookmarks(continuation)));
    }

    /**
     * Sets up the list, the hint popup and the selection tracker. The tracker must be fully wired
     * before it is stored in this.selectionTracker.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle2) {
        view.getClass();
        // smallHeight comes from a boolean resource and goes to the touch listener, the layout
        // manager and state collection.
        final boolean smallHeight = getResources().getBoolean(2131034119);
        List<BookmarkListItem> emptyList = java.util.Collections.emptyList();
        // Sets the header to a count of 0 before any data arrives.
        updateHeader(emptyList);
        FragmentBookmarksBinding binding = getBinding();
        // A consumed touch stops the scroll view while the banner fills the list.
        binding.bookmarksScrollView.setOnTouchListener((v, event) -> bannerFillsList(smallHeight));
        FocusGroupRecyclerView focusGroupRecyclerView = binding.bookmarksRv;
        Context context = requireContext();
        focusGroupRecyclerView.setLayoutManager(new BookmarksListLayoutManager(this, smallHeight, context));
        PopupHelper popupHelper = (PopupHelper) this.popupHelper.getValue();
        Button selectButton = binding.bookmarksEnterSelectionBtn;
        popupHelper.getClass();
        // Wrapped in a Runnable so the same call can run at once or from the first scroll callback
        // below.
        Runnable showEditHint = () -> popupHelper.show(selectButton, popupHelper.preferences.bookmarksHintShown, R.string.bookmarks_edit_hint);
        AppPreferences preferences = popupHelper.preferences;
        // When the preference flag is set, the popup is shown at once. Otherwise it waits for the
        // list to be scrolled.
        if (preferences.bookmarksScrolled.getValue(preferences, AppPreferences.properties[5])) {
            showEditHint.run();
        } else {
            focusGroupRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // The listener removes itself first, so the hint fires on the first scroll
                    // only; the saved flag then makes later views show it at once.
                    recyclerView.removeOnScrollListener(this);
                    preferences.bookmarksScrolled.setValue(preferences, AppPreferences.properties[5], true);
                    showEditHint.run();
                }
            });
        }
        if ((Boolean) this.dividerEnabled.getValue()) {
            Resources resources = getResources();
            // Orientation 1 is DividerItemDecoration.VERTICAL, which draws lines between rows.
            focusGroupRecyclerView.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(Objects.requireNonNull(context), 1));
        }
        // Passing the view lifecycle owner ties the adapter binding to this view rather than to
        // the fragment.
        FocusHelper.bindAdapter(focusGroupRecyclerView, getAdapterHelper(), getViewLifecycleOwner());
        FocusHelper.setFocusWrap(focusGroupRecyclerView, true);
        // The class name is the selection id, which the builder needs to be unique within its host
        // so saved selection state can be matched.
        String name = BookmarksFragment.class.getName();
        ItemKeyProvider<String> keyProvider = (ItemKeyProvider<String>) this.keyProvider.getValue();
        BookmarksAdapter.ItemLookup itemDetailsLookup = new BookmarksAdapter.ItemLookup(focusGroupRecyclerView);
        // String keys from the key provider are saved with string storage, so the selection
        // survives state saving.
        SelectionTracker.Builder<String> builder = new SelectionTracker.Builder<>(name, focusGroupRecyclerView, keyProvider,
                itemDetailsLookup, StorageStrategy.createStringStorage());
        // The predicate decides which items may be selected at all.
        builder.withSelectionPredicate(new BookmarksAdapter.Predicate());
        // Published only after the tracker is built. isSelected and updateSelectionButton read
        // this field.
        this.selectionTracker = builder.build();
        // The button selects all items or clears them through toggleSelectAll.
        binding.bookmarksSelectionBtn.setOnClickListener(v -> BookmarksStateCollectorKt.toggleSelectAll(this));
        selectButton.setOnClickListener(v -> {
            // Mask 6 has bit value 2 set, so EditBookmarks is tracked before edit mode flips.
            sendAction(this, TrackingEvent.MY_NEWS_TOGGLE_EDIT, null, 6);
            getViewModel().toggleEditMode();
        });
        FragmentBookmarksBinding binding2 = getBinding();
        // Resets the header to 0 again just before state collection starts.
        updateHeader(emptyList);
        // State collection runs in the view's lifecycle scope while it is started.
        LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()).launchWhenStarted(
                (scope, continuation) -> BookmarksStateCollectorKt.collectState(this, binding2, smallHeight, continuation));
        // Reads the field, so the observer attaches to the same tracker that isSelected and
        // updateSelectionButton use.
        SelectionTracker<String> selectionTracker = this.selectionTracker;
        if (selectionTracker != null) {
            BookmarksSelectionObserver selectionObserver = new BookmarksSelectionObserver(this);
            selectionTracker.addObserver(selectionObserver);
        }
        // A second coroutine collects events from collectEvents under the same start condition as
        // the state coroutine.
        LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()).launchWhenStarted(
                (scope, continuation) -> BookmarksStateCollectorKt.collectEvents(this, continuation));
    }
}
