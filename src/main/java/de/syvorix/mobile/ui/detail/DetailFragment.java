/*
 * Shows one news document as a scrolling stream of items, with a toolbar offering share and
 * bookmark actions. A view model built lazily by DetailViewModelFactory exposes three LiveData
 * sources that onViewCreated observes against the view lifecycle: stateView, a Resource whose data
 * is DetailContent; events; and navigationView, a BookmarkState that drives the bookmark item.
 * renderState updates views, menu and scroll position for one Resource. onResume asks the view
 * model to load the document named in the navigation arguments, using layout flags read in
 * onViewCreated. Menu clicks call back into the view model to share or to save and delete
 * bookmarks.
 */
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

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.google.android.material.snackbar.Snackbar;

import de.syvorix.common.model.remote.Audio;
import de.syvorix.common.model.remote.Tracking;
import de.syvorix.common.model.remote.Video;
import de.syvorix.mobile.R;
import de.syvorix.mobile.ui.common.adapter.VariableSpanGridLayoutManager;
import de.syvorix.mobile.ui.common.focus.FocusGroupRecyclerView;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.AdapterFactory;
import unnamed.AppToolbarHelper;
import unnamed.Article;
import unnamed.BookmarkMenu;
import unnamed.BookmarkStateCallback;
import unnamed.ClearExtraActionTask;
import unnamed.ContextUtils;
import unnamed.DelegateItem;
import unnamed.DetailAdapter;
import unnamed.DetailContent;
import unnamed.DetailDeleteBookmarkCoroutine;
import unnamed.DetailEventCallback;
import unnamed.DetailFragmentAction;
import unnamed.DetailFragmentArgs;
import unnamed.DetailSaveBookmarkCoroutine;
import unnamed.DetailViewModel;
import unnamed.DetailedIOException;
import unnamed.BackgroundDecoration;
import unnamed.ErrorDialogs;
import unnamed.ErrorResponseException;
import unnamed.ErrorRetryAction;
import unnamed.ErrorType;
import unnamed.EventObserver;
import unnamed.FocusHelper;
import unnamed.ForwardingAdapterDataObserver;
import unnamed.FragmentDetailBinding;
import unnamed.FragmentErrors;
import unnamed.GalleryIntentFactory;
import unnamed.MediaItem;
import unnamed.ListSpacingDecoration;
import unnamed.NavigateUpListener;
import unnamed.NewsAction;
import unnamed.NoWhenBranch;
import unnamed.NonNullConsumer;
import unnamed.PageViewTracker;
import unnamed.RefreshListener;
import unnamed.Resource;
import unnamed.DetailGalleryResultCallback;
import unnamed.ScrollTarget;
import unnamed.DividerDecoration;
import unnamed.SwipeRefreshStyler;
import unnamed.TeaserInfo;
import unnamed.Tracker;
import unnamed.TrackingCategory;
import unnamed.TrackingEvent;
import unnamed.TrackingEventParams;
import unnamed.ViewStateUtils;
import unnamed.GridSpacingDecoration;
import unnamed.WindowInsetsHelper;

public final class DetailFragment extends Fragment {
    /**
     * Created on the first getAdapter call and held in a fragment field, so the same adapter
     * outlives each view the fragment creates; see the observer cleanup in onViewCreated.
     */
    public final Lazy adapterDelegate;
    /**
     * isWideLayout and spanCount are read from resources in onViewCreated and passed to loadDetail
     * in onResume, which the fragment lifecycle runs after the view is created.
     */
    public boolean isWideLayout;
    public int spanCount;
    /**
     * Checked by renderState: while false, every Success state that carries tracking data starts
     * the page view tracker.
     */
    public boolean trackingSent;
    public final Lazy viewModelDelegate;
    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * fragment is created; results go to DetailGalleryResultCallback.
     */
    public final ActivityResultLauncher resultLauncher;
    public final PageViewTracker pageTracker;
    public final NavArgsLazy argsDelegate;
    /**
     * Binds the current root view through BindingFactory when accessed.
     */
    public final ViewBindingProperty bindingDelegate = FragmentViewBindings.viewBindingFragment(this, BindingFactory.INSTANCE, Fragment::requireView);
    /**
     * The KProperty that getBinding hands to the binding delegate's getValue.
     */
    public static final KProperty<Object>[] bindingProperties;

