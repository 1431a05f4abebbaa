/*
 * Shows a disclaimer as a RecyclerView of typed items, with share and bookmark entries in the
 * toolbar menu. The constructor prepares lazy access to the view model and navigation arguments,
 * and registers the gallery result launcher. onViewCreated builds the adapter once per fragment
 * instance and observes the view model's state, teaser events and bookmark state for the lifetime
 * of the view. onResume starts loading the disclaimer type named in the arguments. The menu
 * handlers read whatever the view model currently holds and do nothing when that value is missing.
 */
package de.syvorix.mobile.ui.settingsdetails.disclaimer;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import de.syvorix.common.model.remote.Teaser;
import de.syvorix.mobile.R;
import de.syvorix.mobile.ui.detail.BookmarkState;

import java.util.List;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavArgsLazy;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.ActionDelegate;
import unnamed.PrivacySettingsAction;
import unnamed.AdapterInitializer;
import unnamed.AddBookmarkContinuation;
import unnamed.AppToolbarHelper;
import unnamed.Article;
import unnamed.EventObserver;
import unnamed.BookmarkStateObserver;
import unnamed.ContextUtils;
import unnamed.DeleteBookmarkJob;
import unnamed.DisclaimerAdapter;
import unnamed.DisclaimerBackClickListener;
import unnamed.DisclaimerBinding;
import unnamed.DisclaimerContentState;
import unnamed.DisclaimerFragmentArgs;
import unnamed.DisclaimerItem;
import unnamed.DisclaimerItemDecoration;
import unnamed.DisclaimerItemDiff;
import unnamed.DisclaimerStateObserver;
import unnamed.DisclaimerTextDelegate;
import unnamed.DisclaimerViewModel;
import unnamed.FragmentSupplier;
import unnamed.FragmentViewBindingDelegate;
import unnamed.GalleryIntentFactory;
import unnamed.GalleryOpener;
import unnamed.HeadingDelegate;
import unnamed.ImageDelegate;
import unnamed.LambdaObserver;
import unnamed.LinkClickCallback;
import unnamed.LinkDelegate;
import unnamed.NewsAction;
import unnamed.PageViewTracker;
import unnamed.ParagraphDelegate;
import unnamed.Resource;
import unnamed.WindowInsetsHelper;
import unnamed.DisclaimerTeaserClickHandler;
import unnamed.BookmarkMenu;
import unnamed.Tracker;
import unnamed.TrackingEventParams;
import unnamed.TrackingEvent;
import unnamed.TrackingCategory;

/**
 * Disclaimer Fragment
 */
public final class DisclaimerFragment extends Fragment {

    /**
     * Binding delegate
     */
    public final FragmentViewBindingDelegate bindingDelegate = FragmentViewBindingDelegate.viewBinding(this, BindingFactory.INSTANCE);

    /**
     * Adapter delegate
     */
    public final Lazy adapterDelegate;

    /**
     * ViewModel delegate
     */
    public final Lazy viewModelDelegate;

    /**
     * Navigation arguments delegate
     */
    public final NavArgsLazy navArgsDelegate;

    public final PageViewTracker fragmentStateHolder;

    /**
     * Instance of [DisclaimerAdapter]
     */
    public DisclaimerAdapter adapter;
    /**
     * Activity result launcher
     */
    public final ActivityResultLauncher resultLauncher;

    /**
     * Constructor
     */
    public DisclaimerFragment() {
        FragmentSupplier viewModelInitializer = new FragmentSupplier(3, this);
        // The view model is not created until the first getViewModel call.
        viewModelDelegate = LazyKt.lazy(viewModelInitializer);

        // Arguments are read lazily from the fragment Bundle; a fragment created without arguments
        // throws IllegalStateException the first time onResume asks for the type.
        navArgsDelegate = new NavArgsLazy<>(
                Reflection.getOrCreateKotlinClass(DisclaimerFragmentArgs.class),
                new Function0() {
                    @Override
                    public final Object invoke() {
                        Fragment fragment = DisclaimerFragment.this;
                        Bundle arguments = fragment.getArguments();
                        if (arguments != null) {
                            return arguments;
                        }
                        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                    }
                }
        );

        fragmentStateHolder = new PageViewTracker(this);

        adapterDelegate = LazyKt.lazy(new AdapterInitializer());

        // Registered in the constructor, so the launcher already exists when onViewCreated wraps it
        // in the GalleryOpener for the image delegate.
        resultLauncher = this.registerForActivityResult(new GalleryIntentFactory(), result -> { });
    }

