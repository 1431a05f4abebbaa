/*
 * Shows a web page named by the navigation arguments in a WebView, with a toolbar,
 * pull-to-refresh, loading and error views, and bookmark and share menu items. onCreate reads the
 * arguments and decides the bookmark state in the view model. onViewCreated then wires the views,
 * the WebView's dark mode, web client and JavaScript interface, subscribes to the view model's
 * streams, and either restores the saved page or loads the URL. While the page loads, the web
 * client calls back through the WebClientListener methods to switch between the loading view, the
 * error view and the WebView. The webView field lives only from onViewCreated to onDestroyView, so
 * every use of it checks for null.
 */
package de.syvorix.mobile.ui.web.zdfbrowser;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavArgsLazy;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.webkit.WebViewFeature;
import androidx.webkit.internal.ApiFeature;
import androidx.webkit.internal.ApiHelperForQ;
import androidx.webkit.internal.WebSettingsAdapter;
import androidx.webkit.internal.WebSettingsNoOpAdapter;
import androidx.webkit.internal.WebViewFeatureInternal;
import androidx.webkit.internal.WebViewGlueCommunicator;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.google.android.material.appbar.AppBarLayout;

import de.syvorix.common.model.remote.Teaser;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import unnamed.AddBookmarkErrorHandler;
import unnamed.AddBookmarkTask;
import unnamed.AnalyticsTracker;
import unnamed.AppSettings;
import unnamed.AppToolbarHelper;
import unnamed.BookmarkEvent;
import unnamed.BookmarkEventHandler;
import unnamed.BookmarkStateErrorHandler;
import unnamed.BookmarkStateHandler;
import unnamed.BrowserChromeClient;
import unnamed.BrowserWebClient;
import unnamed.CellularJsInterface;
import unnamed.ContentCategory;
import unnamed.ContentStateHandler;
import unnamed.ContentType;
import unnamed.ContextUtils;
import unnamed.DarkModeSelection;
import unnamed.DisplaySettingsInit;
import unnamed.EventObserver;
import unnamed.FragmentErrors;
import unnamed.FragmentWebBinding;
import unnamed.IntentRedirect;
import unnamed.JsBridge;
import unnamed.JsInterfaceCallback;
import unnamed.LifecycleCallback;
import unnamed.LifecycleCallbackRegistration;
import unnamed.LiveEvent;
import unnamed.MenuIcons;
import unnamed.MessageHandler;
import unnamed.NavigateUpListener;
import unnamed.NewsAction;
import unnamed.NoWhenBranch;
import unnamed.PageLoadCallback;
import unnamed.PageLoadErrorHandler;
import unnamed.PageLoadTask;
import unnamed.RefreshListener;
import unnamed.RemoveBookmarkErrorHandler;
import unnamed.RemoveBookmarkTask;
import unnamed.Resource;
import unnamed.RetryAction;
import unnamed.ScrollUpCallback;
import unnamed.SubscriptionChangeHandler;
import unnamed.SwipeRefreshStyler;
import unnamed.TeaserHandler;
import unnamed.TeaserInfo;
import unnamed.Tracker;
import unnamed.TrackingCategory;
import unnamed.TrackingEvent;
import unnamed.TrackingEventParams;
import unnamed.TrackingProvider;
import unnamed.TrackingProviderInit;
import unnamed.UrlChangeErrorHandler;
import unnamed.UrlChangeTask;
import unnamed.UrlMatcher;
import unnamed.UrlResolverInit;
import unnamed.ViewModelLazyInit;
import unnamed.ViewStateUtils;
import unnamed.WebClientFactory;
import unnamed.WebClientListener;
import unnamed.WebNavArgs;
import unnamed.WindowInsetsHelper;

public final class ExozetWebFragment extends Fragment implements WebClientListener {
    /**
     * Holds the property reference that is passed to the binding delegate on each read in
     * getBinding.
     */
    public static final KProperty<Object>[] bindingProperties;

    /**
     * Copied from the navigation arguments in onCreate; it supplies the share title and the
     * tracked bookmark title, and decides whether the page details must be loaded in
     * onViewCreated.
     */
    public TeaserInfo teaser;

    /**
     * Set in onViewCreated and cleared in onDestroyView after the WebView is destroyed.
     */
    public WebView webView;

    /**
     * Created in onViewCreated; loadUrl throws if this has not been set yet.
     */
    public BrowserWebClient webClient;

    public JsBridge jsBridge;

    public View loadingView;

