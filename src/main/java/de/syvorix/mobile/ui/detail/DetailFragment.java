package de.syvorix.mobile.ui.detail;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.syvorix.common.model.remote.Audio;
import de.syvorix.common.model.remote.Tracking;
import de.syvorix.common.model.remote.Video;
import de.syvorix.mobile.R;
import de.syvorix.mobile.ui.common.adapter.VariableSpanGridLayoutManager;
import de.syvorix.mobile.ui.common.focus.FocusGroupRecyclerView;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import unnamed.AdapterFactory;
import unnamed.ApiError;
import unnamed.AppToolbarHelper;
import unnamed.Article;
import unnamed.BlockWrapper;
import unnamed.BookmarkStateCallback;
import unnamed.ClearExtraActionTask;
import unnamed.ContextUtils;
import unnamed.DecorationFactory;
import unnamed.DelegateItem;
import unnamed.DetailAdapter;
import unnamed.DetailContent;
import unnamed.DetailDeleteBookmarkCoroutine;
import unnamed.DetailFragmentAction;
import unnamed.DetailFragmentArgs;
import unnamed.DetailSaveBookmarkCoroutine;
import unnamed.DetailViewModel;
import unnamed.DetailedIOException;
import unnamed.DividerFactory;
import unnamed.DrawableDividerDecoration;
import unnamed.ErrorCode;
import unnamed.ErrorDialogs;
import unnamed.ErrorRetryAction;
import unnamed.EventCallback;
import unnamed.FileHelpers;
import unnamed.FocusHelper;
import unnamed.ForwardingAdapterDataObserver;
import unnamed.FragmentBindings;
import unnamed.FragmentDetailBinding;
import unnamed.FragmentErrors;
import unnamed.LazyInvoker;
import unnamed.MediaItem;
import unnamed.NarrowDividerDecoration;
import unnamed.NavigationClickListener;
import unnamed.NewsAction;
import unnamed.NonNullConsumer;
import unnamed.PageSource;
import unnamed.PageTracker;
import unnamed.PageTrackingCallback;
import unnamed.RefreshListener;
import unnamed.Resource;
import unnamed.ResultCallback;
import unnamed.RowSpanCalculator;
import unnamed.ScrollTarget;
import unnamed.ScrollToVideoTask;
import unnamed.SnackbarHelper;
import unnamed.SpacingDecoration;
import unnamed.SwipeRefreshHelper;
import unnamed.TraceHelper;
import unnamed.Tracker;
import unnamed.TrackerRegistry;
import unnamed.TrackingData;
import unnamed.TrackingEvent;
import unnamed.TrackingHelper;
import unnamed.TrackingItems;
import unnamed.TrackingType;
import unnamed.ViewBindingDelegate;
import unnamed.ViewStateUtils;
import unnamed.WideDividerDecoration;
import unnamed.ep1;
import unnamed.fo9;
import unnamed.gra;
import unnamed.id6;
import unnamed.ke2;
import unnamed.kr;
import unnamed.kx4;
import unnamed.mv2;
import unnamed.nz7;
import unnamed.om3;
import unnamed.os3;
import unnamed.pe7;
import unnamed.pk0;
import unnamed.pm3;
import unnamed.rp3;
import unnamed.t78;
import unnamed.uo4;
import unnamed.vb5;
import unnamed.wm3;
import unnamed.xq3;
import unnamed.xs9;

/**
 * Shows one detail page as a grid stream. It renders view-model state, bookmark state and events
 * into the toolbar menu, the list, the loading animation and the error views. Throughout,
 * getClass() calls serve as null checks that throw NullPointerException.
 */
public final class DetailFragment extends pm3 {
    public final xs9 adapterDelegate;
    public final xs9 decorationFactory;
    public final xs9 dividerFactory;
    public boolean isWideLayout;
    public final xs9 rowSpanCalculator;
    public int spanCount;
    public boolean trackingSent;
    public final xs9 trackingHelper;
    public final xs9 viewModelDelegate;
    public final om3 resultLauncher;
    public final PageTracker pageTracker;
    public final id6 argsDelegate;
    /**
     * Resolved through BindingFactory.INSTANCE; every getBinding call reads it through
     * bindingProperties[0].
     */
    public final ViewBindingDelegate bindingDelegate = FragmentBindings.viewBinding(this, BindingFactory.INSTANCE);
    public static final kx4<Object>[] bindingProperties;

