/*
 * Checks the action of the "bookmark" push button. target() asks AppNotificationActionProvider for
 * that action for a notification id and teaser JSON, unwraps the intent saved in its
 * PendingIntent, checks that it opens MainActivity, and returns its ScrollTarget extra. While
 * "doc-2" is not bookmarked, the result must be a Bookmark carrying the teaser and notification
 * ids. After Notifier stores "doc-2" as bookmarked, it must be the shared Reset instance.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import de.syvorix.mobile.ui.MainActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The push "bookmark" button opens the app to bookmark the notification's teaser, or to the bookmarks when it already is one. */
@RunWith(RobolectricTestRunner.class)
public class AppNotificationActionProviderTest {
    private static ScrollTarget target(Context context, int notificationId, String teaserId) {
        Intent intent = shadowOf(new AppNotificationActionProvider().getActionForButtonReference(
                context, notificationId, "bookmark", "{\"id\":\"" + teaserId + "\",\"type\":\"news\"}").getPendingIntent()).getSavedIntent();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getParcelableExtra("de.syvorix.mobile.KEY_EXTRA_ACTION");
    }

    @Test
    public void bookmarkButtonBookmarksTheTeaserUnlessItIsBookmarked() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        Notifier notifier = new Notifier(context, ConfigKeys.Key.DEFAULT);
        // the app's bookmark sync first writes the database's (empty) list; the test sets its own after
        for (int i = 0; i < 100 && !notifier.preferences.contains("bookmarkedIds"); i++) {
            Thread.sleep(20);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        ScrollTarget.Bookmark bookmark = (ScrollTarget.Bookmark) target(context, 7, "doc-2");
        assertEquals("doc-2", bookmark.teaserId);
        assertEquals(7, bookmark.notificationId);

        notifier.setBookmarkedIds(Collections.singletonList("doc-2"));
        assertSame(ScrollTarget.Reset.INSTANCE, target(context, 8, "doc-2"));
    }
}
