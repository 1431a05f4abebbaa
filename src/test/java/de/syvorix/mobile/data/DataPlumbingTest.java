/*
 * Checks the data layer that AppComponent hands out through App.ComponentHolder. The first test
 * stores a bookmark, closes the database and builds a second AppComponent from new modules to read
 * it back. The second test runs updateTopics and checks which followed topics survive. The third
 * test points the base URL preference at a local NewsApiStandIn server and decodes the start page
 * through the component's NewsRepository. Kotlin suspend functions and flows are called from Java
 * through BuildersKt.runBlocking. The lambda receives the continuation that those calls need, and
 * the Object result is cast back.
 */
package de.syvorix.mobile.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.JsonElement;

import de.syvorix.common.model.remote.Teaser;
import de.syvorix.mobile.App;
import de.syvorix.mobile.db.HeuteDb;
import de.syvorix.mobile.stub.NewsApiStandIn;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

import unnamed.AppComponent;
import unnamed.ApplicationModule;
import unnamed.BaseDao;
import unnamed.BookmarkEntity;
import unnamed.ConfigModule;
import unnamed.ContentType;
import unnamed.FollowedTopicEntity;
import unnamed.ImageSpec;
import unnamed.Label;
import unnamed.NetworkModule;
import unnamed.NewsRepository;
import unnamed.PreferencesModule;
import unnamed.RemoteConfig;
import unnamed.Result;
import unnamed.TeaserKind;
import unnamed.TeaserType;
import unnamed.ZdfImage;

