/*
 * Checks push subscriptions against an OldNewsApi instance loaded with one sport teaser. Each sync
 * test builds the component from the app and loads the remote config. It then drives PushManager
 * and compares PushManager's own subscription list with the channels the BreakingPush singleton
 * reports. The two click tests pass an event straight to BreakingPushEventListener and inspect the
 * activity the Robolectric application was asked to start. The component is cached in a static
 * field of BaseComponentProvider, so tearDown clears that field; otherwise the next test would
 * reuse the component built for the previous one.
 */
package de.syvorix.mobile.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonParser;
import com.pelrivo.breakingpush.BreakingPush;
import com.pelrivo.breakingpush.NotificationEvent;
import com.pelrivo.breakingpush.NotificationType;

import de.syvorix.mobile.base.dagger.BaseComponent;
import de.syvorix.mobile.base.dagger.BaseComponentProvider;
import de.syvorix.mobile.base.model.subscription.PushSubscription;
import de.syvorix.mobile.base.push.BreakingPushEventListener;
import de.syvorix.mobile.base.push.PushManager;

import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.List;

import newsapi.OldNewsApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** O9: push subscriptions through PushManager and the push library; a notification click navigates. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ZDFHeuteApp.class)
public class PushManagerTest {
    private final ZDFHeuteApp app = (ZDFHeuteApp) RuntimeEnvironment.getApplication();
    /**
     * Set only by the tests that start a server, so tearDown stops it only when it is non-null;
     * the two click tests leave it null.
     */
    private OldNewsApi api;

    @After
    public void tearDown() throws Exception {
        if (api != null) {
            api.stop();
        }
        // The reflection clears the private static daggerComponent field, so the next getComponent
        // call builds a fresh component instead of reusing this test's one.
        Field field = BaseComponentProvider.class.getDeclaredField("daggerComponent");
        field.setAccessible(true);
        field.set(null, null);
    }

    @Test
    public void subscriptionsAreSyncedListedAndUpdated() throws Exception {
        // The single teaser carries brandId sport and brandTitle Sport, which is the pair the
        // later asserts expect back as PushSubscription("sport", "Sport", ...).
        api = OldNewsApi.startAsConfig().load(JsonParser.parseString("{\"teasers\":["
                + NewsRepositoryTest.teaser("a", "A", "01.05.2019 10:00", ",\"brandId\":\"sport\",\"brandTitle\":\"Sport\"") + "]}").getAsJsonObject());
        BaseComponent component = BaseComponentProvider.INSTANCE.getComponent(app);
        component.getRemoteConfigManager().load();
        // commit writes synchronously, so push_enabled is already stored when PushManager is
        // fetched on the next line.
        app.getSharedPreferences("de.syvorix.mobile_preferences", 0).edit().putBoolean("push_enabled", true).commit();
        PushManager pushManager = component.getPushManager();
        // The push library builds its console handler where it is first used: on the main thread, as the screens do.
        BreakingPush.getInstance().getSubscribedChannels();

        // blockingAwait holds the test thread until the sync completes. Afterwards the list has
        // exactly two entries: an active breaking-news entry, and a second entry that the library
        // reports as the channel important-news.
        pushManager.synchronizeWithRemote().blockingAwait();
        List<PushSubscription> subscriptions = pushManager.getUserSubscriptions().blockingFirst();
        assertEquals(2, subscriptions.size());
        assertTrue(subscriptions.contains(new PushSubscription("breaking-news", "Eilmeldungen", true)));
        assertTrue(BreakingPush.getInstance().getSubscribedChannels().contains("important-news"));

        // The sport update runs on the io scheduler and is awaited. The first call (true, false)
        // subscribes sport. The second call (false, true) removes it from the library's channels,
        // while PushManager's list keeps the entry with active false instead of dropping it.
        pushManager.updateSubscription("sport", true, false).subscribeOn(Schedulers.io()).blockingAwait();
        assertTrue(pushManager.getUserSubscriptions().blockingFirst().contains(new PushSubscription("sport", "Sport", true)));
        assertTrue(BreakingPush.getInstance().getSubscribedChannels().contains("sport"));
        pushManager.updateSubscription("sport", false, true).subscribeOn(Schedulers.io()).blockingAwait();
        assertFalse(BreakingPush.getInstance().getSubscribedChannels().contains("sport"));
        assertTrue(pushManager.getUserSubscriptions().blockingFirst().contains(new PushSubscription("sport", "Sport", false)));
    }

    @Test
    public void theMigrationLeavesAListTheUserTurnedOffUnsubscribed() throws Exception {
        api = OldNewsApi.startAsConfig().load(JsonParser.parseString("{\"teasers\":["
                + NewsRepositoryTest.teaser("a", "A", "01.05.2019 10:00", ",\"brandId\":\"sport\",\"brandTitle\":\"Sport\"") + "]}").getAsJsonObject());
        BaseComponent component = BaseComponentProvider.INSTANCE.getComponent(app);
        component.getRemoteConfigManager().load();
        // A stored LocalSubscription for sport with active false stands for a list the user turned
        // off before the sync. It is written on the io scheduler and awaited so it is present
        // before synchronizeWithRemote runs.
        component.getLocalRepository().insertSubscription(java.util.Collections.singletonList(
                new de.syvorix.mobile.base.model.subscription.LocalSubscription("sport", false))).subscribeOn(Schedulers.io()).blockingAwait();
        // Touches the library on the main thread first, for the same reason given in the first
        // test.
        BreakingPush.getInstance().getSubscribedChannels();

        component.getPushManager().synchronizeWithRemote().blockingAwait();
        assertFalse(BreakingPush.getInstance().getSubscribedChannels().contains("sport"));
    }

    @Test
    public void aNewsNotificationClickOpensItsPageInTheWebFeature() {
        // The news payload's sharingUrl is expected to appear unencoded after the web path of the
        // asserted data string. The package is pinned to the app's own, so the intent resolves
        // inside the app.
        new BreakingPushEventListener(app).onNotificationEvent(NotificationType.TEXT, "r", NotificationEvent.NOTIFICATION_CLICK, null,
                "{\"type\":\"news\",\"sharingUrl\":\"https://www.ralvarex.de/a\"}");
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("https://www.news.example/ia-test/web/https://www.ralvarex.de/a", intent.getDataString());
        assertEquals(app.getPackageName(), intent.getPackage());
    }

    @Test
    public void aNotificationClickWithoutPayloadOpensTheApp() {
        // Even with a null payload, a click still starts some activity; only its presence is
        // checked.
        new BreakingPushEventListener(app).onNotificationEvent(NotificationType.TEXT, "r", NotificationEvent.NOTIFICATION_CLICK, null, null);
        assertNotNull(Shadows.shadowOf(app).getNextStartedActivity());
    }
}
