/*
 * Covers what happens when the app starts. Fetching the component is followed by checks that
 * tracking is active, BreakingPush is initialized, and a video click is routed to the start page.
 * The test then plants a legacy trackable=false flag in agof_prefs and calls onCreate again. This
 * should turn it into a tracking opt-out and remove the key. After opting back in, a third
 * onCreate must leave tracking on, because the removed key is not migrated again. tearDown
 * terminates the app and clears the cached component.
 */
package de.syvorix.mobile.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelrivo.breakingpush.BreakingPush;
import com.pelrivo.breakingpush.NotificationType;
import com.pelrivo.breakingpush.smartnotification.InteractionManager;
import com.pelrivo.breakingpush.smartnotification.NotificationEventInternal;

import de.syvorix.mobile.base.dagger.BaseComponent;
import de.syvorix.mobile.base.dagger.BaseComponentProvider;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** O1: the older app's start: v1 opt-out migration, tracking consent, push set-up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ZDFHeuteApp.class)
public class ZDFHeuteAppTest {
    private final ZDFHeuteApp app = (ZDFHeuteApp) RuntimeEnvironment.getApplication();

    @After
    public void tearDown() throws Exception {
        app.onTerminate();
        Field field = BaseComponentProvider.class.getDeclaredField("daggerComponent");
        field.setAccessible(true);
        field.set(null, null);
    }

    /**
     * The result is true only if requestAtInternetTrackerUserId delivers a user ID before it
     * returns, because the list is read immediately afterwards; a later or missing callback counts
     * as not tracking.
     */
    private static boolean tracks(BaseComponent component) {
        List<String> ids = new ArrayList<>();
        component.getAnalytics().requestAtInternetTrackerUserId(ids::add);
        return !ids.isEmpty();
    }

    @Test
    public void startMigratesTheV1OptOutOnceAndSetsUpTrackingAndPush() {
        BaseComponent component = BaseComponentProvider.INSTANCE.getComponent(app);
        assertTrue(tracks(component));
        assertTrue(BreakingPush.getInstance().isInitialized());
        String click = "{\"type\":\"video\"}";
        // notifyListeners returns true when a registered listener handled the click. A payload
        // holding only type video is expected to open the start page checked on the next line.
        assertTrue(InteractionManager.getInstance().notifyListeners(NotificationType.TEXT, NotificationEventInternal.NOTIFICATION_CLICK, "r", null, click));
        assertEquals("https://www.news.example/nachrichten", Shadows.shadowOf(app).getNextStartedActivity().getDataString());

        // commit stores the legacy flag synchronously, so the onCreate that follows sees it.
        app.getSharedPreferences("agof_prefs", 0).edit().putBoolean("trackable", false).commit();
        app.onCreate();
        assertTrue(component.getUserSettings().isTrackingOptOut());
        assertFalse(tracks(component));
        // The key is removed after migration, which is why the third onCreate below does not turn
        // the opt-out back on.
        assertFalse(app.getSharedPreferences("agof_prefs", 0).contains("trackable"));

        component.getUserSettings().optOutTracking(false);
        app.onCreate();
        assertTrue(tracks(component));
        // Neither repeated onCreate call started an activity; the only start was consumed at the
        // earlier assert.
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }
}
