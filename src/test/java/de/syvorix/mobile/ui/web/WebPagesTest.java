package de.syvorix.mobile.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import de.syvorix.mobile.stub.NewsApiStandIn;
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

import unnamed.RemoteConfig;

/** N9: the app's web pages load with their JS bridge; a web story opens and closes. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    private NewsApiStandIn newsApi;

    @Before
    public void startNewsApi() throws Exception {
        newsApi = new NewsApiStandIn().start();
        newsApi.putFile("js-bridge", "application/javascript", "window.bridge = true;");
        RuntimeEnvironment.getApplication().getSharedPreferences(RemoteConfig.PREFERENCES, 0).edit()
                .putString(RemoteConfig.BASE, newsApi.baseUrl()).commit();
    }

    @After
    public void stopNewsApi() {
        newsApi.stop();
    }

    /** Runs the main looper until the condition holds, while the stand-in answers. */
    static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aWebStoryLoadsWithTheBridgeAndCloses() throws Exception {
        String url = newsApi.putFile("stories/wahl.html", "text/html", "<html><body>Wahl</body></html>");
        Bundle extras = new Bundle();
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
        assertTrue(controller.get().isFinishing());
    }
}
