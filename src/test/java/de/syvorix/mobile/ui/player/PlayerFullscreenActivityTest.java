package de.syvorix.mobile.ui.player;

import static de.syvorix.mobile.ui.detail.DetailFragmentTest.row;
import static de.syvorix.mobile.ui.detail.DetailFragmentTest.settle;
import static de.syvorix.mobile.ui.tv.TvFragmentTest.openTvTab;
import static de.syvorix.mobile.ui.tv.TvFragmentTest.player;
import static de.syvorix.mobile.ui.tv.TvFragmentTest.stage;
import static de.syvorix.mobile.ui.tv.TvFragmentTest.tvPage;
import static de.syvorix.mobile.ui.tv.TvFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import de.syvorix.common.model.remote.Audio;
import de.syvorix.mobile.App;
import de.syvorix.mobile.R;
import de.syvorix.mobile.stub.NewsApiStandIn;
import de.syvorix.mobile.ui.MainActivity;
import de.syvorix.mobile.ui.player.audio.inline.AudioPlayerView;
import de.syvorix.mobile.ui.player.audio.service.AudioPlayerService;
import de.syvorix.mobile.ui.tv.TvFragment;

import java.io.StringReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import unnamed.AutoPlayOption;
import unnamed.PlayerController;
import unnamed.PlayerManager;

