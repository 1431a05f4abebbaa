/*
 * Stores and reads bookmarks and followed topics through the LocalRepository that the base
 * component supplies, and checks that a hand-built version-1 database is migrated on first open.
 * Writes run on the io scheduler and are awaited with blocking calls, so each assertion sees
 * committed data. After each test the cached component is cleared so the next test gets a
 * repository for its own app.
 */
package de.syvorix.mobile.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import de.syvorix.mobile.base.dagger.BaseComponentProvider;
import de.syvorix.mobile.base.data.local.LocalRepository;
import de.syvorix.mobile.base.model.bookmarks.FollowedTopic;
import de.syvorix.mobile.base.model.common.Teaser;
import de.syvorix.mobile.base.model.common.TeaserImage;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Bookmarks and followed topics in the older app's Room database "news-db". */
@RunWith(RobolectricTestRunner.class)
@Config(application = ZDFHeuteApp.class)
public class LocalRepositoryTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() throws Exception {
        // Without this reset the static component would keep the previous test's application and
        // database.
        Field field = BaseComponentProvider.class.getDeclaredField("daggerComponent");
        field.setAccessible(true);
        field.set(null, null);
    }

    private LocalRepository repository() {
        // Called after any raw setup, so the database is first opened here.
        return BaseComponentProvider.INSTANCE.getComponent(RuntimeEnvironment.getApplication()).getLocalRepository();
    }

    /**
     * Builds a teaser whose external id is "ext-" plus the id, with a single 320-wide image, so
     * image and id round trips can be checked.
     */
    private static Teaser teaser(String id) {
        return new Teaser(id, "ext-" + id, "news", false, false, "Titel " + id, null, "https://example.org/" + id, "Headline", null,
                "https://example.org/s/" + id, null, null, null, null, null, null, 90, null, null,
                Collections.singletonMap(320, new TeaserImage("https://example.org/" + id + ".jpg", 320, 180)),
                null, null, "brand", 0L, null, false, false, null, null, null, null);
    }

    @Test
    public void bookmarksAndTopicsAreStoredAndReadBack() {
        LocalRepository repository = repository();
        // andThen saves "b" only after "a" completes; blockingAwait holds the test until both
        // writes are done.
        repository.saveBookmark(teaser("a")).andThen(repository.saveBookmark(teaser("b")))
                .subscribeOn(Schedulers.io()).blockingAwait();
        List<Teaser> bookmarks = repository.getAllBookmarks().blockingFirst();
        // "b", saved last, comes back first, so bookmarks are read newest first.
        assertEquals("b", bookmarks.get(0).getId());
        // The image map survives storage keyed by its width, 320.
        assertEquals("https://example.org/a.jpg", bookmarks.get(1).getTeaserImage().get(320).getUrl());

        // Deletion is by external id, so "ext-b" removes bookmark "b".
        repository.deleteBookmark("ext-b").subscribeOn(Schedulers.io()).blockingAwait();
        assertEquals(Collections.singletonList("ext-a"), repository.getAllBookmarkExternalIds().toList().blockingGet());

        // Date(5) is 5 ms after the epoch, a start value that the later access update must exceed.
        repository.saveTopic(new FollowedTopic("t1", "Klima", "https://example.org/klima", new Date(5)))
                .subscribeOn(Schedulers.io()).blockingAwait();
        assertTrue(repository.isTopicSaved("t1").subscribeOn(Schedulers.io()).blockingGet());
        assertFalse(repository.isTopicSaved("t2").subscribeOn(Schedulers.io()).blockingGet());
        repository.updateTopicLastAccess("t1").subscribeOn(Schedulers.io()).blockingAwait();
        // A last access above 5 shows updateTopicLastAccess wrote the current time over the stored
        // one.
        assertTrue(repository.getAllTopics().blockingFirst().get(0).getLastAccess().getTime() > 5);
    }

    @Test
    public void aBookmarkReadBackKeepsItsExternalId() {
        LocalRepository repository = repository();
        repository.saveBookmark(teaser("a")).subscribeOn(Schedulers.io()).blockingAwait();
        assertEquals("ext-a", repository.getAllBookmarks().blockingFirst().get(0).getExternalId());
    }

    /**
     * The same Single is subscribed twice with another query between, so it must run its query on
     * each subscription rather than reuse the "t2" answer.
     */
    @Test
    public void aTopicQueryAskedAgainGivesTheSameAnswer() {
        LocalRepository repository = repository();
        repository.saveTopic(new FollowedTopic("t1", "Klima", "https://example.org/klima", new Date(5)))
                .subscribeOn(Schedulers.io()).blockingAwait();
        Single<Boolean> saved = repository.isTopicSaved("t1");
        assertTrue(saved.subscribeOn(Schedulers.io()).blockingGet());
        assertFalse(repository.isTopicSaved("t2").subscribeOn(Schedulers.io()).blockingGet());
        assertTrue(saved.subscribeOn(Schedulers.io()).blockingGet());
    }

    @Test
    public void aVersionOneDatabaseIsMigrated() {
        // Creates the file under the same name the repository uses, with raw SQLite and no Room,
        // so the repository finds an existing database.
        SQLiteDatabase old = context.openOrCreateDatabase("news-db", Context.MODE_PRIVATE, null);
        old.execSQL("CREATE TABLE `bookmark` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `type` TEXT, `url` TEXT, `sharing_url` TEXT, `headline` TEXT, `title` TEXT, `length` INTEGER NOT NULL, `aboBrandId` TEXT)");
        old.execSQL("CREATE UNIQUE INDEX `index_bookmark_id` ON `bookmark` (`id`)");
        old.execSQL("CREATE TABLE `image` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookmark_uid` INTEGER NOT NULL, `url` TEXT, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, FOREIGN KEY(`bookmark_uid`) REFERENCES `bookmark`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        old.execSQL("CREATE  INDEX `index_image_bookmark_uid` ON `image` (`bookmark_uid`)");
        old.execSQL("CREATE TABLE `topic` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `sharingUrl` TEXT, PRIMARY KEY(`id`))");
        old.execSQL("CREATE TABLE `subscription` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `active` INTEGER NOT NULL)");
        old.execSQL("CREATE UNIQUE INDEX `index_subscription_id` ON `subscription` (`id`)");
        old.execSQL("CREATE TABLE `static_list` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL)");
        old.execSQL("CREATE UNIQUE INDEX `index_static_list_id` ON `static_list` (`id`)");
        // Only the NOT NULL and tested columns are filled; the rest stay null.
        old.execSQL("INSERT INTO bookmark (id, type, title, length) VALUES ('old', 'news', 'Alt', 0)");
        // The version-1 topic table has no last-access column, so the migration must supply one.
        old.execSQL("INSERT INTO topic (id, name) VALUES ('t0', 'Wahl')");
        // Room compares this stored version with its own to choose migrations; closing afterwards
        // lets Room reopen the file.
        old.setVersion(1);
        old.close();

        LocalRepository repository = repository();
        assertEquals("Alt", repository.getAllBookmarks().blockingFirst().get(0).getTitle());
        FollowedTopic topic = repository.getAllTopics().blockingFirst().get(0);
        assertEquals("Wahl", topic.getName());
        // A migrated topic has last access 0, the value given to rows that had none.
        assertEquals(0, topic.getLastAccess().getTime());
    }
}