/** The data plumbing as the app component hands it out: the database, and the news API through its repository. */
@RunWith(RobolectricTestRunner.class)
public class DataPlumbingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aBookmarkSavedThroughTheDaoIsReadBackAfterTheAppIsCreatedAgain() throws Exception {
        // A LinkedHashMap keyed by width keeps insertion order. The single 640 entry carries its
        // own width and height of 640 and 360.
        Map<Integer, ImageSpec> layouts = new LinkedHashMap<>();
        layouts.put(640, new ImageSpec("https://images.example/a-640.jpg", 640, 360));
        // Every field is set, including the image, label and a time with a +2 offset. This makes
        // the later equality check cover each converter the DAO uses.
        BookmarkEntity bookmark = new BookmarkEntity(1L, "doc-1", "ext-1", "Headline", "Title", "Text",
                "https://news.example/doc-1", new ZdfImage("Image", "Caption", "Source", true, layouts),
                TeaserKind.ARTICLE, ContentType.LIVE_BLOG_ITEM, null, TeaserType.LARGE, null, null,
                new Label("Live"), ZonedDateTime.of(2024, 5, 1, 12, 0, 0, 0, ZoneOffset.ofHours(2)));
        HeuteDb db = App.ComponentHolder.getComponent().databaseProvider.get();
        // The insert runs on the IO dispatcher, and runBlocking waits for it before the database
        // is closed.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> {
            db.getBookmarkDao().insert(bookmark);
            return null;
        });
        // Closing the first handle forces the read below to go through a second database built by
        // a fresh AppComponent.
        db.close();

        // What App.onCreate builds, built again.
        HeuteDb reopened = new AppComponent(new ApplicationModule((App) context), new NetworkModule(),
                new PreferencesModule(), new ConfigModule()).databaseProvider.get();
        // FlowKt.first suspends until observeById emits for the first time; that emission is the
        // stored row.
        BookmarkEntity read = (BookmarkEntity) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(reopened.getBookmarkDao().observeById("doc-1"), continuation));
        // Comparing against the original object checks that every field survived the write and
        // read.
        assertEquals(bookmark, read);
        assertTrue((Boolean) BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, continuation) -> reopened.getBookmarkDao().exists("doc-1")));
        reopened.close();
    }

    @Test
    public void followedTopicsWhoseNewsTopicTagIsGoneArePruned() throws Exception {
        // The DAO returned by getImageDao is the one that stores followed topics in this test.
        BaseDao topics = App.ComponentHolder.getComponent().databaseProvider.get().getImageDao();
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> {
            topics.insert(new FollowedTopicEntity(0L, "topic-1", TeaserKind.TOPIC, "Old", null, "old-tag"));
            topics.insert(new FollowedTopicEntity(0L, "topic-2", TeaserKind.TOPIC, "Kept", null, "kept-tag"));
            topics.insert(new FollowedTopicEntity(0L, "brand-1", TeaserKind.BRAND, "Untagged", null, null));
            // With the kept set {kept-tag}, topic-1 (tag old-tag) is removed. topic-2 (tag
            // kept-tag) stays, and brand-1, whose tag is null, also stays. The updateTopics result
            // is passed back to runBlocking.
            return topics.updateTopics(Collections.singleton("kept-tag"), continuation);
        });
        // Both sides are compared as sets because the order of getAllIds is not asserted.
        assertEquals(new HashSet<>(Arrays.asList("topic-2", "brand-1")), new HashSet<>((List<String>) BuildersKt.runBlocking(
                Dispatchers.getIO(), (scope, continuation) -> topics.getAllIds())));
        List<FollowedTopicEntity> followed = (List<FollowedTopicEntity>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(topics.observeAllTopics(), continuation));
        assertEquals(new HashSet<>(Arrays.asList(TeaserKind.TOPIC, TeaserKind.BRAND)),
                new HashSet<>(Arrays.asList(followed.get(0).itemType, followed.get(1).itemType)));
        // observeTopic emits false for the id that the pruning removed.
        assertEquals(false, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(topics.observeTopic("topic-1"), continuation)));
    }

    @Test
    public void theComponentsRepositoryLoadsFromTheStandInWhatItWasGiven() throws Exception {
        NewsApiStandIn newsApi = new NewsApiStandIn().start();
        // t-1 is an article with a sharing URL, while t-2 is a video with most fields null.
        // putPage lists t-2 before t-1 in a single module of the start page.
        newsApi.putTeaser(new Teaser("t-1", null, TeaserKind.ARTICLE, null, TeaserType.DEFAULT, "Headline 1", "Title 1",
                null, null, null, null, null, null, null, "https://news.example/t-1", null, 0, 0));
        newsApi.putTeaser(new Teaser("t-2", null, TeaserKind.VIDEO, null, null, null, "Title 2",
                null, null, null, null, null, null, null, null, null, 0, 0));
        newsApi.putPage(NewsApiStandIn.START_PAGE, Collections.singletonList(Arrays.asList("t-2", "t-1")));
        AppComponent component = App.ComponentHolder.getComponent();
        // The base URL preference is written before the repository is obtained, so its requests go
        // to this server.
        component.urlConfig().preferences.edit().putString(RemoteConfig.BASE, newsApi.baseUrl()).commit();
        NewsRepository repository = component.newsRepositoryProvider.get();
        // The repository holds the same OkHttp client instance that the component provides.
        assertSame(component.okHttpClientProvider.get(), repository.client);

        Result<JsonElement> page = (Result<JsonElement>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.loadStartPage(continuation));
        // The server can stop here because the page has already been read into the Result.
        newsApi.stop();

        // The teasers sit at modules[0].teaser of the returned page.
        JsonElement teasers = ((Result.Data<JsonElement>) page).data.getAsJsonObject().getAsJsonArray("modules")
                .get(0).getAsJsonObject().get("teaser");
        // Decoding with the repository's own Gson applies the same adapters that the app uses.
        Teaser[] read = repository.gson.fromJson(teasers, Teaser[].class);
        assertEquals(2, read.length);
        // The order follows putPage, so t-2 comes first, and each teaser's fields survive the
        // round trip.
        assertEquals("t-2", read[0].getId());
        assertEquals(TeaserKind.VIDEO, read[0].getType());
        assertEquals("Title 1", read[1].getTitle());
        assertEquals("https://news.example/t-1", read[1].getSharingUrl());
    }
}