    static {
        // The only entry of bindingProperties; getBinding passes index 0 as the property key.
        nz7 binding = new nz7(0, "binding", "getBinding()Lde/syvorix/mobile/databinding/FragmentDetailBinding;", DetailFragment.class);
        t78.a.getClass();
        bindingProperties = new kx4[]{binding};
    }

    public DetailFragment() {
        LazyInvoker viewModelInvoker = new LazyInvoker(1, this);
        viewModelDelegate = new xs9<>(viewModelInvoker);

        TrackingHelper trackingInit = new TrackingHelper(0, this);
        trackingHelper = new xs9<>(trackingInit);

        RowSpanCalculator spanInit = new RowSpanCalculator();
        rowSpanCalculator = new xs9<>(spanInit);

        DividerFactory dividerInit = new DividerFactory(0);
        dividerFactory = new xs9<>(dividerInit);

        DecorationFactory decorationInit = new DecorationFactory(0);
        decorationFactory = new xs9<>(decorationInit);

        // When the bundle read here is null, FragmentErrors.fail is called with a message naming
        // this fragment.
        argsDelegate = new id6(t78.a(DetailFragmentArgs.class), new xq3() {
            @Override
            public final Object invoke() {
                pm3 fragment = DetailFragment.this;
                Bundle args = fragment.g;
                if (args != null) {
                    return args;
                }
                FragmentErrors.fail(fragment, " has null arguments", "Fragment ");
                return null;
            }
        });

        pageTracker = new PageTracker(this, new PageTrackingCallback(0, this));

        AdapterFactory adapterInit = new AdapterFactory(0, this);
        adapterDelegate = new xs9<>(adapterInit);

        os3 contract = new os3();
        resultLauncher = (om3) e0(new ResultCallback(this), contract);
    }

