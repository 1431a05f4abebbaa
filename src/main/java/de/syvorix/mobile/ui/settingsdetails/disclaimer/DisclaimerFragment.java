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

import unnamed.ActionDelegate;
import unnamed.ActionTask;
import unnamed.AdapterInitializer;
import unnamed.AddBookmarkContinuation;
import unnamed.AppToolbarHelper;
import unnamed.ArgumentErrors;
import unnamed.BasicDocument;
import unnamed.BlockWrapper;
import unnamed.BookmarkStateObserver;
import unnamed.ContextUtils;
import unnamed.DeleteBookmarkJob;
import unnamed.DisclaimerAdapter;
import unnamed.DisclaimerBackClickListener;
import unnamed.DisclaimerBinding;
import unnamed.DisclaimerContentState;
import unnamed.DisclaimerFragmentArgs;
import unnamed.DisclaimerItemDecoration;
import unnamed.DisclaimerItemDiff;
import unnamed.DisclaimerStateObserver;
import unnamed.DisclaimerTextDelegate;
import unnamed.DisclaimerViewModel;
import unnamed.FocusHelper;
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
import unnamed.SnackbarHelper;
import unnamed.TeaserClickHandler;
import unnamed.TraceHelper;
import unnamed.Tracker;
import unnamed.TrackingData;
import unnamed.TrackingEvent;
import unnamed.TrackingType;
import unnamed.ViewBindingDelegates;
import unnamed.fo9;
import unnamed.g7;
import unnamed.id6;
import unnamed.ke2;
import unnamed.kr;
import unnamed.kx4;
import unnamed.n7;
import unnamed.nz7;
import unnamed.om3;
import unnamed.pe7;
import unnamed.pk0;
import unnamed.pm3;
import unnamed.t;
import unnamed.t78;
import unnamed.uo4;
import unnamed.v22;
import unnamed.wm3;
import unnamed.xq3;
import unnamed.xs9;

/**
 * Disclaimer Fragment
 */
public final class DisclaimerFragment extends pm3 {

    /**
     * Binding delegate
     */
    public final FragmentViewBindingDelegate bindingDelegate = ViewBindingDelegates.viewBinding(this, BindingFactory.INSTANCE);

    /**
     * Adapter delegate
     */
    public final xs9 adapterDelegate;

    /**
     * ViewModel delegate
     */
    public final xs9 viewModelDelegate;

    /**
     * Navigation arguments delegate
     */
    public final id6 navArgsDelegate;

    public final PageViewTracker fragmentStateHolder;

    /**
     * Instance of [DisclaimerAdapter]
     */
    public DisclaimerAdapter adapter;
    /**
     * Activity result launcher
     */
    public final om3 resultLauncher;

    /**
     * Constructor
     */
    public DisclaimerFragment() {
        // getViewModel() reads the view model through this delegate on every call rather than
        // caching it in a field.
        FragmentSupplier viewModelInitializer = new FragmentSupplier(3, this);
        viewModelDelegate = new xs9<>(viewModelInitializer);

        navArgsDelegate = new id6<>(
                t78.a(DisclaimerFragmentArgs.class),
                new xq3() {
                    @Override
                    public final Object invoke() {
                        // Navigation arguments are the fragment's argument bundle. If the fragment
                        // was created without one, ArgumentErrors.fail is called with this
                        // fragment and the message parts, and null is returned only after that
                        // call.
                        pm3 fragment = DisclaimerFragment.this;
                        Bundle arguments = fragment.g;
                        if (arguments != null) {
                            return arguments;
                        }
                        ArgumentErrors.fail(fragment, " has null arguments", "Fragment ");
                        return null;
                    }
                }
        );

        fragmentStateHolder = new PageViewTracker(this);

        adapterDelegate = new xs9<>(new AdapterInitializer());

        // Registered in the constructor, so the launcher already exists when b0 wraps it in the
        // GalleryOpener for the image delegate.
        resultLauncher = (om3) this.e0(new v22(), new GalleryIntentFactory());
    }