/** N14: the fullscreen player takes over the inline video where it is, plays on in picture-in-picture; an article's audio plays and stops in its player row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class PlayerFullscreenActivityTest {
    /**
     * Created for each test in startNewsApi and stopped in stopNewsApi. The audio test adds its
     * own media and teasers to it.
     */
    private NewsApiStandIn newsApi;

    /**
     * Seconds of silent MPEG audio frames. No decoder reads them here, so the player plays them by
     * its clock, as long as they last.
     */
    private static byte[] mpeg(int seconds) {
        // 128 kbit/s at 44.1 kHz: 417-byte frames, 38.28 a second.
        int frames = seconds * 44100 / 1152;
        // For 60 seconds, 60 * 44100 / 1152 gives 2296 frames after integer division, so the array
        // holds 2296 * 417 = 957432 bytes. Every byte other than the four leading ones of each
        // frame stays zero.
        byte[] stream = new byte[417 * frames];
        // Writes the same four leading bytes at the start of every 417-byte frame, that is, at
        // each multiple of 417.
        for (int i = 0; i < frames; i++) {
            stream[417 * i] = (byte) 0xFF;
            stream[417 * i + 1] = (byte) 0xFB;
            stream[417 * i + 2] = (byte) 0x90;
            stream[417 * i + 3] = (byte) 0x64;
        }
        return stream;
    }

    /**
     * Compose runs its coroutines on one dispatcher for the whole process; a test that ends while
     * it has posted work leaves it waiting for a message that the next test's fresh main looper
     * no longer holds. Its posting is started again here (the consent test does the same).
     */
    @Before
    public void restartDispatcher() throws Exception {
        restartComposeDispatcher();
    }

    /**
     * Public and static so that other tests can call it. It clears the dispatcher's two private
     * scheduled flags by reflection, then dispatches an empty block so the dispatcher schedules a
     * post on the current looper. If either field name is not found, getDeclaredField throws
     * NoSuchFieldException and the test fails in setup.
     */
    public static void restartComposeDispatcher() throws Exception {
        Object dispatcher = AndroidUiDispatcher.Companion.getMain().get(CoroutineDispatcher.Key);
        for (String flag : new String[]{"scheduledTrampolineDispatch", "scheduledFrameDispatch"}) {
            Field field = AndroidUiDispatcher.class.getDeclaredField(flag);
            field.setAccessible(true);
            field.setBoolean(dispatcher, false);
        }
        ((AndroidUiDispatcher) dispatcher).dispatch(EmptyCoroutineContext.INSTANCE, () -> { });
    }

    @Before
    public void startNewsApi() throws Exception {
        // Sixty seconds of media outlast every position the video test waits for. Autoplay is
        // turned off before any screen opens, and the video test starts playback with its own
        // click.
        newsApi = tvPage(mpeg(60));
        App.ComponentHolder.getComponent().appSettingsProvider.get().setVideoAutoPlay(AutoPlayOption.NEVER);
    }

    @After
    public void stopNewsApi() {
        App.ComponentHolder.getComponent().playerManagerProvider.get().releasePlayer(true);
        newsApi.stop();
    }

    @Test
    public void theFullscreenPlayerTakesOverTheVideoWhereItIsAndPipKeepsItPlaying() throws Exception {
        TvFragment tv = openTvTab();
        // Clicks the item at adapter position 1 of the stage's list; its media id is checked later
        // as v-2.
        stage(tv).recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> player().getPlayer().isPlaying());
        PlayerController inline = player();
        // More than 500 ms of playback gives a nonzero position to compare against after the
        // handover.
        waitFor(() -> inline.getPlayer().getCurrentPosition() > 500);

        // The fullscreen button of the stage's player opens the fullscreen player.
        click(stage(tv).getHandheldView(), "Vollbild");
        // Peeking leaves the intent queued until it exists, and getNextStartedActivity then
        // removes it.
        waitFor(() -> shadowOf(tv.requireActivity()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(tv.requireActivity()).getNextStartedActivity();
        assertEquals(PlayerFullscreenActivity.class.getName(), intent.getComponent().getClassName());
        // Captured just before the fullscreen activity is built. The later check needs the shared
        // player to be at or past this position, which fails if playback restarted from zero.
        long position = inline.getPlayer().getCurrentPosition();
        ActivityController<PlayerFullscreenActivity> fullscreen = Robolectric.buildActivity(PlayerFullscreenActivity.class, intent).setup();
        PlayerFullscreenActivity activity = fullscreen.get();
        PlayerManager manager = App.ComponentHolder.getComponent().playerManagerProvider.get();
        // Waits until the player configuration is owned by the fullscreen activity's view model,
        // which marks the handover as done, before inspecting the player.
        waitFor(() -> manager.configHolder.getCurrentConfig().getConfigOwner() == activity.getPlayerViewModel());

        // The same player plays on with the same video, from where the inline player was.
        assertSame(inline, player());
        assertEquals("v-2", inline.getPlayer().getCurrentMediaItem().mediaId);
        assertTrue(inline.getPlayer().getCurrentPosition() >= position);
        assertTrue(inline.getPlayer().isPlaying());

        // Its picture-in-picture button enters picture-in-picture, where the video plays on.
        click(activity.getWindow().getDecorView(), "Bild in Bild");
        waitFor(activity::isInPictureInPictureMode);
        // Pausing and then reporting the mode change by hand reproduce the order of calls an
        // activity receives on entering picture-in-picture.
        fullscreen.pause();
        activity.onPictureInPictureModeChanged(true, activity.getResources().getConfiguration());
        long inPip = inline.getPlayer().getCurrentPosition();
        // Playback must advance another 500 ms after the pause, which shows that pausing the
        // activity did not stop the player.
        waitFor(() -> inline.getPlayer().getCurrentPosition() > inPip + 500);
        assertTrue(activity.isInPipMode());
        assertTrue(inline.getPlayer().isPlaying());
    }

    @Test
    public void anArticleWithAudioOpenedFromItsTeaserPlaysAndStopsItInItsPlayerRow() throws Exception {
        Audio audio = new Audio(newsApi.putMedia("podcast", mpeg(60)), 60, "Der Podcast", null);
        // Loads one article teaser carrying that audio, referenced by the id pod from a group on
        // the start page, so the home list shows its title.
        newsApi.load(new StringReader("{\"newsApi\": {\"teasers\": [{\"id\": \"pod\", \"type\": \"article\", \"title\": \"Zum Hören\", \"sharingUrl\": \"https://www.broadcaster-news.example/podcast\","
                + " \"audio\": {\"url\": \"" + audio.getUrl() + "\", \"duration\": 60, \"title\": \"Der Podcast\"}}],"
                + " \"pages\": {\"startseite\": [{\"type\": \"groupContent\", \"title\": \"Podcasts\", \"teaser\": [\"pod\"]}]}}}"));
        // Past the onboarding of a first start.
        App.ComponentHolder.getComponent().appSettingsProvider.get().updateOnBoardingVersionSeen();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)
                .setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName())).setup().get();
        settle();
        row(activity.findViewById(R.id.homeRecycler), "Zum Hören").performClick();
        settle();
        View player = activity.findViewById(R.id.audioPlayerComposeView);
        assertTrue(player.getParent() instanceof AudioPlayerView);

        // The listen click only requests the service. The test then builds AudioPlayerService
        // itself from the recorded intent and starts it with start id 1.
        click(player, "Anhören");
        Intent started = shadowOf(activity.getApplication()).getNextStartedService();
        assertNotNull(started);
        ServiceController<AudioPlayerService> service = Robolectric.buildService(AudioPlayerService.class, started).create().startCommand(0, 1);
        waitFor(() -> AudioPlayerService.getState().getValue() != null && AudioPlayerService.getState().getValue().isPlaying());
        assertEquals(audio, AudioPlayerService.getState().getValue().getAudio());

        // Stop shows up as a stopService request recorded by the shadow. Destroying the controller
        // then runs the service's teardown, after which its shared state is null.
        click(player, "Stopp");
        assertEquals(AudioPlayerService.class.getName(), shadowOf(activity.getApplication()).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        assertNull(AudioPlayerService.getState().getValue());
    }

    /** Performs the click of the Compose node under the view whose text is the given one. */
    private static void click(View view, String text) throws InterruptedException {
        List<RootForTest> roots = new ArrayList<>();
        roots(view, roots);
        waitFor(() -> clickable(roots, text) != null);
        clickable(roots, text).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    }

    /**
     * Returns the first node, in depth-first order, that has an OnClick action and whose own text
     * or any descendant's text contains the string, so the clickable container is returned rather
     * than its text child. Matching is by substring of the text list's toString, so a label inside
     * a longer text also matches, and null means no match yet.
     */
    private static SemanticsNode clickable(List<RootForTest> roots, String text) {
        for (RootForTest root : roots) {
            for (SemanticsNode node : nodes(root.getSemanticsOwner().getUnmergedRootSemanticsNode())) {
                if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    for (SemanticsNode child : nodes(node)) {
                        Object texts = child.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
                        if (texts != null && texts.toString().contains(text)) {
                            return node;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Walks the view hierarchy depth first. A view that is a Compose root is added and not
     * descended into.
     */
    private static void roots(View view, List<RootForTest> roots) {
        if (view instanceof RootForTest) {
            roots.add((RootForTest) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                roots(((ViewGroup) view).getChildAt(i), roots);
            }
        }
    }

    /**
     * Returns the node followed by all its descendants in pre-order; the recursion goes as deep as
     * the tree.
     */
    private static List<SemanticsNode> nodes(SemanticsNode node) {
        List<SemanticsNode> all = new ArrayList<>();
        all.add(node);
        for (SemanticsNode child : node.getChildren()) {
            all.addAll(nodes(child));
        }
        return all;
    }
}