    static {
        PropertyReference1Impl binding = new PropertyReference1Impl(DetailFragment.class, "binding", "getBinding()Lde/syvorix/mobile/databinding/FragmentDetailBinding;", 0);
        bindingProperties = new KProperty[]{binding};
    }

    public DetailFragment() {
        // Scoped to this fragment through ViewModelProvider, so it survives configuration changes;
        // built by DetailViewModelFactory the first time getViewModel runs.
        viewModelDelegate = LazyKt.lazy(() -> new ViewModelProvider(this, new DetailViewModelFactory()).get(DetailViewModel.class));

        // NavArgsLazy parses DetailFragmentArgs from the bundle this function returns; a fragment
        // started without arguments reaches FragmentErrors.fail instead.
        argsDelegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(DetailFragmentArgs.class), new Function0() {
            @Override
            public final Object invoke() {
                Fragment fragment = DetailFragment.this;
                Bundle args = fragment.getArguments();
                if (args != null) {
                    return args;
                }
                FragmentErrors.fail(fragment, " has null arguments", "Fragment ");
                return null;
            }
        });

        pageTracker = new PageViewTracker(this);

        AdapterFactory adapterInit = new AdapterFactory(0, this);
        adapterDelegate = LazyKt.lazy(adapterInit);

        GalleryIntentFactory contract = new GalleryIntentFactory();
        resultLauncher = registerForActivityResult(contract, new DetailGalleryResultCallback(this));
    }

    /**
     * Applies one Resource to the screen. Loading shows the progress animation. Success fills the
     * adapter and may scroll to a requested media item. Error shows a dialog, the full error state
     * or a snackbar. Returns Unit so it can serve as a Kotlin function body; an unknown Resource
     * type goes to NoWhenBranch.fail and yields null.
     */
    public static Unit renderState(DetailFragment fragment, Resource state) {
        Menu menu = fragment.getBinding().toolbar.getMenu();
        menu.getClass();

        state.getClass();
        // For every resource kind, the share item is visible exactly when the resource has data; a
        // menu without that item is skipped.
        MenuItem item = menu.findItem(R.id.action_share);
        // Position counter for the audio search further down.
        int index = 0;
        if (item != null) {
            item.setVisible(state.getData() != null);
        }

        if (state instanceof Resource.Loading) {
            ViewStateUtils.hideView(fragment.getBinding().state);
            // The animation is skipped during a pull-to-refresh so that only the refresh spinner
            // shows.
            if (!fragment.getBinding().swipeRefresh.isRefreshing()) {
                ViewStateUtils.showViewHolder(fragment.getBinding().stubAnimation);
            }
        } else {
            boolean isSuccess = state instanceof Resource.Success;
            Parcelable scrollTarget = null;
            // The stream is hidden whenever the adapter holds no items after an update.
            int emptyVisibility = View.GONE;

            if (isSuccess) {
                // A Success may carry null data; then the adapter keeps its previous items and
                // only the visibility and indicator updates below apply.
                DetailContent detail = (DetailContent) ((Resource.Success) state).data;

                if (detail != null) {
                    List<DelegateItem> items = detail.items;
                    if (!fragment.trackingSent) {
                        Tracking tracking = detail.tracking;
                        if (tracking != null) {
                            fragment.pageTracker.startTracking(tracking, null, null);
                        }
                    }
                    fragment.getAdapter().setItems(items);

                    RecyclerView.LayoutManager layoutManager = fragment.getBinding().stream.getLayoutManager();
                    layoutManager.getClass();
                    // onViewCreated installs a VariableSpanGridLayoutManager, so this cast holds.
                    // The manager gets the new list and its span index cache is cleared, so span
                    // sizes are worked out for the new items instead of reused from the old ones.
                    VariableSpanGridLayoutManager gridManager = (VariableSpanGridLayoutManager) layoutManager;

                    if (items != null) {
                        gridManager.items = items;
                        gridManager.getSpanSizeLookup().invalidateSpanIndexCache();
                    }
                }

                // Visibility depends on the adapter's count after setItems, so an empty list hides
                // the stream.
                fragment.getBinding().stream.setVisibility(fragment.getAdapter().getItemCount() != 0 ? View.VISIBLE : emptyVisibility);
                ViewStateUtils.hideViewHolder(fragment.getBinding().stubAnimation);
                fragment.getBinding().swipeRefresh.setRefreshing(false);
                ViewStateUtils.hideView(fragment.getBinding().state);

                List<DelegateItem> itemList = fragment.getAdapter().getItems();
                itemList.getClass();

                // Scroll to the media item named by the extra action passed in the arguments.
                Bundle args = fragment.getArguments();
                if (args != null) {
                    Object extraAction;
                    // API 33 added the typed getParcelable. On older versions the untyped value is
                    // kept only if it is a ScrollTarget; otherwise the target stays null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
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

                // Finds the position of the first MediaItem whose media equals the requested
                // video, or -1 when none matches; e.g. for [header, video A, video B] with target
                // B the loop stops at videoIndex 2.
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
                        if (entry instanceof MediaItem && Intrinsics.areEqual(((MediaItem) entry).getMedia(), video)) {
                            break;
                        }
                        videoIndex++;
                    }

                    FocusGroupRecyclerView recycler = fragment.getBinding().stream;
                    recycler.scrollToPosition(videoIndex);
                    // Posted to the recycler's message queue, so the task runs after this render
                    // pass and the scroll request.
                    recycler.post(new ClearExtraActionTask(fragment));
                }

                // Same search for an audio target, sharing the index counter declared above;
                // audioIndex stays -1 if nothing matches.
                if (scrollTarget instanceof ScrollTarget.ScrollToAudio) {
                    for (DelegateItem entry : itemList) {
                        Audio audio = ((ScrollTarget.ScrollToAudio) scrollTarget).audio;
                        if (entry instanceof MediaItem && Intrinsics.areEqual(((MediaItem) entry).getMedia(), audio)) {
                            audioIndex = index;
                            break;
                        }
                        index++;
                    }

                    FocusGroupRecyclerView recycler = fragment.getBinding().stream;
                    recycler.scrollToPosition(audioIndex);
                    recycler.post(new ClearExtraActionTask(fragment));
                }

            } else if (state instanceof Resource.Error) {
                Throwable error = ((Resource.Error) state).error;
                // A DetailedIOException only opens a dialog with its message; the animation and
                // refresh indicator are left as they are.
                if (error instanceof DetailedIOException) {
                    ErrorDialogs.show(fragment, ((DetailedIOException) error).message);
                } else {
                    ViewStateUtils.hideViewHolder(fragment.getBinding().stubAnimation);
                    fragment.getBinding().swipeRefresh.setRefreshing(false);

                    // With nothing on screen, the full error state replaces the stream and offers
                    // a retry. If content is already shown, it stays visible and a snackbar
                    // reports the problem.
                    if (fragment.getAdapter().getItemCount() == 0) {
                        fragment.getBinding().stream.setVisibility(View.GONE);
                        ViewStateUtils.showView(fragment.getBinding().state);
                        ViewStateUtils.bindThrowableState(fragment.getBinding().state, error, new ErrorRetryAction(0, fragment));
                    } else {
                        CoordinatorLayout coordinator = fragment.getBinding().coordinator;
                        coordinator.getClass();

                        Throwable throwable = error;
                        // A null error is reported as a server error so the snackbar still gets a
                        // message.
                        if (error == null) {
                            throwable = new ErrorResponseException(ErrorType.SERVER_ERROR);
                        }

                        // Only a DEVICE_OFFLINE response gets the short offline text; every other
                        // error uses the server error title.
                        Snackbar.make(coordinator, throwable instanceof ErrorResponseException && ((ErrorResponseException) throwable).type == ErrorType.DEVICE_OFFLINE ? R.string.error_offline_short : R.string.error_server_title, Snackbar.LENGTH_LONG).show();
                    }
                }
            } else {
                NoWhenBranch.fail();
                return null;
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * Shows the bookmark item checked or unchecked for a Bookmarked state and hides it for
     * Unavailable. Does nothing if the menu has no bookmark item; any other state type reaches
     * NoWhenBranch.fail.
     */
    public static void updateBookmarkMenu(Menu menu, BookmarkState state) {
        MenuItem item = menu.findItem(R.id.action_bookmark);
        if (item == null) {
            return;
        }

        if (state instanceof BookmarkState.Bookmarked) {
            boolean isBookmarked = ((BookmarkState.Bookmarked) state).isBookmarked;

            BookmarkMenu.setCheckedState(item, isBookmarked);
            item.setVisible(true);
        } else {
            if (Intrinsics.areEqual(state, BookmarkState.Unavailable.INSTANCE)) {
                item.setVisible(false);
            } else {
                NoWhenBranch.fail();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without this the framework does not call this fragment's options menu callbacks below.
        setHasOptionsMenu(true);
    }

    @Override
    @Deprecated
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.getClass();
        inflater.getClass();

        inflater.inflate(R.menu.menu_detail, menu);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        inflater.getClass();

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_detail, group, false);
    }

    @Override
    @Deprecated
    public final boolean onOptionsItemSelected(MenuItem item) {
        item.getClass();

        // Share sends a link to the current document and bookmark toggles its saved state. Any
        // other item returns false so other handlers can take it.
        int itemId = item.getItemId();
        String empty = "";
        if (itemId == R.id.action_share) {
            Resource state = (Resource) getViewModel().stateView.getValue();
            if (state != null) {
                DetailContent content = (DetailContent) state.getData();
                if (content != null) {
                    Article article = content.document;
                    Context context = requireContext();
                    String rawTitle = article.getTitle();
                    // A null title or share URL becomes an empty string before sharing.
                    String title = rawTitle == null ? empty : rawTitle;
                    String link = article.getShareUrl();
                    ContextUtils.shareLink(context, title, link != null ? link : empty, TrackingEvent.DETAIL_SHARE);
                    return true;
                }
            }
            // The click is consumed even when there is no content to share yet.
            return true;

        } else if (itemId != R.id.action_bookmark) {
            return false;
        } else {
            // Acts only when navigationView currently holds Bookmarked; for Unavailable or no
            // value the click is consumed without effect.
            Object current = getViewModel().navigationView.getValue();
            BookmarkState.Bookmarked bookmarked;
            if (current instanceof BookmarkState.Bookmarked) {
                bookmarked = (BookmarkState.Bookmarked) current;
            } else {
                bookmarked = null;
            }
            if (bookmarked != null) {
                boolean isBookmarked = bookmarked.isBookmarked;
                Article article = bookmarked.document;

                NewsAction.Bookmark action = new NewsAction.Bookmark(article.getTitle(), isBookmarked);
                // The tracked action records the saved flag as it was before this toggle.
                TrackingEventParams trackingData = new TrackingEventParams(null, null, null, null, TrackingCategory.ACTION, TrackingEvent.DETAIL_BOOKMARK, action, null, null, 399);
                Tracker.track(trackingData, null, null, 14);

                // true means the document is saved, so the click removes it, using an empty ID if
                // the article has none. Otherwise the click saves it along with the teaser info
                // from the navigation arguments.
                if (isBookmarked) {
                    DetailViewModel viewModel = getViewModel();
                    String rawId = article.getId();
                    String bookmarkId = rawId != null ? rawId : empty;
                    viewModel.getClass();
                    // Launched on the view model's scope with its dispatcher, so the deletion is
                    // not tied to this fragment's lifetime and is cancelled only when the view
                    // model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher, CoroutineStart.DEFAULT, new DetailDeleteBookmarkCoroutine(viewModel, bookmarkId, null));

                    Context context = requireContext();
                    String message = getString(2132017185);
                    message.getClass();
                    ContextUtils.showToast(context, message, 48, 0);
                    return true;

                } else {
                    DetailViewModel viewModel = getViewModel();
                    TeaserInfo pageSource = getArgs().getDetail().teaserInfo;
                    viewModel.getClass();
                    String rawId = article.getId();

                    // The save is launched only for a non-blank article ID, while the toast below
                    // is shown either way.
                    if (rawId != null && !StringsKt.isBlank(rawId)) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher, CoroutineStart.DEFAULT, new DetailSaveBookmarkCoroutine(viewModel, article, pageSource, null));
                    }

                    Context context = requireContext();
                    String message = getString(2132017181);
                    message.getClass();
                    ContextUtils.showToast(context, message, 48, 0);
                    return true;
                }
            } else {
                return true;
            }
        }
    }

    @Override
    @Deprecated
    public final void onPrepareOptionsMenu(Menu menu) {
        menu.getClass();

        // Re-applies share and bookmark visibility from the latest LiveData values whenever the
        // menu is prepared, so a menu built after those values arrived still matches them.
        Resource state = (Resource) getViewModel().stateView.getValue();
        if (state != null) {
            MenuItem item = menu.findItem(R.id.action_share);
            if (item != null) {
                item.setVisible(state.getData() != null);
            }
        }

        BookmarkState bookmarkState = getViewModel().navigationView.getValue();
        if (bookmarkState != null) {
            updateBookmarkMenu(menu, bookmarkState);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen loads the document again with the ID
        // and teaser info from the arguments.
        getViewModel().loadDetail(getArgs().getDetail().id, getArgs().getDetail().teaserInfo, isWideLayout, spanCount, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();

        WindowInsetsHelper.applyInsets(getBinding().appBar);

        // Resource qualifiers decide between grid and list layout and the column count.
        isWideLayout = getResources().getBoolean(R.bool.match_detail_grid);
        spanCount = getResources().getInteger(R.integer.detail_grid_columns);

        Toolbar toolbar = getBinding().toolbar;
        FragmentActivity activity = getActivity();
        activity.getClass();

        // AppToolbarHelper takes an AppCompatActivity, so the host must be one or this cast fails.
        AppToolbarHelper.attachToolbarWithBack(toolbar, (AppCompatActivity) activity);
        toolbar.setNavigationOnClickListener(new NavigateUpListener(this));

        FocusGroupRecyclerView recycler = getBinding().stream;
        recycler.setHasFixedSize(false);
        // renderState casts the layout manager back to this type, so it must stay a
        // VariableSpanGridLayoutManager.
        recycler.setLayoutManager(new VariableSpanGridLayoutManager(requireContext()));

        // Wide layouts get grid spacing and others get list spacing; the divider and background
        // decorations are added in both cases.
        if (isWideLayout) {
            recycler.addItemDecoration(new GridSpacingDecoration(Objects.requireNonNull(recycler.getResources())));
        } else {
            recycler.addItemDecoration(new ListSpacingDecoration(Objects.requireNonNull(recycler.getResources())));
        }

        DividerDecoration spacing = new DividerDecoration(ContextCompat.getDrawable(requireContext(), R.drawable.shape_detail_divider));
        recycler.addItemDecoration(spacing);

        ColorDrawable drawable = new ColorDrawable(ContextCompat.getColor(requireContext(), R.color.black100));
        recycler.addItemDecoration(new BackgroundDecoration(recycler.getResources(), drawable));

        FocusHelper.bindAdapter(recycler, getAdapter(), getViewLifecycleOwner());
        FocusHelper.setFocusWrap(recycler, false);

        // The adapter lives longer than this view, so the forwarding observer is removed when the
        // view lifecycle is destroyed. Otherwise the adapter would keep referring to the old
        // recycler after the view is recreated.
        ForwardingAdapterDataObserver wrapper = new ForwardingAdapterDataObserver(recycler, null);
        getAdapter().registerAdapterDataObserver(wrapper);
        getViewLifecycleOwner().getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                getAdapter().unregisterAdapterDataObserver(wrapper);
            }
        });

        SwipeRefreshLayout swipeRefresh = getBinding().swipeRefresh;
        SwipeRefreshStyler.applyColors(swipeRefresh);
        swipeRefresh.setOnRefreshListener(new RefreshListener(this));

        LiveData stateLiveData = getViewModel().stateView;
        LifecycleOwner stateOwner = getViewLifecycleOwner();
        DetailFragmentAction action = new DetailFragmentAction(this);
        // Observing with the view lifecycle owner stops updates once the view is destroyed and
        // delivers the latest value again to a recreated view.
        stateLiveData.observe(stateOwner, new FunctionObserver(action));

        getViewModel().events.observe(getViewLifecycleOwner(), new EventObserver<>(new DetailEventCallback(0, this)));

        LiveData navigationLiveData = getViewModel().navigationView;
        LifecycleOwner navOwner = getViewLifecycleOwner();
        BookmarkStateCallback navCallback = new BookmarkStateCallback(this);
        navigationLiveData.observe(navOwner, new NonNullConsumer(navCallback));
    }

    public final DetailFragmentArgs getArgs() {
        return (DetailFragmentArgs) argsDelegate.getValue();
    }

    /**
     * The delegate binds through requireView, so this works only while the fragment has a view.
     */
    public final FragmentDetailBinding getBinding() {
        KProperty<Object> property = bindingProperties[0];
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