    /**
     * Binding instance
     *
     * @return Instance of binding class
     */
    public final DisclaimerBinding getBinding() {
        // bindingProperties[0] is the "binding" property described in the static initializer; the
        // delegate is handed that descriptor on every read.
        return (DisclaimerBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    public static final kx4<Object>[] bindingProperties;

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
    public final void L(Bundle bundle) {
        super.L(bundle);
        l0();
    }

    /**
     * Inflates the options menu
     *
     * @param menu          The Menu instance
     * @param menuInflater  The actual MenuInflater to inflate views
     */
    @Override
    @ke2
    public final void M(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.core_document, menu);
    }

    /**
     * Inflates the fragment layout
     */
    @Override
    public final View N(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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
    @ke2
    public final boolean U(MenuItem menuItem) {
        int itemID = menuItem.getItemId();

        if (itemID == R.id.shareButton) {
            // Sharing needs loaded data. With no state or no data yet, the click is still consumed
            // but nothing is shared.
            Resource state = (Resource) this.getViewModel().state.d();
            DisclaimerContentState value;
            if (state != null && (value = (DisclaimerContentState) state.getData()) != null) {
                BasicDocument basicDocument = value.document;
                Context context = g0();
                // A missing share URL or title is passed on as an empty string, never as null.
                String shareUrl = basicDocument.getShareUrl();
                String shareTitle = basicDocument.getShareTitle();
                ContextUtils.shareLink(
                        context,
                        (shareUrl == null ? "" : shareUrl),
                        (shareTitle == null ? "" : shareTitle),
                        TrackingEvent.DETAIL_SHARE
                );
            }

            return true;
        } else if (itemID == R.id.bookmarkButton) {
            // Tracked before the state is checked, so every bookmark click is counted, even one
            // that then does nothing.
            Tracker.track(new TrackingData(null, null, null, null, TrackingType.ACTION, TrackingEvent.DETAIL_BOOKMARK, NewsAction.ClickAction.INSTANCE, null, null, 399), null, null, 14);
            DisclaimerViewModel viewModel = getViewModel();

            Object bookmarkState = viewModel.bookmarkState.d();
            // Only the Bookmarked state carries a document. Any other state, or no state yet,
            // leaves the click with no effect beyond tracking.
            BookmarkState.Bookmarked bookmarked = bookmarkState instanceof BookmarkState.Bookmarked ? (BookmarkState.Bookmarked) bookmarkState : null;
            if (bookmarked != null) {
                BasicDocument document = bookmarked.document;
                if (bookmarked.isBookmarked) {
                    DisclaimerViewModel viewModel2 = getViewModel();
                    String id = document.getId();
                    // A document without an id is passed to the delete job with an empty id
                    // instead of null.
                    String bookmarkId = id != null ? id : "";

                    pk0.f(pe7.e(viewModel2), viewModel2.dispatcher, null, new DeleteBookmarkJob(viewModel2, bookmarkId, null), 2);

                    Context requireContext = g0();
                    // This toast follows the launch call and does not depend on the outcome of the
                    // delete job.
                    String string = A(R.string.deleteGone);

                    ContextUtils.showToast(requireContext, string, 48, 0);
                } else {
                    String id = document.getId();
                    // Only documents with a non-blank id can be bookmarked
                    if (id != null && !fo9.C(id)) {
                        pk0.f(pe7.e(viewModel), viewModel.dispatcher, null, new AddBookmarkContinuation(viewModel, document, null), 2);
                    }

                    Context requireContext = g0();
                    String string = A(R.string.deleteAdded);

                    ContextUtils.showToast(requireContext, string, 48, 0);
                }
            }

            return true;
        }

        return false;
    }

    /**
     * Call onto preparing optionsMenu
     *
     * @param menu    The Menu instance
     */
    @Override
    @ke2
    public final void W(Menu menu) {
        // Share stays visible only while the state holds data. If no state has been posted yet,
        // the item keeps its inflated visibility.
        Resource state = (Resource) this.getViewModel().state.d();
        if (state != null) {
            MenuItem shareButtonItem = menu.findItem(R.id.shareButton);
            if (shareButtonItem != null) {
                shareButtonItem.setVisible(state.getData() != null);
            }
        }

        BookmarkState bookmarkState = (BookmarkState) getViewModel().bookmarkState.d();
        // With no bookmark state yet, the bookmark item is left as inflated.
        if (bookmarkState != null) {
            DisclaimerFragment.updateBookmarkItem(menu, bookmarkState);
        }
    }

    /**
     * Loads the disclaimer of the type given in the navigation arguments.
     */
    @Override
    public final void Z() {
        H = true;
        DisclaimerViewModel viewModel = getViewModel();
        // The type always comes from the navigation arguments, so a fragment without an argument
        // bundle fails here through navArgsDelegate.
        DisclaimerType type = ((DisclaimerFragmentArgs) navArgsDelegate.getValue()).getType();

        viewModel.loadDisclaimer(type);
    }

    /**
     * Sets up toolbar, list adapter and observers
     *
     * @param view              The View instance
     * @param savedInstanceState  The Bundle instance
     */
    @Override
    public final void b0(View view, Bundle savedInstanceState) {
        SnackbarHelper.setupTouchFeedback(getBinding().container);

        Toolbar toolbar = getBinding().toolbar;
        wm3 requireActivity = u();

        // The host activity must be a kr; any other activity type throws ClassCastException on
        // this cast.
        AppToolbarHelper.attachToolbarWithBack(
                toolbar,
                (kr) requireActivity
        );

        toolbar.setNavigationOnClickListener(new DisclaimerBackClickListener(this));

        // The adapter outlives the view. Delegates are registered only the first time, and a
        // recreated view reuses the same adapter instance.
        if (this.adapter == null) {
            LinkClickCallback action = new LinkClickCallback(1, this);
            ActionTask onLoadMore = new ActionTask(1, this);
            om3 launcher = this.resultLauncher;

            GalleryOpener actionGalleryResultLauncher = new GalleryOpener(launcher);

            DisclaimerItemDiff detailSerializer = new DisclaimerItemDiff();
            DisclaimerAdapter disclaimerAdapter = new DisclaimerAdapter(
                    detailSerializer
            );
            DisclaimerTextDelegate textDelegate = new DisclaimerTextDelegate();
            g7<List<n7>> delegatesManager = disclaimerAdapter.delegatesManager;
            delegatesManager.a(textDelegate);
            delegatesManager.a(new ParagraphDelegate());
            delegatesManager.a(new HeadingDelegate());
            delegatesManager.a(new LinkDelegate(action, false, null));
            delegatesManager.a(new ImageDelegate(actionGalleryResultLauncher));
            delegatesManager.a(new ActionDelegate(onLoadMore));

            this.adapter = disclaimerAdapter;
        }

        RecyclerView disclaimerDetail = getBinding().detail;
        Resources res = disclaimerDetail.getResources();
        // Added on every b0 call, but always to the RecyclerView of the current binding.
        disclaimerDetail.i(new DisclaimerItemDecoration(res));

        FocusHelper.attachAdapter(disclaimerDetail, this.adapter, this.B());

        // The observer is wrapped in FunctionObserver, which compares observers by the wrapped
        // DisclaimerStateObserver instance.
        this.getViewModel().state.e(this.B(), new FunctionObserver(new DisclaimerStateObserver(this)));

        this.getViewModel().teaserEvent.observe(this.B(), (new BlockWrapper<Teaser>(new TeaserClickHandler(0, this))));

        this.getViewModel().bookmarkState.e(this.B(), new LambdaObserver(new BookmarkStateObserver(this)));
    }

    /**
     * Updates bookmark in Menu.
     */
    public static void updateBookmarkItem(Menu bookmarkMenu, BookmarkState bookmarkState) {
        MenuItem item = bookmarkMenu.findItem(R.id.bookmarkButton);
        if (item == null) {
            return;
        }

        // Bookmarked shows the item and mirrors isBookmarked as its checked state.
        if (bookmarkState instanceof BookmarkState.Bookmarked) {
            BookmarkState.Bookmarked bookmarked = (BookmarkState.Bookmarked) bookmarkState;

            TraceHelper.setCheckedState(item, bookmarked.isBookmarked);
            item.setVisible(true);
        } else if (uo4.b(bookmarkState, BookmarkState.Unavailable.INSTANCE)) {
            item.setVisible(false);
        } else {
            t.c();
        }
    }

    static {
        // The descriptor of the "binding" property. It is the single entry of bindingProperties,
        // which getBinding() passes to the delegate.
        nz7 bindingProperty = new nz7(0, "binding",
                "getBinding()Lde/syvorix/mobile/databinding/FragmentDisclaimerBinding;",
                DisclaimerFragment.class);
        t78.a.getClass();
        bindingProperties = new kx4[] { bindingProperty };
    }
}
