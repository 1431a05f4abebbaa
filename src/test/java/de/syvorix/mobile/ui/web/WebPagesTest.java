/*
 * Tests the app's web screens against a NewsApiStandIn that serves a JS bridge file, with the base
 * URL stored before each test. The ticker test opens the news ticker from the settings, finishes
 * its page by hand through the shadow WebViewClient, and waits until "subscribeShare();" is
 * evaluated. It then drives the "Cellular" JavaScript interface to bookmark, follow and share, and
 * presses back. The other two tests start ExozetWebActivity and WebStoryActivity with parcelable
 * args. They check the web view and loading layout around page start and finish, and that the
 * story's close button finishes its activity. The helpers idleUntil and stored wait for conditions
 * and read the database.
 */
package de.syvorix.mobile.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import de.syvorix.common.model.remote.Teaser;
import de.syvorix.mobile.App;
import de.syvorix.mobile.R;
import de.syvorix.mobile.stub.NewsApiStandIn;
import de.syvorix.mobile.ui.MainActivity;
import de.syvorix.mobile.ui.mynews.settings.SettingsFragment;
import de.syvorix.mobile.ui.mynews.settings.SettingsFragmentTest;
import de.syvorix.mobile.ui.web.zdfbrowser.ExozetWebActivity;
import de.syvorix.mobile.ui.web.zdfbrowser.ExozetWebArgs;
import de.syvorix.mobile.ui.web.zdfbrowser.ExozetWebFragment;
import de.syvorix.mobile.ui.webstory.WebStoryActivity;
import de.syvorix.mobile.ui.webstory.WebStoryArgs;
import de.syvorix.mobile.ui.webstory.WebStoryFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import unnamed.CellularJsInterface;
import unnamed.RemoteConfig;
import unnamed.TeaserKind;
import unnamed.TeaserType;