    /**
     * Applies one Resource to the views. The share item is visible only while the state carries
     * data, whatever the subtype.
     */
    public static gra renderState(DetailFragment fragment, Resource state) {
        Menu menu = fragment.getBinding().toolbar.getMenu();
        menu.getClass();

        state.getClass();
        MenuItem item = menu.findItem(R.id.action_share);
        // Shared counter for the audio search below; it stays 0 unless that search runs.
        int index = 0;
        if (item != null) {
            item.setVisible(state.getData() != null);
        }

        // Loading leaves the stream and adapter untouched, so content already shown stays visible
        // during a reload.
        if (state instanceof Resource.Loading) {
            ViewStateUtils.hideState(fragment.getBinding().state);
            if (!fragment.getBinding().swipeRefresh.c) {
                ViewStateUtils.showAnimation(fragment.getBinding().stubAnimation);
            }
        } else {
            boolean isSuccess = state instanceof Resource.Success;
            Parcelable scrollTarget = null;
            // 8 is View.GONE: the stream is hidden whenever the adapter holds no items after an
            // update.
            int emptyVisibility = 8;

            if (isSuccess) {
                DetailContent detail = (DetailContent) ((Resource.Success) state).data;

                if (detail != null) {
                    List<DelegateItem> items = detail.items;
                    // Page tracking is skipped while trackingSent is true, and also when the
                    // content has no tracking data.
                    if (!fragment.trackingSent) {
                        Tracking tracking = detail.tracking;
                        if (tracking != null) {
                            fragment.pageTracker.trackPage(tracking, TrackingItems.from(items), fragment.getArgs().getDetail().trackingContext);
                        }
                    }
                    fragment.getAdapter().q(items);

                    // The cast throws unless the stream still uses the
                    // VariableSpanGridLayoutManager installed in b0.
                    RecyclerView.o layoutManager = fragment.getBinding().stream.getLayoutManager();
                    layoutManager.getClass();
                    VariableSpanGridLayoutManager gridManager = (VariableSpanGridLayoutManager) layoutManager;

                    // The layout manager gets the same list as the adapter. A null list leaves its
                    // previous items in place.
                    if (items != null) {
                        gridManager.items = items;
                        gridManager.C0();
                    }
                }

                fragment.getBinding().stream.setVisibility(fragment.getAdapter().c() != 0 ? 0 : emptyVisibility);
                ViewStateUtils.hideAnimation(fragment.getBinding().stubAnimation);
                fragment.getBinding().swipeRefresh.setRefreshing(false);
                ViewStateUtils.hideState(fragment.getBinding().state);

                // Scroll targets are looked up in the adapter's current list, not in detail.items.
                List<DelegateItem> itemList = fragment.getAdapter().e.f;
                itemList.getClass();

                // Scroll to the media item named by the extra action passed in the arguments.
                Bundle args = fragment.g;
                if (args != null) {
                    Object extraAction;
                    // API 33 uses the typed overload. Older releases check the type by hand, so a
                    // different Parcelable under the key gives no target.
                    if (Build.VERSION.SDK_INT >= 33) {
                        extraAction = args.getParcelable("de.syvorix.mobile.KEY_EXTRA_ACTION", ScrollTarget.class);
                    } else {
                        Parcelable extraParcel = args.getParcelable("de.syvorix.mobile.KEY_EXTRA_ACTION");
                        if (extraParcel instanceof ScrollTarget) {
                            scrollTarget = extraParcel;
                        }
                        extraAction = (ScrollTarget) scrollTarget;
                    }
                    scrollTarget = (ScrollTarget) extraAction;
                }

                // Index of the first MediaItem whose media equals the requested video, or -1 if
                // none matches. The index is passed on even when it is -1.
                boolean hasVideoScroll = scrollTarget instanceof ScrollTarget.ScrollToVideo;
                int audioIndex = -1;
                if (hasVideoScroll) {
                    Iterator<DelegateItem> iterator = itemList.iterator();
                    int videoIndex = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            videoIndex = -1;
                            break;
                        }
                        DelegateItem entry = iterator.next();
                        Video video = ((ScrollTarget.ScrollToVideo) scrollTarget).video;
                        if (entry instanceof MediaItem && uo4.b(((MediaItem) entry).getMedia(), video)) {
                            break;
                        }
                        videoIndex++;
                    }

                    FocusGroupRecyclerView recycler = fragment.getBinding().stream;
                    recycler.o0(videoIndex);
                    // Posted, so the task runs on a later turn of the main loop, after this render
                    // has returned.
                    recycler.post(new ScrollToVideoTask(fragment));
                }

                // Same search for audio. audioIndex stays -1 when nothing matches.
                if (scrollTarget instanceof ScrollTarget.ScrollToAudio) {
                    for (DelegateItem entry : itemList) {
                        Audio audio = ((ScrollTarget.ScrollToAudio) scrollTarget).audio;
                        if (entry instanceof MediaItem && uo4.b(((MediaItem) entry).getMedia(), audio)) {
                            audioIndex = index;
                            break;
                        }
                        index++;
                    }

                    FocusGroupRecyclerView recycler = fragment.getBinding().stream;
                    recycler.o0(audioIndex);
                    recycler.post(new ClearExtraActionTask(fragment));
                }

            } else if (state instanceof Resource.Error) {
                Throwable error = ((Resource.Error) state).error;
                // A DetailedIOException only opens a dialog. The loading animation and the refresh
                // indicator are left as they were.
                if (error instanceof DetailedIOException) {
                    ErrorDialogs.show(fragment, ((DetailedIOException) error).details);
                } else {
                    ViewStateUtils.hideAnimation(fragment.getBinding().stubAnimation);
                    fragment.getBinding().swipeRefresh.setRefreshing(false);

                    // With nothing shown yet, the full-screen error state with a retry replaces
                    // the stream. Otherwise content stays and the error goes to a snackbar.
                    if (fragment.getAdapter().c() == 0) {
                        fragment.getBinding().stream.setVisibility(8);
                        ViewStateUtils.showState(fragment.getBinding().state);
                        ViewStateUtils.showError(fragment.getBinding().state, error, new ErrorRetryAction(0, fragment));
                    } else {
                        CoordinatorLayout coordinator = fragment.getBinding().coordinator;
                        coordinator.getClass();

                        Throwable throwable = error;
                        // Only the snackbar path substitutes a server error for a null throwable.
                        // The full-screen path receives the error as is.
                        if (error == null) {
                            throwable = new ApiError(ErrorCode.SERVER_ERROR);
                        }

                        SnackbarHelper.showError(coordinator, throwable);
                    }
                }
            } else {
                // Any Resource subtype other than Loading, Success or Error ends here.
                FileHelpers.unreachable();
                return null;
            }
        }

        return gra.a;
    }

    /**
     * No-op when the menu has no bookmark item. Bookmarked shows the item with its current state,
     * Unavailable hides it, and any other state is unreachable.
     */
    public static void updateBookmarkMenu(Menu menu, BookmarkState state) {
        MenuItem item = menu.findItem(R.id.action_bookmark);
        if (item == null) {
            return;
        }

        if (state instanceof BookmarkState.Bookmarked) {
            boolean isBookmarked = ((BookmarkState.Bookmarked) state).isBookmarked;

            TraceHelper.setBookmarked(item, isBookmarked);
            item.setVisible(true);
        } else {
            if (uo4.b(state, BookmarkState.Unavailable.INSTANCE)) {
                item.setVisible(false);
            } else {
                FileHelpers.unreachable();
            }
        }
    }

    @Override
    public final void L(Bundle bundle) {
        super.L(bundle);
        l0();
    }

    @Override
    @ke2
    public final void M(Menu menu, MenuInflater inflater) {
        menu.getClass();
        inflater.getClass();

        inflater.inflate(R.menu.menu_detail, menu);
    }

    @Override
    public final View N(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        inflater.getClass();

        return inflater.inflate(R.layout.fragment_detail, group, false);
    }

    /**
     * Menu clicks. Share and bookmark always report the click as handled, even when there is
     * nothing to act on.
     */
    @Override
    @ke2
    public final boolean U(MenuItem item) {
        item.getClass();

        int itemId = item.getItemId();
        String empty = "";
        if (itemId == R.id.action_share) {
            Resource state = (Resource) getViewModel().stateView.d();
            if (state != null) {
                DetailContent content = (DetailContent) state.getData();
                if (content != null) {
                    Article article = content.document;
                    Context context = g0();
                    String rawTitle = article.getTitle();
                    // A missing title or URL is shared as an empty string.
                    String title = rawTitle == null ? empty : rawTitle;
                    String link = article.getUrl();
                    ContextUtils.share(context, title, link != null ? link : empty, TrackingEvent.DETAIL_SHARE);
                    return true;
                }
            }
            return true;

        } else if (itemId != R.id.action_bookmark) {
            // Any other item returns false, so it is left unhandled here.
            return false;
        } else {
            Object current = getViewModel().navigationView.d();
            BookmarkState.Bookmarked bookmarked;
            if (current instanceof BookmarkState.Bookmarked) {
                bookmarked = (BookmarkState.Bookmarked) current;
            } else {
                bookmarked = null;
            }
            if (bookmarked != null) {
                boolean isBookmarked = bookmarked.isBookmarked;
                Article article = bookmarked.document;

                // Tracking records the state before the toggle, e.g. isBookmarked=true for a tap
                // that removes the bookmark.
                NewsAction.Bookmark action = new NewsAction.Bookmark(article.getTitle(), isBookmarked);
                TrackingData trackingData = new TrackingData(null, null, null, null, TrackingType.ACTION, TrackingEvent.DETAIL_BOOKMARK, action, null, null, 399);
                Tracker.track(trackingData, null, null, 14);

                if (isBookmarked) {
                    DetailViewModel viewModel = getViewModel();
                    String rawId = article.getId();
                    // A null id is turned into an empty string for the delete.
                    String bookmarkId = rawId != null ? rawId : empty;
                    viewModel.getClass();
                    pk0.f(pe7.e(viewModel), viewModel.dispatcher, null, new DetailDeleteBookmarkCoroutine(viewModel, bookmarkId, null), 2);

                    Context context = g0();
                    String message = A(2132017185);
                    message.getClass();
                    ContextUtils.showToast(context, message, 48, 0);
                    return true;

                } else {
                    DetailViewModel viewModel = getViewModel();
                    PageSource pageSource = getArgs().getDetail().source;
                    viewModel.getClass();
                    String rawId = article.getId();

                    // Saving starts only for a non-null id that fails the fo9.C test. The toast
                    // below is shown in either case.
                    if (rawId != null && !fo9.C(rawId)) {
                        pk0.f(pe7.e(viewModel), viewModel.dispatcher, null, new DetailSaveBookmarkCoroutine(viewModel, article, pageSource, null), 2);
                    }

                    Context context = g0();
                    String message = A(2132017181);
                    message.getClass();
                    ContextUtils.showToast(context, message, 48, 0);
                    return true;
                }
            } else {
                return true;
            }
        }
    }

    /**
     * Re-derives both menu items from the current LiveData values, so a re-inflated menu matches
     * what renderState and updateBookmarkMenu last set. A null value leaves the item as inflated.
     */
    @Override
    @ke2
    public final void W(Menu menu) {
        menu.getClass();

        Resource state = (Resource) getViewModel().stateView.d();
        if (state != null) {
            MenuItem item = menu.findItem(R.id.action_share);
            if (item != null) {
                item.setVisible(state.getData() != null);
            }
        }

        BookmarkState bookmarkState = (BookmarkState) getViewModel().navigationView.d();
        if (bookmarkState != null) {
            updateBookmarkMenu(menu, bookmarkState);
        }
    }

    @Override
    public final void Z() {
        this.H = true;
        // Reloads the detail on every call, using isWideLayout and spanCount as last set in b0.
        // Before b0 runs they are false and 0.
        getViewModel().loadDetail(getArgs().getDetail().id, getArgs().getDetail().source, isWideLayout, spanCount, false);
    }

    @Override
    public final void b0(View view, Bundle bundle) {
        view.getClass();

        SnackbarHelper.setUpAppBar(getBinding().appBar);

        // Read from resources, so both values follow the active resource configuration.
        isWideLayout = z().getBoolean(R.bool.match_detail_grid);
        spanCount = z().getInteger(R.integer.detail_grid_columns);

        Toolbar toolbar = getBinding().toolbar;
        wm3 activity = u();
        activity.getClass();

        AppToolbarHelper.setUp(toolbar, (kr) activity);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));

        FocusGroupRecyclerView recycler = getBinding().stream;
        // Item content changes can alter the list's own size, so fixed size is turned off.
        recycler.setHasFixedSize(false);
        recycler.setLayoutManager(new VariableSpanGridLayoutManager(g0()));

        // The divider type follows the wide-layout flag read above.
        if (isWideLayout) {
            recycler.i(new WideDividerDecoration(Objects.requireNonNull(recycler.getResources())));
        } else {
            recycler.i(new NarrowDividerDecoration(Objects.requireNonNull(recycler.getResources())));
        }

        SpacingDecoration spacing = new SpacingDecoration(
                g0(),
                R.dimen.spacing_invisible_begin,
                R.dimen.spacing_half,
                R.dimen.spacing_begin,
                R.drawable.shape_detail_divider,
                false,
                Objects.requireNonNull(TrackerRegistry.firstGroup),
                mv2.a,
                true
        );
        recycler.i(spacing);

        ColorDrawable drawable = new ColorDrawable(ep1.b(g0(), R.color.black100));
        recycler.i(new DrawableDividerDecoration(drawable));

        FocusHelper.attach(recycler, getAdapter(), B());
        FocusHelper.apply(recycler, false);

        ForwardingAdapterDataObserver wrapper = new ForwardingAdapterDataObserver(recycler, null);
        getAdapter().o(wrapper);

        SwipeRefreshLayout swipeRefresh = getBinding().swipeRefresh;
        SwipeRefreshHelper.setUp(swipeRefresh);
        swipeRefresh.setOnRefreshListener(new RefreshListener(this));

        // All three observers are bound to the same owner returned by B().
        vb5 stateLiveData = getViewModel().stateView;
        rp3 stateOwner = B();
        DetailFragmentAction action = new DetailFragmentAction(this);
        stateLiveData.e(stateOwner, new FunctionObserver(action));

        getViewModel().events.observe(B(), new BlockWrapper<>(new EventCallback(0, this)));

        vb5 navigationLiveData = getViewModel().navigationView;
        rp3 navOwner = B();
        BookmarkStateCallback navCallback = new BookmarkStateCallback(this);
        navigationLiveData.e(navOwner, new NonNullConsumer(navCallback));
    }

    public final DetailFragmentArgs getArgs() {
        return (DetailFragmentArgs) argsDelegate.getValue();
    }

    /**
     * Throws NullPointerException if the delegate yields no binding.
     */
    public final FragmentDetailBinding getBinding() {
        kx4<Object> property = bindingProperties[0];
        Object bound = bindingDelegate.getValue(this, property);
        bound.getClass();
        return (FragmentDetailBinding) bound;
    }

    public final DetailAdapter getAdapter() {
        return (DetailAdapter) adapterDelegate.getValue();
    }

    public final DetailViewModel getViewModel() {
        return (DetailViewModel) viewModelDelegate.getValue();
    }
}
