/*
 * Exercises PodcastBrowserService through a MediaBrowserCompat, as a client app would. Setup loads
 * newsApi with four teasers, three with audio, grouped on "voice-podcast-100" into two sections,
 * and points RemoteConfig.BASE at it. connect() starts the service, hands its binder to bind
 * requests and waits for the browser to connect; children() and search() then subscribe or search
 * and poll until items arrive. Playback is driven by calling the service's sessionCallback through
 * reflection and reading the state from a MediaControllerCompat on the browser's session token.
 * The tests cover browsing and search order, replay after the last episode ends, play after a
 * failed restore, and a query with a trailing space.
 */
package de.syvorix.podcastservice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import de.syvorix.mobile.stub.NewsApiStandIn;

import java.io.StringReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import unnamed.RemoteConfig;

/** N18: a media browser connects to the podcast service, browses and searches the podcasts, and plays an episode. */
@RunWith(RobolectricTestRunner.class)
public class PodcastBrowserServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private NewsApiStandIn newsApi;
    /**
     * Each test assigns the browser that connect() returns. service is set inside connect() and
     * then read through reflection.
     */
    private MediaBrowserCompat browser;
    /**
     * The tests read the fields sessionCallback, player and pendingRestore by their declared
     * names, so renaming any of them breaks these tests.
     */
    private PodcastBrowserService service;

    @Before
    public void startStandIn() throws Exception {
        newsApi = new NewsApiStandIn().start();
        // ep-4 has no audio block, so it is the episode that cannot play. The first section holds
        // ep-1 and ep-2, which makes ep-2 the last episode of that section.
        newsApi.load(new StringReader("{\"newsApi\": {\"teasers\": ["
                + episode("ep-1", "Morning briefing", 150) + "," + episode("ep-2", "Evening briefing", 89) + ","
                + episode("ep-3", "Sport plus weekly", 600) + ", {\"id\": \"ep-4\", \"title\": \"Without audio\"}],"
                + " \"pages\": {\"voice-podcast-100\": [[\"ep-1\", \"ep-2\"], [\"ep-3\", \"ep-4\"]]}}}"));
        // commit() stores the base URL synchronously, before connect() creates the service.
        app.getSharedPreferences(RemoteConfig.PREFERENCES, 0).edit().putString(RemoteConfig.BASE, newsApi.baseUrl()).commit();
    }

    @After
    public void stopStandIn() {
        newsApi.stop();
    }

    /**
     * Builds one teaser's JSON with an audio block whose url is derived from the id and whose
     * duration is in seconds. Tests that play an episode must register that same url with
     * ShadowMediaPlayer.
     */
    private static String episode(String id, String title, int seconds) {
        return "{\"id\": \"" + id + "\", \"headline\": \"Podcast\", \"title\": \"" + title + "\", \"audio\": {\"url\": "
                + "\"https://audio.example/" + id + ".mp3\", \"duration\": " + seconds + ", \"title\": \"" + title + "\"}}";
    }

    private MediaBrowserCompat connect() throws Exception {
        ComponentName name = new ComponentName(app, PodcastBrowserService.class);
        // setupService creates the service before its binder is requested.
        service = Robolectric.setupService(PodcastBrowserService.class);
        // Hands the binder that the service returns for the browse action to bind calls naming
        // this component, so the browser's bind reaches this instance.
        shadowOf(app).setComponentNameAndServiceForBindService(name,
                service.onBind(new Intent("android.media.browse.MediaBrowserService").setComponent(name)));
        // MediaBrowserServiceCompat checks that the caller's package belongs to the calling uid.
        // Mapping this process's uid to the app's package lets the browser pass that check.
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        MediaBrowserCompat browser = new MediaBrowserCompat(app, name, new MediaBrowserCompat.ConnectionCallback(), null);
        browser.connect();
        // The connection callback does nothing, so polling isConnected is the only way to see the
        // connection.
        idle(() -> browser.isConnected());
        return browser;
    }

    /**
     * Runs up to 100 rounds of a 20 ms sleep and a main-looper drain, about two seconds. It never
     * fails on timeout; the caller's asserts do.
     */
    private static void idle(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static List<MediaBrowserCompat.MediaItem> children(MediaBrowserCompat browser, String parentId) throws Exception {
        List<MediaBrowserCompat.MediaItem> items = new ArrayList<>();
        // Children are delivered through the main looper, so items fills only while idle() drains
        // it. A parent with no children leaves items empty, and the wait runs its full two
        // seconds.
        browser.subscribe(parentId, new MediaBrowserCompat.SubscriptionCallback() {
            @Override
            public void onChildrenLoaded(String id, List<MediaBrowserCompat.MediaItem> children) {
                items.addAll(children);
            }
        });
        idle(() -> !items.isEmpty());
        return items;
    }

    private static List<MediaBrowserCompat.MediaItem> search(MediaBrowserCompat browser, String query) throws Exception {
        List<MediaBrowserCompat.MediaItem> hits = new ArrayList<>();
        // Results arrive like subscription results. A query with no hits runs idle() to its end
        // and returns an empty list.
        browser.search(query, null, new MediaBrowserCompat.SearchCallback() {
            @Override
            public void onSearchResult(String query, Bundle extras, List<MediaBrowserCompat.MediaItem> items) {
                hits.addAll(items);
            }
        });
        idle(() -> !hits.isEmpty());
        return hits;
    }

    @Test
    public void aBrowserGetsThePodcastsSearchesAndPlaysAnEpisode() throws Exception {
        browser = connect();
        // The root id and the SEARCH_SUPPORTED extra both come from the service's answer to the
        // connect.
        assertEquals("de.syvorix.podcastservice.BROWSER_ROOT_ID", browser.getRoot());
        assertEquals(true, browser.getExtras().getBoolean("android.media.browse.SEARCH_SUPPORTED"));

        List<MediaBrowserCompat.MediaItem> sections = children(browser, browser.getRoot());
        // There are two sections, one for each group of the page "voice-podcast-100".
        assertEquals(2, sections.size());
        assertEquals(true, sections.get(0).isBrowsable());
        List<MediaBrowserCompat.MediaItem> episodes = children(browser, sections.get(0).getMediaId());
        assertEquals("ep-1", episodes.get(0).getMediaId());
        assertEquals("Evening briefing", episodes.get(1).getDescription().getTitle().toString());
        // ep-2 lasts 89 seconds and is shown as "1 Min.", as whole minutes.
        assertEquals("1 Min.", episodes.get(1).getDescription().getSubtitle().toString());

        // Every word that a title holds counts: "briefing evening" matches ep-2 twice, ep-1 once.
        List<MediaBrowserCompat.MediaItem> hits = search(browser, "briefing evening");
        assertEquals("ep-2", hits.get(0).getMediaId());
        assertEquals("ep-1", hits.get(1).getMediaId());

        // ShadowMediaPlayer needs media info for a source before it can prepare it. This registers
        // ep-2's url with an 89000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://audio.example/ep-2.mp3"), new ShadowMediaPlayer.MediaInfo(89000, 0));
        // Observes the session's playback state from the client side, through the token the
        // browser got when it connected.
        MediaControllerCompat controller = new MediaControllerCompat(app, browser.getSessionToken());
        // Robolectric's media controllers do not reach the session, so the request goes to the
        // callback that the service gave its session, as the system hands it on.
        Field callback = PodcastBrowserService.class.getDeclaredField("sessionCallback");
        // getDeclaredField ties the test to this exact field name; setAccessible allows reading it
        // even if it is not public.
        callback.setAccessible(true);
        ((MediaSessionCompat.Callback) callback.get(service)).onPlayFromMediaId("ep-2", null);
        idle(() -> controller.getPlaybackState() != null && controller.getPlaybackState().getState() == PlaybackStateCompat.STATE_PLAYING);
        assertEquals(PlaybackStateCompat.STATE_PLAYING, controller.getPlaybackState().getState());
        // The playing media id is read from the state's extras under the androidx key, so the
        // service must put it there.
        assertEquals("ep-2", controller.getPlaybackState().getExtras().getString("androidx.media.PlaybackStateCompat.Extras.KEY_MEDIA_ID"));

        // An episode whose teaser has no stream cannot play: the session reports an error.
        ((MediaSessionCompat.Callback) callback.get(service)).onPlayFromMediaId("ep-4", null);
        // The state cannot be null here, since ep-2 already set STATE_PLAYING.
        idle(() -> controller.getPlaybackState().getState() == PlaybackStateCompat.STATE_ERROR);
        assertEquals(PlaybackStateCompat.STATE_ERROR, controller.getPlaybackState().getState());
    }

    @Test
    public void playAfterTheLastEpisodeEndedPlaysItAgain() throws Exception {
        browser = connect();
        List<MediaBrowserCompat.MediaItem> sections = children(browser, browser.getRoot());
        // Browses into the first section before playing, as the first test does.
        children(browser, sections.get(0).getMediaId());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://audio.example/ep-2.mp3"), new ShadowMediaPlayer.MediaInfo(89000, 0));
        MediaControllerCompat controller = new MediaControllerCompat(app, browser.getSessionToken());
        Field callback = PodcastBrowserService.class.getDeclaredField("sessionCallback");
        callback.setAccessible(true);
        MediaSessionCompat.Callback session = (MediaSessionCompat.Callback) callback.get(service);
        session.onPlayFromMediaId("ep-2", null);
        idle(() -> controller.getPlaybackState() != null && controller.getPlaybackState().getState() == PlaybackStateCompat.STATE_PLAYING);

        Field playerField = PodcastBrowserService.class.getDeclaredField("player");
        playerField.setAccessible(true);
        // The service's own player instance is taken so the test can pass it to onCompletion and
        // then watch it restart.
        MediaPlayer player = (MediaPlayer) playerField.get(service);
        // As a real MediaPlayer does, a stopped one refuses start() until it is prepared again.
        shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // ep-2 is the last episode of its podcast, so its end stops the player.
        service.onCompletion(player);
        // The assert follows onCompletion directly with no idle in between, so the stopped state
        // must be set synchronously.
        assertEquals(PlaybackStateCompat.STATE_STOPPED, controller.getPlaybackState().getState());
        // With EMULATE set, start() on the stopped player would be refused. isPlaying turning true
        // therefore shows that onPlay prepared the source again.
        session.onPlay();
        idle(() -> player.isPlaying());
        assertEquals(true, player.isPlaying());
    }

    @Test
    public void aFailedRestoreLetsTheNextEpisodePlay() throws Exception {
        // Saved playback of ep-1 at 40000 ms gives the service an episode to restore when it
        // starts.
        app.getSharedPreferences("podcast_playback", 0).edit().putString("episodeId", "ep-1").putInt("position", 40000).commit();
        // The next request to newsApi fails, so the restore cannot load its teaser.
        newsApi.failNextRequests(1);
        browser = connect();
        Field pendingRestore = PodcastBrowserService.class.getDeclaredField("pendingRestore");
        pendingRestore.setAccessible(true);
        // Waits until the service clears pendingRestore, so the failed restore has been handled
        // before anything else is requested.
        idle(() -> {
            try {
                return !pendingRestore.getBoolean(service);
            } catch (IllegalAccessException e) {
                // A BooleanSupplier cannot throw checked exceptions, so a reflection failure is
                // rethrown as an AssertionError.
                throw new AssertionError(e);
            }
        });

        List<MediaBrowserCompat.MediaItem> sections = children(browser, browser.getRoot());
        children(browser, sections.get(0).getMediaId());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://audio.example/ep-2.mp3"), new ShadowMediaPlayer.MediaInfo(89000, 0));
        MediaControllerCompat controller = new MediaControllerCompat(app, browser.getSessionToken());
        Field callback = PodcastBrowserService.class.getDeclaredField("sessionCallback");
        callback.setAccessible(true);
        ((MediaSessionCompat.Callback) callback.get(service)).onPlayFromMediaId("ep-2", null);
        idle(() -> controller.getPlaybackState() != null && controller.getPlaybackState().getState() == PlaybackStateCompat.STATE_PLAYING);
        // The failed restore must not block a later request: ep-2 still reaches STATE_PLAYING.
        assertEquals(PlaybackStateCompat.STATE_PLAYING, controller.getPlaybackState().getState());
    }

    @Test
    public void aSearchWithASpaceAfterItsWordFindsOnlyTheTitlesWithTheWord() throws Exception {
        browser = connect();
        // Browses the root once before searching, as the first test does.
        children(browser, browser.getRoot());
        // The trailing space must not widen the search. Of the four titles, only ep-3's "Sport
        // plus weekly" holds the word, matched regardless of case, so it is the single hit.
        List<MediaBrowserCompat.MediaItem> hits = search(browser, "sport ");
        assertEquals(1, hits.size());
        assertEquals("ep-3", hits.get(0).getMediaId());
    }
}
