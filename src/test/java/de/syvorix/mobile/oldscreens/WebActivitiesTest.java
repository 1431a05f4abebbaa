package de.syvorix.mobile.oldscreens;

import static de.syvorix.mobile.oldscreens.OldScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;

import de.syvorix.mobile.base.ui.customtabs.BrowserutilKt;
import de.syvorix.mobile.web.R;
import de.syvorix.mobile.web.ui.CategoryWebActivity;
import de.syvorix.mobile.web.ui.ExozetInterface;
import de.syvorix.mobile.web.ui.WebDetailActivity;

import newsapi.OldNewsApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** O7: web pages load with the bridge, bookmark and share through it; category web, contact, imprint and privacy with the opt-out switch. */
@RunWith(RobolectricTestRunner.class)
public class WebActivitiesTest {
    private OldNewsApi api;

    @After
    public void tearDown() throws Exception {
        OldScreens.stop(api);
    }

    @Test
    public void pagesLoadAndTheBridgeBookmarksAndShares() throws Exception {
        api = OldScreens.start(OldScreens.NEWS);
        Activity web = SectionActivitiesTest.open("https://www.news.example/ia-test/web/https://www.ralvarex.de/w1");
        assertEquals(WebDetailActivity.class, web.getClass());
        WebView webView = web.findViewById(R.id.activity_web_webview);
        ShadowWebView page = shadowOf(webView);
        assertEquals("https://www.ralvarex.de/w1", page.getLastLoadedUrl());
        // ShadowWebView loads nothing, so the test reports the page as finished itself, letting
        // the activity reveal the view and run its script.
        page.getWebViewClient().onPageFinished(webView, page.getLastLoadedUrl());
        // The view must be visible, and the last script it evaluated must be subscribeShare();.
        waitFor(() -> webView.getVisibility() == View.VISIBLE && "subscribeShare();".equals(page.getLastEvaluatedJavascript()));

        // The object the activity registered under the name Cellular; its methods take JSON
        // strings, as a page would send them.
        ExozetInterface bridge = (ExozetInterface) page.getJavascriptInterface("Cellular");
        // An add action for externalId w1. The repository write is asynchronous, so the test waits
        // until the bookmark list is non-empty.
        bridge.onBookmarkChanged("{\"action\":\"add\",\"value\":{\"externalId\":\"w1\"}}");
        waitFor(() -> !OldScreens.component().getLocalRepository().getAllBookmarks().blockingFirst().isEmpty());
        bridge.onShareClicked("{\"title\":\"Wahlkreis Nord\",\"url\":\"https://www.ralvarex.de/w1\"}");
        // Sharing starts a chooser, and the intent it wraps carries the URL in its text.
        Intent share = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("https://www.ralvarex.de/w1"));

        Activity category = SectionActivitiesTest.open("https://www.news.example/ia-test/rubrikweb/https://www.ralvarex.de/politik");
        assertEquals(CategoryWebActivity.class, category.getClass());
        // Everything after the rubrikweb segment of the link is loaded as the page URL, unchanged.
        assertEquals("https://www.ralvarex.de/politik", shadowOf((WebView) category.findViewById(R.id.activity_web_webview)).getLastLoadedUrl());

        for (String[] document : new String[][]{{"contact", "kontakt"}, {"imprint", "impressum"}, {"privacy", "datenschutz"}}) {
            Activity activity = SectionActivitiesTest.open("https://www.news.example/ia-test/" + document[0]);
            ShadowWebView view = shadowOf((WebView) activity.findViewById(R.id.activity_web_webview));
            // These pages get their URL from the config asynchronously, so the test waits instead
            // of reading it at once.
            waitFor(() -> ("https://www.ralvarex.de/" + document[1]).equals(view.getLastLoadedUrl()));
            if (document[0].equals("privacy")) {
                ((CompoundButton) activity.findViewById(R.id.analytics_opt_out_fs)).setChecked(true);
                assertTrue(OldScreens.component().getUserSettings().isTrackingOptOut());
            }
        }
    }

    @Test
    public void aMailtoLinkWithoutAMailAppLeavesThePageOpen() throws Exception {
        api = OldScreens.start(OldScreens.NEWS);
        WebDetailActivity web = (WebDetailActivity) SectionActivitiesTest.open("https://www.news.example/ia-test/web/https://www.ralvarex.de/w1");
        // With activity checking on, starting an intent that no activity resolves throws, so the
        // page must handle a mailto link with no mail app and stay open.
        shadowOf(web.getApplication()).checkActivities(true);
        web.openUrl("mailto:redaktion@news.example", false);
        assertFalse(web.isFinishing());
    }

    @Test
    public void onlyTheOwnDomainAndItsSubdomainsAreInternal() throws Exception {
        api = OldScreens.start(OldScreens.NEWS);
        // A subdomain of the app's own domain counts as internal. A host that only ends in the
        // same letters does not.
        assertFalse(BrowserutilKt.isExternalUrl("https://www.ralvarex.de/w1"));
        assertTrue(BrowserutilKt.isExternalUrl("https://notralvarex.de/w1"));
    }
}