/**
 * N9: the app's web pages load with their JS bridge and show again when they load again; a web
 * story opens and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    private NewsApiStandIn newsApi;

    @Before
    public void startNewsApi() throws Exception {
        newsApi = new NewsApiStandIn().start();
        // The bridge script is served under "js-bridge". It is registered before any page loads.
        newsApi.putFile("js-bridge", "application/javascript", "window.bridge = true;");
        // The base URL is written before any screen is built, so the pages and the bridge resolve
        // against the NewsApiStandIn.
        RuntimeEnvironment.getApplication().getSharedPreferences(RemoteConfig.PREFERENCES, 0).edit()
                .putString(RemoteConfig.BASE, newsApi.baseUrl()).commit();
    }

    @After
    public void stopNewsApi() {
        newsApi.stop();
    }

    /** Runs the main looper until the condition holds, while the stand-in answers. */
    static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Polls up to 100 rounds, 20 ms apart. Unlike an assertion-based wait, it asserts nothing
        // and drains the looper once more at the end, so each caller follows with its own check.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The bookmarks' external ids and the followed topics' ids in the database (read off the main thread). */
    static java.util.List<String> stored() {
        // A fresh single-thread executor runs the queries. Waiting on get returns the list or
        // wraps any failure in an AssertionError, and the executor is shut down either way.
        java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();
        try {
            return executor.submit(() -> {
                de.syvorix.mobile.db.HeuteDb db = App.ComponentHolder.getComponent().databaseProvider.get();
                java.util.List<String> all = new java.util.ArrayList<>();
                // Bookmarks are prefixed "bookmark " and followed topics "topic ", so one list can
                // hold both. The topic ids come from the image DAO.
                db.getBookmarkDao().getAllExternalIds().forEach(id -> all.add("bookmark " + id));
                db.getImageDao().getAllIds().forEach(id -> all.add("topic " + id));
                return all;
            }).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        } finally {
            executor.shutdown();
        }
    }

    @Test
    public void theNewsTickerLoadsItsPageWhoseJsBridgeBookmarksFollowsAndShares() throws Exception {
        String page = newsApi.putFile("newsticker/schlagzeilen-100", "text/html", "<html><body>Ticker</body></html>");
        newsApi.putTeaser(new Teaser("t-1", "t-1", TeaserKind.ARTICLE, null, TeaserType.DEFAULT, "Wahl", "Wahlabend",
                null, null, null, null, null, null, null, "https://news.example/t-1", null, 0, 0));
        // From the launcher past the onboarding, at the settings.
        SettingsFragment settings = SettingsFragmentTest.openSettings();
        MainActivity activity = (MainActivity) settings.requireActivity();
        NavHostFragment host = (NavHostFragment) settings.getParentFragment();
        NavController controller = host.getNavController();
        // Navigates straight to the ticker through the same controller that hosts the settings.
        controller.navigate(R.id.to_ticker_overview);
        shadowOf(Looper.getMainLooper()).idle();
        NewsTickerWebFragment ticker = (NewsTickerWebFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The ticker's page is an ExozetWebFragment in the ticker's container.
        ExozetWebFragment web = (ExozetWebFragment) ticker.getChildFragmentManager().findFragmentById(R.id.container);
        WebView webView = web.getBinding().webView;
        ShadowWebView shadow = shadowOf(webView);
        // The ticker loads the URL that the NewsApiStandIn returned for its file.
        assertEquals(page, shadow.getLastLoadedUrl());
        assertEquals(activity.getString(R.string.news_ticker_title), web.getBinding().toolbarTitle.getText().toString());

        // Robolectric's web view loads nothing itself, so the page's finish is signalled by
        // calling the client directly.
        shadow.getWebViewClient().onPageFinished(webView, page);
        // "subscribeShare();" as the last evaluated script is the point at which the bridge setup
        // after the page finish is checked.
        idleUntil(() -> "subscribeShare();".equals(shadow.getLastEvaluatedJavascript()));
        assertEquals(View.VISIBLE, webView.getVisibility());

        // The page calls the app through its bridge "Cellular".
        CellularJsInterface bridge = (CellularJsInterface) shadow.getJavascriptInterface("Cellular");
        // The bookmark carries the external id "t-1". The subscription carries the id "t-1" and is
        // expected in the database as the teaser's URL.
        bridge.onBookmarkChanged("{\"action\":\"add\",\"value\":{\"externalId\":\"t-1\"}}");
        bridge.onSubscriptionChanged("{\"action\":\"add\",\"value\":{\"id\":\"t-1\"}}");
        // The database is read from a background thread on each round until both rows exist.
        idleUntil(() -> stored().contains("bookmark t-1") && stored().contains("topic https://news.example/t-1"));
        assertTrue(stored().contains("bookmark t-1"));
        assertTrue(stored().contains("topic https://news.example/t-1"));

        // Sharing starts a chooser that wraps an intent whose EXTRA_TEXT contains the shared URL.
        bridge.onShareClicked("{\"title\":\"Wahlabend\",\"url\":\"https://news.example/t-1\"}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("https://news.example/t-1"));

        // Back closes the ticker.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Back leaves the ticker and returns to the settings destination.
        assertEquals(R.id.navigationMyNewsSettings, controller.getCurrentDestination().getId());
    }

    @Test
    public void aWebPageShowsAgainWhenItHasLoadedAgain() throws Exception {
        String url = newsApi.putFile("seiten/wahl.html", "text/html", "<html><body>Wahl</body></html>");
        Bundle extras = new Bundle();
        // "web" is the extras key under which the ExozetWebArgs are passed.
        extras.putParcelable("web", new ExozetWebArgs(url, null, null));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExozetWebActivity.class).putExtras(extras);
        ExozetWebActivity activity = Robolectric.buildActivity(ExozetWebActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ExozetWebFragment web = (ExozetWebFragment) activity.getSupportFragmentManager().getFragments().get(0);
        WebView webView = web.getBinding().webView;
        ShadowWebView shadow = shadowOf(webView);
        assertEquals(url, shadow.getLastLoadedUrl());
        // Starting a page hides the web view. It becomes visible only after the finish and the
        // bridge evaluation.
        shadow.getWebViewClient().onPageStarted(webView, url, null);
        assertEquals(View.GONE, webView.getVisibility());
        shadow.getWebViewClient().onPageFinished(webView, url);
        idleUntil(() -> "subscribeShare();".equals(shadow.getLastEvaluatedJavascript()));
        assertEquals(View.VISIBLE, webView.getVisibility());

        // The page loads again in the web view, as a reload does: the loading state shows until the
        // page has finished.
        shadow.getWebViewClient().onPageStarted(webView, url, null);
        // On a second load, the loading layout shows while the page loads. After the finish, it is
        // hidden and the web view is visible.
        assertEquals(View.VISIBLE, web.getBinding().loadingLayout.rootView.getVisibility());
        shadow.getWebViewClient().onPageFinished(webView, url);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, web.getBinding().loadingLayout.rootView.getVisibility());
        assertEquals(View.VISIBLE, webView.getVisibility());
    }

    @Test
    public void aWebStoryLoadsWithTheBridgeAndCloses() throws Exception {
        String url = newsApi.putFile("stories/wahl.html", "text/html", "<html><body>Wahl</body></html>");
        Bundle extras = new Bundle();
        // "webstory" is the extras key under which the WebStoryArgs are passed.
        extras.putParcelable("webstory", new WebStoryArgs(url, "Wahl"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebStoryActivity.class).putExtras(extras);
        ActivityController<WebStoryActivity> controller = Robolectric.buildActivity(WebStoryActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        WebStoryFragment story = (WebStoryFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        WebView webView = story.getBinding().webView;
        ShadowWebView shadow = shadowOf(webView);
        assertEquals(url, shadow.getLastLoadedUrl());

        // The web view finishes the page; the bridge that the stand-in serves is run in it.
        shadow.getWebViewClient().onPageFinished(webView, url);
        idleUntil(() -> "subscribeShare();".equals(shadow.getLastEvaluatedJavascript()));
        assertEquals("subscribeShare();", shadow.getLastEvaluatedJavascript());
        assertEquals(View.VISIBLE, webView.getVisibility());

        story.getBinding().closeButton.performClick();
        // The close button finishes the story's activity.
        assertTrue(controller.get().isFinishing());
    }
}
