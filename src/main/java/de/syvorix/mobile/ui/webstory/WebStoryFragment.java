/*
 * Shows one web story in a WebView with loading and error states around it. onViewCreated wires
 * the view binding, the web client, a Chrome client, a JavaScript bridge registered as "Cellular"
 * and a controller. It then either restores WebView state after an orientation change or loads the
 * URL from the arguments. The view model's content LiveData is observed for the view's lifetime,
 * while the callback methods switch between the loading indicator, the error view and the WebView.
 * The webView field is cleared when the view is destroyed, so methods that check it skip their
 * work once it is null.
 */
package de.syvorix.mobile.ui.webstory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import de.syvorix.mobile.ui.web.zdfbrowser.ExozetWebViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineDispatcher;

import timber.log.Timber;

import unnamed.ActionClickListener;
import unnamed.CellularJsInterface;
import unnamed.CloseClickListener;
import unnamed.DependenciesLambda;
import unnamed.ExternalLinkUtilsKt;
import unnamed.JsCallbackLambda;
import unnamed.OpenUrlLambda;
import unnamed.PendingAction;
import unnamed.ReceiverLambda;
import unnamed.Resource;
import unnamed.RetryLambda;
import unnamed.StateObserver;
import unnamed.TitleLambda;
import unnamed.ViewModelLambda;
import unnamed.ViewStateUtils;
import unnamed.WebChromeClientImpl;
import unnamed.WebClient;
import unnamed.WebClientFactory;
import unnamed.WebController;
import unnamed.WebStoryBinding;
import unnamed.WebStoryCallbacks;
import unnamed.WebStoryDependencies;
import unnamed.WindowInsetsHelper;

public final class WebStoryFragment extends Fragment implements WebStoryCallbacks {
    public final Lazy argsLazy;
    public final Lazy title;
    /**
     * The binding is built from requireView() through ViewBindingFactory, so it needs the
     * fragment's view to exist.
     */
    public final ViewBindingProperty binding$delegate = FragmentViewBindings.viewBindingFragment(this, ViewBindingFactory.INSTANCE, Fragment::requireView);
    public final Lazy dependencies;
    /**
     * When set, pendingAction is run by onRetry, and reloadPending makes onRetry also bring the
     * WebView back into view.
     */
    public PendingAction pendingAction;
    public boolean reloadPending;
    public WebClient webClient;
    public WebController webController;
    public WebView webView;
    public final Lazy viewModel;
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{new PropertyReference1Impl(WebStoryFragment.class, "binding", "getBinding()Lde/syvorix/mobile/databinding/FragmentWebStoryBinding;", 0)};
    public static final Companion INSTANCE = new Companion();

    public WebStoryFragment() {
        ReceiverLambda receiverLambda = new ReceiverLambda(1, this);
        this.argsLazy = LazyKt.lazy(receiverLambda);
        this.title = LazyKt.lazy(new TitleLambda(this));
        this.dependencies = LazyKt.lazy(new DependenciesLambda());
        this.viewModel = LazyKt.lazy(new ViewModelLambda(this));
    }