    /**
     * Binding instance
     *
     * @return Instance of binding class
     */
    public final DisclaimerBinding getBinding() {
        // The delegate is keyed by the property reference built in the static block;
        // BindingFactory returns null when a required view is missing, so this can also return
        // null.
        return (DisclaimerBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    /**
     * Holds exactly one reference, to the "binding" property, and is filled in the static
     * initializer before any instance exists.
     */
    public static final KProperty<Object>[] bindingProperties;

    /**
     * View model field
     */
    public final DisclaimerViewModel getViewModel() {
        DisclaimerViewModel viewModel = (DisclaimerViewModel) this.viewModelDelegate.getValue();

        return viewModel;
    }

    /**
     * Enables the options menu
     *
     * @param bundle The saved state
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without this call, the framework would not invoke the options-menu callbacks below for
        // this fragment.
        setHasOptionsMenu(true);
    }

    /**
     * Inflates the options menu
     *
     * @param menu          The Menu instance
     * @param menuInflater  The actual MenuInflater to inflate views
     */
    @Override
    @Deprecated
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.core_document, menu);
    }

    /**
     * Inflates the fragment layout
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_disclaimer, container, false);
    }

    /**
     * Handles the share and bookmark menu items
     *
     * @param menuItem        The MenuItem Instance
     *
     * @return false for items that are not handled here, true otherwise
     */
    @Override
    @Deprecated
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemID = menuItem.getItemId();

