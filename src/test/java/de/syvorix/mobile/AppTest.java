/*
 * Robolectric tests that the App built for each test has run its startup: its component holds the
 * app, time-zone rules resolve, the start count is stored, the push singleton is set up with the
 * app's action provider, and WorkManager uses the widget worker factory. The first test then
 * writes a bookmark through the component's repository and polls until a Notifier sees it. The
 * second test polls until the push singleton lists every default topic.
 */
package de.syvorix.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.work.impl.WorkManagerImpl;

import com.pelrivo.breakingpush.BreakingPush;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.ZoneId;

import java.util.List;

import unnamed.AppComponent;
import unnamed.AppNotificationActionProvider;
import unnamed.BookmarkEntity;
import unnamed.ConfigKeys;
import unnamed.Notifier;
import unnamed.WidgetWorkerModule;

/** N1: the App that Android creates builds its component and starts what hangs on it. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void startBuildsTheComponentAndStartsPushBookmarkSyncAndWorkManager() throws Exception {
        // The cast only succeeds if the manifest makes App the application class that Robolectric
        // creates.
        App app = (App) RuntimeEnvironment.getApplication();
        AppComponent component = App.ComponentHolder.getComponent();
        // Getting the same instance back shows the component was built around this app rather than
        // a new one.
        assertSame(app, component.appLazy.get());
        assertNotNull(ZoneId.of("Europe/Berlin").getRules());
        // Exactly 1 holds because Robolectric gives each test a fresh application and storage, so
        // startup runs once per test.
        assertEquals(1, app.getSharedPreferences("app_data", 0).getInt("starts", 0));
        assertTrue(BreakingPush.getInstance().isInitialized());
        assertTrue(BreakingPush.getInstance().getNotificationActionProvider() instanceof AppNotificationActionProvider);
        assertTrue(WorkManagerImpl.getInstance(app).getConfiguration().getWorkerFactory() instanceof WidgetWorkerModule);

        // The insert runs on its own thread and join waits for it, so the row exists before
        // polling begins.
        Thread insert = new Thread(() -> component.bookmarksRepositoryProvider.get().bookmarkDao.insert(new BookmarkEntity(
                0, "doc-1", null, null, "Titel", null, null, null, null, null, null, null, null, null, null, null)));
        insert.start();
        insert.join();
        Notifier notifier = new Notifier(app, ConfigKeys.Key.DEFAULT);
        // Polls at most 100 times at 20 ms, about two seconds, idling the main looper each round
        // so work posted there can run; it stops as soon as the bookmark is seen.
        for (int i = 0; i < 100 && !notifier.isBookmarked("doc-1"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(notifier.isBookmarked("doc-1"));
    }

    @Test
    public void aFirstStartSubscribesTheDefaultTopics() throws Exception {
        List<String> defaults = List.of("breaking-news", "regional-news", "sport-news", "livestream", "video",
                "interactive-story", "weather", "briefing-noon", "briefing-morning");
        // Same two-second polling but without idling the looper, so the subscriptions have to
        // finish off the main thread.
        for (int i = 0; i < 100 && !BreakingPush.getInstance().getSubscribedChannels().containsAll(defaults); i++) {
            Thread.sleep(20);
        }
        assertTrue(BreakingPush.getInstance().getSubscribedChannels().containsAll(defaults));
    }
}