    public final WebStoryBinding getBinding() {
        return (WebStoryBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void loadUrl(String str) {
        WebClient webClient = this.webClient;
        if (webClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webClient");
            throw null;
        }
        // allowNavigation is reset to false on the client before every load started here.
        webClient.allowNavigation = false;
        // The JavaScript bridge is only requested when content is not already loading, so repeated
        // loads during a pending request do not request it again.
        if (!((Resource) ((ExozetWebViewModel) this.viewModel.getValue()).content.getValue() instanceof Resource.Loading)) {
            ((ExozetWebViewModel) this.viewModel.getValue()).loadJsBridge();
        }
        WebView webView = this.webView;
        if (webView != null) {
            // A null URL is loaded as an empty string rather than being passed to the WebView.
            if (str == null) {
                str = "";
            }
            webView.loadUrl(str);
        }
    }

    public final void showWebView() {
        ViewStateUtils.hideViewHolder(getBinding().loadingState);
        ViewStateUtils.hideView(getBinding().errorState);
        WebView webView = this.webView;
        if (webView != null) {
            webView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131558505, container, false);
    }

    @Override
    public void onDestroyView() {
        WebView webView = this.webView;
        if (webView != null) {
            // The WebView is destroyed and the field is cleared together, so later callbacks that
            // check webView for null do nothing once the view is gone.
            webView.destroy();
        }
        this.webView = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        getBinding().webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getBinding().webView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        WebView webView = this.webView;
        if (webView != null) {
            webView.saveState(outState);
        }
        // The flag records whether the activity is being recreated for a configuration change.
        // onViewCreated restores the saved WebView state only when this flag is true.
        outState.putBoolean("de.syvorix.mobile.KEY_IS_ORIENTATION_CHANGE", requireActivity().isChangingConfigurations());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Toolbar toolbar = getBinding().toolbar;
        WindowInsetsHelper.applyInsets(toolbar);
        WebView webView = getBinding().webView;
        this.webView = webView;
        // webClient must be assigned here before the controller and loadUrl use it, because both
        // throw if it is still unset.
        this.webClient = WebClientFactory.create(webView, this, ((WebStoryDependencies) this.dependencies.getValue()).dispatcher);
        webView.setWebChromeClient(new WebChromeClientImpl());
        FragmentActivity activity = requireActivity();
        ExozetWebViewModel viewModel = (ExozetWebViewModel) this.viewModel.getValue();
        CoroutineDispatcher dispatcher = ((WebStoryDependencies) this.dependencies.getValue()).dispatcher;
        JsCallbackLambda jsCallbackLambda = new JsCallbackLambda(this);
        CellularJsInterface cellularInterface = new CellularJsInterface(activity, viewModel, dispatcher, jsCallbackLambda);
        WebSettings settings = webView.getSettings();
        // Media in the story may start playing without a user tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        webView.addJavascriptInterface(cellularInterface, "Cellular");
        WebClient webClient = this.webClient;
        if (webClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webClient");
            throw null;
        }
        this.webController = new WebController(webClient, this.webView);
        // After a configuration change the page is restored from saved state rather than loaded
        // again. On first creation, or when the flag is false, the URL from the arguments is
        // loaded.
        if (savedInstanceState != null && savedInstanceState.getBoolean("de.syvorix.mobile.KEY_IS_ORIENTATION_CHANGE")) {
            if (savedInstanceState != null) {
                WebView webView2 = this.webView;
                if (webView2 != null) {
                    webView2.restoreState(savedInstanceState);
                }
            }
        } else {
            loadUrl((String) this.argsLazy.getValue());
        }
        LiveData content = ((ExozetWebViewModel) this.viewModel.getValue()).content;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        StateObserver stateObserver = new StateObserver(2, this);
        // Observing with the view's lifecycle owner stops updates when the view is destroyed. The
        // wrapper makes two registrations of the same StateObserver compare equal.
        content.observe(viewLifecycleOwner, new ObserverWrapper(stateObserver));
        getBinding().closeButton.setOnClickListener(new CloseClickListener(this));
        getBinding().actionButton.setOnClickListener(new ActionClickListener(1, this));
    }

    @Override
    public final void onRetry() {
        PendingAction pendingAction = this.pendingAction;
        if (pendingAction != null) {
            pendingAction.invoke();
        }
        if (this.reloadPending) {
            showWebView();
        }
    }

    @Override
    public final void openExternalUrl(String str) {
        ExternalLinkUtilsKt.openUrl(requireContext(), str, new OpenUrlLambda(this, str));
    }

    @Override
    public final void showError(Throwable th) {
        // Only the throwable's stack trace array is passed to the log, or null when there is no
        // throwable.
        Timber.e("showError: %s", new Object[]{th != null ? th.getStackTrace() : null});
        WebView webView = this.webView;
        if (webView != null) {
            webView.setVisibility(View.GONE);
        }
        ViewStateUtils.hideViewHolder(getBinding().loadingState);
        ViewStateUtils.showView(getBinding().errorState);
        ViewStateUtils.bindThrowableState(getBinding().errorState, th, new RetryLambda(this));
    }

    @Override
    public final void showLoading() {
        // When content has already loaded successfully, a new loading signal leaves the visible
        // page in place instead of hiding it behind the loading indicator.
        if (!(((Resource) ((ExozetWebViewModel) this.viewModel.getValue()).content.getValue()) instanceof Resource.Success)) {
            ViewStateUtils.showViewHolder(getBinding().loadingState);
            ViewStateUtils.hideView(getBinding().errorState);
            getBinding().webView.setVisibility(View.GONE);
        }
    }

    public static final class Companion {}
}