        if (itemID == R.id.shareButton) {
            // Sharing needs loaded content; if the state or its data is null, nothing is shared,
            // but the click still counts as handled.
            Resource state = (Resource) this.getViewModel().state.getValue();
            DisclaimerContentState value;
            if (state != null && (value = (DisclaimerContentState) state.getData()) != null) {
                Article basicDocument = value.basicDocument;
                Context context = requireContext();
                String shareUrl = basicDocument.getShareUrl();
                String shareTitle = basicDocument.getShareTitle();
                // A null share URL or title is passed on as an empty string rather than null.
                ContextUtils.shareLink(
                        context,
                        (shareUrl == null ? "" : shareUrl),
                        (shareTitle == null ? "" : shareTitle),
                        TrackingEvent.DETAIL_SHARE
                );
            }

            return true;
        } else if (itemID == R.id.bookmarkButton) {
            // The click is tracked before the bookmark state is checked, so it is recorded even
            // when nothing else happens.
            Tracker.track(new TrackingEventParams(null, null, null, null, TrackingCategory.ACTION, TrackingEvent.DETAIL_BOOKMARK, NewsAction.ClickAction.CLICK, null, null, 399), null, null, 14);
            DisclaimerViewModel viewModel = getViewModel();

            Object bookmarkState = viewModel.bookmarkState.getValue();
            // Only a Bookmarked state leads to an action; any other or null state leaves the item
            // handled without effect.
            BookmarkState.Bookmarked bookmarked = bookmarkState instanceof BookmarkState.Bookmarked ? (BookmarkState.Bookmarked) bookmarkState : null;
            if (bookmarked != null) {
                Article document = bookmarked.document;
                if (bookmarked.isBookmarked) {
                    DisclaimerViewModel viewModel2 = getViewModel();
                    String id = document.getId();
                    // A document without an id is deleted under the empty string, which is passed
                    // to the delete job unchanged.
                    String bookmarkId = id != null ? id : "";

                    // The delete runs in the view model's coroutine scope on its dispatcher, so it
                    // keeps running if the fragment is left.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), viewModel2.dispatcher, CoroutineStart.DEFAULT, new DeleteBookmarkJob(viewModel2, bookmarkId, null));

                    Context requireContext = requireContext();
                    String string = getString(R.string.deleteGone);

                    ContextUtils.showToast(requireContext, string, 48, 0);
                } else {
                    String id = document.getId();
                    // Only documents with a non-blank id can be bookmarked
                    if (id != null && !StringsKt.isBlank(id)) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher, CoroutineStart.DEFAULT, new AddBookmarkContinuation(viewModel, document, null));
                    }

                    Context requireContext = requireContext();
                    String string = getString(R.string.deleteAdded);

                    ContextUtils.showToast(requireContext, string, 48, 0);
                }
            }

            return true;
        }

        // Returning false lets other handlers process menu items this fragment does not own.
        return false;
    }

    /**
     * Call onto preparing optionsMenu
     *
     * @param menu    The Menu instance
     */
    @Override
    @Deprecated
    public final void onPrepareOptionsMenu(Menu menu) {
        Resource state = (Resource) this.getViewModel().state.getValue();
        if (state != null) {
            MenuItem shareButtonItem = menu.findItem(R.id.shareButton);
            if (shareButtonItem != null) {
                // The share item is shown only once data exists; while the state is still null,
                // its visibility is left as it was.
                shareButtonItem.setVisible(state.getData() != null);
            }
        }

        BookmarkState bookmarkState = getViewModel().bookmarkState.getValue();
        if (bookmarkState != null) {
            DisclaimerFragment.updateBookmarkItem(menu, bookmarkState);
        }
    }

    /**
     * Loads the disclaimer of the type given in the navigation arguments.
     */
    @Override
    public final void onResume() {
        super.onResume();
        DisclaimerViewModel viewModel = getViewModel();
        DisclaimerType type = ((DisclaimerFragmentArgs) navArgsDelegate.getValue()).getType();

        // The load runs on every resume, so returning to the fragment loads the disclaimer again.
        viewModel.loadDisclaimer(type);
    }

    /**
     * Sets up toolbar, list adapter and observers
     *
     * @param view              The View instance
     * @param savedInstanceState  The Bundle instance
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        WindowInsetsHelper.applyInsets(getBinding().container);

        Toolbar toolbar = getBinding().toolbar;
        FragmentActivity requireActivity = requireActivity();

        AppToolbarHelper.attachToolbarWithBack(
                toolbar,
                (AppCompatActivity) requireActivity
        );

        toolbar.setNavigationOnClickListener(new DisclaimerBackClickListener(this));

        // The adapter field outlives the view, so later view recreations reuse this adapter and
        // its delegates are registered only once.
        if (this.adapter == null) {
            LinkClickCallback action = new LinkClickCallback(1, this);
            PrivacySettingsAction onLoadMore = new PrivacySettingsAction(this);
            ActivityResultLauncher launcher = this.resultLauncher;

            GalleryOpener actionGalleryResultLauncher = new GalleryOpener(launcher);

            DisclaimerItemDiff detailSerializer = new DisclaimerItemDiff();
            DisclaimerAdapter disclaimerAdapter = new DisclaimerAdapter(
                    detailSerializer
            );
            DisclaimerTextDelegate textDelegate = new DisclaimerTextDelegate();
            // The adapter delegates manager checks delegates in the order they are added, and the
            // first one that accepts an item renders it.
            AdapterDelegatesManager<List<DisclaimerItem>> delegatesManager = disclaimerAdapter.delegatesManager;
            delegatesManager.addDelegate(textDelegate);
            delegatesManager.addDelegate(new ParagraphDelegate());
            delegatesManager.addDelegate(new HeadingDelegate());
            delegatesManager.addDelegate(new LinkDelegate(action, false, null));
            delegatesManager.addDelegate(new ImageDelegate(actionGalleryResultLauncher));
            delegatesManager.addDelegate(new ActionDelegate(onLoadMore));

            this.adapter = disclaimerAdapter;
        }

        RecyclerView disclaimerDetail = getBinding().detail;
        Resources res = disclaimerDetail.getResources();
        // Added on every onViewCreated call, but always to the RecyclerView of the current binding.
        disclaimerDetail.addItemDecoration(new DisclaimerItemDecoration(res));

        disclaimerDetail.setAdapter(this.adapter);

        // All three observers are tied to the view lifecycle, so they are removed when the view is
        // destroyed and are not stacked up when it is recreated.
        this.getViewModel().state.observe(this.getViewLifecycleOwner(), new FunctionObserver(new DisclaimerStateObserver(this)));

        this.getViewModel().teaserEvent.observe(this.getViewLifecycleOwner(), (new EventObserver<Teaser>(new DisclaimerTeaserClickHandler(0, this))));

        this.getViewModel().bookmarkState.observe(this.getViewLifecycleOwner(), new LambdaObserver(new BookmarkStateObserver(this)));
    }

    /**
     * Updates bookmark in Menu.
     */
    public static void updateBookmarkItem(Menu bookmarkMenu, BookmarkState bookmarkState) {
        MenuItem item = bookmarkMenu.findItem(R.id.bookmarkButton);
        // If the menu has no bookmark item yet, nothing is updated.
        if (item == null) {
            return;
        }

        if (bookmarkState instanceof BookmarkState.Bookmarked) {
            BookmarkState.Bookmarked bookmarked = (BookmarkState.Bookmarked) bookmarkState;

            // A Bookmarked state always shows the item, with its checked look following
            // isBookmarked.
            BookmarkMenu.setCheckedState(item, bookmarked.isBookmarked);
            item.setVisible(true);
        } else if (Intrinsics.areEqual(bookmarkState, BookmarkState.Unavailable.INSTANCE)) {
            // An Unavailable state hides the item.
            item.setVisible(false);
        } else {
            // Any other state value, including one that is neither Bookmarked nor Unavailable,
            // throws here.
            throw new NoWhenBranchMatchedException();
        }
    }

    static {
        // The reference names the "binding" property and its getter signature; getBinding uses it
        // as the key when it asks the delegate for the binding.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(DisclaimerFragment.class, "binding",
                "getBinding()Lde/syvorix/mobile/databinding/FragmentDisclaimerBinding;", 0);
        bindingProperties = new KProperty[] { bindingProperty };
    }
}