    /**
     * Run by onRetry when it is not null.
     */
    public PageLoadCallback pendingCallback;
    /**
     * Read by onRetry: together with the embedded argument it decides whether a retry shows the
     * WebView straight away.
     */
    public boolean hasLoaded;

    /**
     * Binds the fragment's root view through BindingFactory when it is first read, with
     * requireView supplying the root.
     */
    public final ViewBindingProperty binding = FragmentViewBindings.viewBindingFragment(this, BindingFactory.INSTANCE, Fragment::requireView);

    public final Lazy viewModel;
    public final Lazy darkModeSetting;
    public final Lazy urlResolver;
    public final Lazy analyticsHolder;
    public final NavArgsLazy navArgs;

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(ExozetWebFragment.class, "binding", "getBinding()Lde/syvorix/mobile/databinding/FragmentWebBinding;", 0);
        bindingProperties = new KProperty[]{property};
    }

    public ExozetWebFragment() {
        this.viewModel = LazyKt.lazy(new ViewModelLazyInit(1, this));
        this.darkModeSetting = LazyKt.lazy(new DisplaySettingsInit());
        this.urlResolver = LazyKt.lazy(new UrlResolverInit(0));
        this.analyticsHolder = LazyKt.lazy(new TrackingProviderInit(0));
        // Builds the typed arguments from the fragment's argument bundle; when the bundle is null,
        // FragmentErrors.fail is called with the message parts instead.
        this.navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(WebNavArgs.class), new Function0() {
            @Override
            public final Object invoke() {
                Fragment fragment = ExozetWebFragment.this;
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                FragmentErrors.fail(fragment, " has null arguments", "Fragment ");
                return null;
            }
        });
    }

    /**
     * Does nothing unless both the bookmark item and the share item are in the menu. Both items
     * are shown or hidden together, so sharing is offered only while bookmarking is. For example,
     * Bookmark(true) shows both items with the bookmarked icon, and Empty hides both. Any other
     * subtype reaches NoWhenBranch.fail.
     */
    public static void updateBookmarkMenu(Menu menu, BrowserState browserState) {
        MenuItem bookmarkItem = menu.findItem(2131362166);
        if (bookmarkItem != null) {
            MenuItem shareItem = menu.findItem(2131362167);
            if (shareItem != null) {
                if (browserState instanceof BrowserState.Bookmark) {
                    MenuIcons.setBookmarked(bookmarkItem, ((BrowserState.Bookmark) browserState).bookmarked);
                    bookmarkItem.setVisible(true);
                    shareItem.setVisible(true);
                    return;
                }
                if (Intrinsics.areEqual(browserState, BrowserState.Empty.INSTANCE)) {
                    bookmarkItem.setVisible(false);
                    shareItem.setVisible(false);
                    return;
                }
                NoWhenBranch.fail();
            }
        }
    }

    public final WebNavArgs getNavArgs() {
        return (WebNavArgs) this.navArgs.getValue();
    }

    public final FragmentWebBinding getBinding() {
        // The only entry in bindingProperties is the reference to the binding property.
        KProperty<Object> property = bindingProperties[0];
        return (FragmentWebBinding) this.binding.getValue(this, property);
    }

    public final ExozetWebViewModel getViewModel() {
        return (ExozetWebViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Required so that the options menu callbacks below are called for this fragment.
        setHasOptionsMenu(true);
        this.teaser = getNavArgs().getParams().teaser;
        ExozetWebViewModel viewModel = getViewModel();
        String pageId = getNavArgs().getParams().pageId;
        TeaserInfo teaser2 = getNavArgs().getParams().teaser;
        // Cancels any earlier lookup, so that a late result cannot overwrite the state decided
        // here.
        Job bookmarkStateJob = viewModel.bookmarkStateJob;
        if (bookmarkStateJob != null) {
            bookmarkStateJob.cancel(null);
        }
        // Bookmarking is off when there is no page ID, no teaser, or the teaser disables it.
        if (pageId == null || teaser2 == null || teaser2.bookmarkingDisabled) {
            viewModel.mutableBookmarkChange.setValue(BrowserState.Empty.INSTANCE);
        } else {
            ContentType contentType = teaser2.contentType;
            // Only live-blog items, external URLs and teasers in the live-blog category can be
            // bookmarked. For example, a LIVE_BLOG_ITEM teaser with a page ID starts the lookup,
            // while any other content type outside the live-blog category gets Empty.
            if (contentType != ContentType.LIVE_BLOG_ITEM && contentType != ContentType.EXTERNAL_URL && teaser2.category != ContentCategory.LIVE_BLOG) {
                viewModel.mutableBookmarkChange.setValue(BrowserState.Empty.INSTANCE);
            } else {
                BookmarkStateErrorHandler errorHandler = new BookmarkStateErrorHandler(CoroutineExceptionHandler.Key);
                // The job is kept on the view model so that the next onCreate can cancel it.
                viewModel.bookmarkStateJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), errorHandler, CoroutineStart.DEFAULT, new BookmarkStateTask(null, viewModel, pageId));
            }
        }
        new LifecycleCallbackRegistration(this, new LifecycleCallback(2, this));
    }

    @Override
    @Deprecated
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Visibility of the inflated items is set later, in onPrepareOptionsMenu.
        inflater.inflate(2131689476, menu);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves the view unattached, because the fragment manager adds it to the
        // container itself.
        return inflater.inflate(2131558503, container, false);
    }

    @Override
    public final void onDestroyView() {
        WebView webView = this.webView;
        if (webView != null) {
            // The WebView is destroyed and the field cleared, so callbacks that arrive after the
            // view is gone find null and do nothing.
            webView.destroy();
        }
        this.webView = null;
        super.onDestroyView();
    }

    @Override
    @Deprecated
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Share: uses the teaser title, or an empty string, and the argument URL with any fragment
        // removed. For example, "page#top" becomes "page"; a URL without '#' is kept whole, and a
        // null URL becomes an empty string.
        if (itemId == 2131362167) {
            Context context = requireContext();
            TeaserInfo teaser = this.teaser;
            String str = teaser != null ? teaser.title : null;
            if (str == null) {
                str = "";
            }
            String query = getNavArgs().getParams().url;
            ContextUtils.shareLink(context, str, query != null ? StringsKt.substringBefore(query, '#', query) : "", TrackingEvent.ZDF_BROWSER_SHARE);
            return true;
        }
        // Menu items other than share and bookmark are left to other handlers.
        if (itemId != 2131362166) {
            return false;
        }
        BrowserState browserState = getViewModel().bookmarkChange.getValue();
        // A missing state or Empty counts as not bookmarked, so the click then adds a bookmark.
        boolean contains = browserState instanceof BrowserState.Bookmark && ((BrowserState.Bookmark) browserState).bookmarked;
        boolean z2 = !contains;
        TeaserInfo teaser2 = this.teaser;
        NewsAction.Bookmark params = new NewsAction.Bookmark(teaser2 != null ? teaser2.title : null, z2);
        // The tracked action records the new state the user asked for, which is the opposite of
        // the current one.
        Tracker.track(new TrackingEventParams(null, null, null, null, TrackingCategory.ACTION, TrackingEvent.BOOKMARKS_ADD_OR_REMOVE, params, null, null, 399), null, null, 14);
        CoroutineExceptionHandler.Key handlerKey = CoroutineExceptionHandler.Key;
        // Toggles the bookmark: removes it if it is already bookmarked, otherwise adds it. A
        // missing page ID becomes an empty string. The toast is shown as soon as the task is
        // launched, without waiting for its result.
        if (contains) {
            ExozetWebViewModel viewModel = getViewModel();
            String pageId = getNavArgs().getParams().pageId;
            if (pageId == null) {
                pageId = "";
            }
            RemoveBookmarkErrorHandler errorHandler = new RemoveBookmarkErrorHandler(handlerKey);
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), errorHandler, CoroutineStart.DEFAULT, new RemoveBookmarkTask(null, viewModel, pageId));
            Context context2 = requireContext();
            String string = getString(2132017185);
            ContextUtils.showToast(context2, string, 48, 0);
        } else {
            ExozetWebViewModel viewModel2 = getViewModel();
            String pageId2 = getNavArgs().getParams().pageId;
            if (pageId2 == null) {
                pageId2 = "";
            }
            AddBookmarkErrorHandler errorHandler = new AddBookmarkErrorHandler(handlerKey);
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), errorHandler, CoroutineStart.DEFAULT, new AddBookmarkTask(null, viewModel2, pageId2));
            Context context3 = requireContext();
            String string2 = getString(2132017181);
            ContextUtils.showToast(context3, string2, 48, 0);
        }
        return true;
    }

    @Override
    public final void onPause() {
        WebView webView = this.webView;
        if (webView != null) {
            // Pauses the WebView before the fragment's own pause.
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    @Deprecated
    public final void onPrepareOptionsMenu(Menu menu) {
        // When no bookmark state has been posted yet, the items keep the visibility they were
        // inflated with.
        BrowserState browserState = getViewModel().bookmarkChange.getValue();
        if (browserState != null) {
            updateBookmarkMenu(menu, browserState);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resumes the WebView after the fragment's own resume, the reverse of the order in
        // onPause.
        WebView webView = this.webView;
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        WebView webView = this.webView;
        if (webView != null) {
            // Stores the WebView history in the same bundle that onViewCreated later restores
            // from.
            webView.saveState(outState);
        }
        // Records whether the activity is only being recreated for a configuration change;
        // onViewCreated reads this flag to choose between restoring the page and loading it again.
        outState.putBoolean("de.syvorix.mobile.KEY_IS_ORIENTATION_CHANGE", requireActivity().isChangingConfigurations());
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        WindowInsetsHelper.applyInsets(getBinding().appBarLayout);
        AppBarLayout appBarLayout = getBinding().appBarLayout;
        boolean embedded = getNavArgs().getParams().embedded;
        // The app bar is hidden when embedded.
        appBarLayout.setVisibility(!embedded ? View.VISIBLE : View.GONE);
        // The WebView must be assigned before anything below, because the client and the
        // JavaScript setup read it from this field.
        this.webView = getBinding().webView;
        this.webView.setWebChromeClient(new BrowserChromeClient(this));
        // A compact page gets the compact toolbar and a fixed title string; otherwise the toolbar
        // gets a back navigation button that navigates up.
        if (getNavArgs().getParams().compact) {
            Toolbar toolbar = getBinding().toolbar;
            FragmentActivity appCompatActivity = getActivity();
            AppToolbarHelper.attachToolbarCompact(toolbar, (AppCompatActivity) appCompatActivity);
            getBinding().toolbarTitle.setText(getString(2132020828));
        } else {
            Toolbar toolbar = getBinding().toolbar;
            FragmentActivity appCompatActivity2 = getActivity();
            AppToolbarHelper.attachToolbarWithBack(toolbar, (AppCompatActivity) appCompatActivity2);
            toolbar.setNavigationOnClickListener(new NavigateUpListener(this));
        }
        SwipeRefreshLayout swipeRefreshLayout = getBinding().swipeRefreshLayout;
        SwipeRefreshStyler.applyColors(swipeRefreshLayout);
        // ScrollUpCallback decides when the pull-to-refresh gesture may start, and RefreshListener
        // handles the refresh itself.
        getBinding().swipeRefreshLayout.setOnChildScrollUpCallback(new ScrollUpCallback(this));
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        WebView webView2 = this.webView;
        if (webView2 != null) {
            WebSettings webSettings = webView2.getSettings();
            AppSettings displaySettings = (AppSettings) this.darkModeSetting.getValue();
            Resources resources = getResources();
            // Dark pages when forced on, or when following a system that is in night mode
            int darkMode = displaySettings.getSelectedDarkMode2() != DarkModeSelection.ON
                    && (displaySettings.getSelectedDarkMode2() != DarkModeSelection.USE_SYSTEM_SETTINGS || (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES) ? 0
                    : 1;
            // When the FORCE_DARK feature is not supported, the WebView's dark setting is left
            // untouched.
            if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
                int forceDark;
                if (darkMode != 0) {
                    forceDark = WebSettings.FORCE_DARK_ON;
                } else {
                    forceDark = WebSettings.FORCE_DARK_OFF;
                }
                ApiFeature.Q feature = WebViewFeatureInternal.FORCE_DARK;
                // On framework versions that support the setting it is applied directly; otherwise
                // it goes through the WebView package's compat layer.
                if (feature.isSupportedByFramework()) {
                    ApiHelperForQ.setForceDark(webSettings, forceDark);
                } else {
                    // This branch throws when neither the framework nor the WebView package
                    // supports the feature.
                    if (!feature.isSupportedByWebView()) {
                        throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
                    }
                    WebSettingsAdapter settingsAdapter;
                    try {
                        settingsAdapter = WebViewGlueCommunicator.getCompatConverter().convertSettings(webSettings);
                    } catch (ClassCastException e) {
                        // Only a ClassCastException on Android R from the wrapper settings class
                        // is tolerated. In that case a no-op adapter is used, so setForceDark
                        // below silently does nothing; any other case rethrows.
                        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.R
                                || !"android.webkit.WebSettingsWrapper".equals(webSettings.getClass().getCanonicalName())) {
                            throw e;
                        }
                        Log.e("WebSettingsCompat",
                                "Error converting WebSettings to Chrome implementation. All AndroidX method calls on this WebSettings instance will be no-op calls. See https://crbug.com/388824130 for more info.",
                                e);
                        settingsAdapter = new WebSettingsNoOpAdapter();
                    }
                    settingsAdapter.setForceDark(forceDark);
                }
            }
            Lazy trackingHolder = this.analyticsHolder;
            // The fragment is passed as the WebClientListener, so page events come back to
            // onLoadingStarted, onError and onUrlChanged.
            this.webClient = WebClientFactory.create(webView2, this, ((TrackingProvider) trackingHolder.getValue()).tracker);
            FragmentActivity owner = requireActivity();
            ExozetWebViewModel viewModel = getViewModel();
            AnalyticsTracker tracker = ((TrackingProvider) trackingHolder.getValue()).tracker;
            JsInterfaceCallback callback = new JsInterfaceCallback(0, this);
            // Makes the interface's methods callable from page JavaScript under the name
            // "Cellular"; it works with the activity, the view model, the tracker and a callback
            // into this fragment.
            webView2.addJavascriptInterface(new CellularJsInterface(owner, viewModel, tracker, callback), "Cellular");
            BrowserWebClient webClient = this.webClient;
            // The web client is created just above, but this guard throws if it is still unset.
            if (webClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webClient");
                throw null;
            }
            WebView webView3 = this.webView;
            this.jsBridge = new JsBridge(webClient, webView3);
        }

        // Every subscription below is tied to the view's lifecycle, so the handlers stop receiving
        // values once the view is destroyed. Plain LiveData values go through ObserverAdapter, and
        // one-shot signals go through EventObserver.
        LiveData content = getViewModel().content;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ContentStateHandler contentStateObserver = new ContentStateHandler(this);
        content.observe(viewLifecycleOwner, new ObserverAdapter(contentStateObserver));

        // Bookmark, teaser and message signals are one-shot events, unlike the state streams
        // observed through ObserverAdapter.
        LiveEvent<BookmarkEvent> bookmarkSignal = getViewModel().bookmarkSignal;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        BookmarkEventHandler bookmarkSignalObserver = new BookmarkEventHandler(0, this);
        bookmarkSignal.observe(viewLifecycleOwner2, new EventObserver<>(bookmarkSignalObserver));

        LiveData bookmarkChange = getViewModel().bookmarkChange;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        BookmarkStateHandler bookmarkChangeObserver = new BookmarkStateHandler(1, this);
        bookmarkChange.observe(viewLifecycleOwner3, new ObserverAdapter(bookmarkChangeObserver));

        // The subscription state is also read just below to decide whether the page details must
        // be fetched.
        LiveData subscriptionChange = getViewModel().subscriptionChange;
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        SubscriptionChangeHandler stateChangeObserver = new SubscriptionChangeHandler(this);
        subscriptionChange.observe(viewLifecycleOwner4, new ObserverAdapter(stateChangeObserver));

        LiveEvent<Teaser> teaserSignal = getViewModel().teaserSignal;
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        TeaserHandler replaceTeaserObserver = new TeaserHandler(0, this);
        teaserSignal.observe(viewLifecycleOwner5, new EventObserver<>(replaceTeaserObserver));

        LiveEvent<String> messageSignal = getViewModel().messageSignal;
        LifecycleOwner viewLifecycleOwner6 = getViewLifecycleOwner();
        MessageHandler onMessageObserver = new MessageHandler(1, this);
        messageSignal.observe(viewLifecycleOwner6, new EventObserver<>(onMessageObserver));
        TeaserInfo teaser = this.teaser;
        String str = teaser != null ? teaser.title : null;
        // Page details are fetched only when the teaser has no title and no fetch has succeeded or
        // is pending, that is, when the state is missing or an error. Before launching
        // PageLoadTask, an empty state is set to Success(null).
        if (str == null || str.length() == 0) {
            Resource value = (Resource) getViewModel().subscriptionChange.getValue();
            if (value == null || (value instanceof Resource.Error)) {
                ExozetWebViewModel viewModel2 = getViewModel();
                String pageId = getNavArgs().getParams().pageId;
                if (pageId == null) {
                    pageId = "";
                }
                LiveData pageState = viewModel2.mutableSubscriptionChange;
                if (pageState.getValue() == null) {
                    viewModel2.mutableSubscriptionChange.setValue(new Resource.Success<>(null));
                }
                PageLoadErrorHandler errorHandler = new PageLoadErrorHandler(viewModel2);
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), errorHandler, CoroutineStart.DEFAULT, new PageLoadTask(null, viewModel2, pageId));
            }
        }
        // On a first creation the bundle is null, so the flag stays false and the URL is loaded.
        boolean z2 = false;
        if (bundle != null) {
            z2 = bundle.getBoolean("de.syvorix.mobile.KEY_IS_ORIENTATION_CHANGE");
        }
        // After a configuration change the page is restored instead of loaded again
        if (z2) {
            if (bundle != null) {
                WebView webView = this.webView;
                if (webView != null) {
                    webView.restoreState(bundle);
                }
            }
        } else {
            loadUrl(getNavArgs().getParams().url);
        }
    }

    @Override
    public final void onRetry() {
        // Runs the stored retry action first, if there is one.
        PageLoadCallback callback = this.pendingCallback;
        if (callback != null) {
            callback.invoke();
        }
        // The WebView is shown right away only if a page has already loaded or the fragment is
        // embedded; otherwise the page load callbacks show it later.
        if (!this.hasLoaded && !getNavArgs().getParams().embedded) {
            return;
        }
        showWebView();
    }

    @Override
    public final void onLoadingStarted() {
        // Shows only the loading view; showWebView and onError undo this.
        ViewStateUtils.showViewHolder(getBinding().loadingLayout);
        ViewStateUtils.hideView(getBinding().errorLayout);
        WebView webView = this.webView;
        if (webView != null) {
            webView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        // An IntentRedirect is not shown as an error. Its URL is loaded in the WebView, and the
        // loading spinner and the refresh indicator are stopped.
        if (throwable instanceof IntentRedirect) {
            WebView webView = this.webView;
            if (webView != null) {
                webView.loadUrl(((IntentRedirect) throwable).url);
            }
            ViewStateUtils.hideViewHolder(getBinding().loadingLayout);
            getBinding().swipeRefreshLayout.setRefreshing(false);
            return;
        }
        ViewStateUtils.hideViewHolder(getBinding().loadingLayout);
        // Any other error hides the WebView and shows the error view, bound with the error and a
        // retry action.
        ViewStateUtils.showView(getBinding().errorLayout);
        WebView webView2 = this.webView;
        if (webView2 != null) {
            webView2.setVisibility(View.GONE);
        }
        getBinding().swipeRefreshLayout.setRefreshing(false);
        ViewStateUtils.bindThrowableState(getBinding().errorLayout, throwable, new RetryAction(1, this));
    }

    @Override
    public final void onUrlChanged(String url) {
        ExozetWebViewModel viewModel = getViewModel();
        UrlChangeErrorHandler errorHandler = new UrlChangeErrorHandler(viewModel, url);
        // URLs that UrlMatcher does not match start a UrlChangeTask in the view model; matching
        // URLs are posted on messageSignal, which MessageHandler receives through the subscription
        // made in onViewCreated.
        if (!UrlMatcher.matches(url)) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), errorHandler, CoroutineStart.DEFAULT, new UrlChangeTask(null, viewModel, url));
            return;
        }
        viewModel.messageSignal.emit(url);
    }

    /**
     * Must run after onViewCreated has created the web client, or it throws. It marks the page as
     * not finished, asks the view model to load the JavaScript bridge unless content is already
     * Loading, and loads the URL; a null URL loads an empty string.
     */
    public final void loadUrl(String str) {
        BrowserWebClient webClient = this.webClient;
        if (webClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webClient");
            throw null;
        }
        webClient.pageFinished = false;
        if (!(getViewModel().content.getValue() instanceof Resource.Loading)) {
            getViewModel().loadJsBridge();
        }
        WebView webView = this.webView;
        if (webView != null) {
            webView.loadUrl(str == null ? "" : str);
        }
    }

    /**
     * The reverse of onLoadingStarted: it hides the loading and error views, shows the WebView and
     * stops the refresh indicator.
     */
    public final void showWebView() {
        ViewStateUtils.hideViewHolder(getBinding().loadingLayout);
        ViewStateUtils.hideView(getBinding().errorLayout);
        WebView webView = this.webView;
        if (webView != null) {
            webView.setVisibility(View.VISIBLE);
        }
        getBinding().swipeRefreshLayout.setRefreshing(false);
    }
}
