package de.syvorix.mobile.ui.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import de.syvorix.mobile.App;
import de.syvorix.mobile.R;
import de.syvorix.mobile.stub.NewsApiStandIn;
import de.syvorix.mobile.ui.MainActivity;

import java.io.StringReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AutoPlayOption;
import unnamed.PlayerController;
import unnamed.PlayerState;
import unnamed.RemoteConfig;
import unnamed.TeaserVideoAdapter;

/** N4: the TV tab from the launcher lists the stand-in's video teasers; a tapped one plays inline. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class TvFragmentTest {
    private NewsApiStandIn newsApi;

    /** Seconds of a 440 Hz tone as 8 kHz 16-bit mono PCM WAV, which plays without a decoder. */
    public static byte[] wav(int seconds) {
        int samples = 8000 * seconds;
        ByteBuffer wav = ByteBuffer.allocate(44 + 2 * samples).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + 2 * samples).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(2 * samples);
        for (int i = 0; i < samples; i++) {
            wav.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / 8000)));
        }
        return wav.array();
    }

    /** The stand-in with a TV page: a top teaser and a stage of three video teasers, one of them broken. */
    public static NewsApiStandIn tvPage() throws Exception {
        NewsApiStandIn newsApi = new NewsApiStandIn().start();
        String clip = newsApi.putMedia("clip.wav", wav(30));
        String broken = newsApi.putMedia("kaputt.wav", "kein Ton".getBytes());
        newsApi.load(new StringReader("{\"newsApi\": {"
                + "\"teasers\": [{\"id\": \"top\", \"type\": \"article\", \"title\": \"Das Programm heute\"},"
                + " {\"id\": \"v-1\", \"type\": \"video\", \"headline\": \"19 Uhr\", \"title\": \"Nachrichten\", \"video\": {\"streamApiUrlAndroid\": \"" + clip + "\", \"duration\": 30, \"aspectRatio\": \"RATIO_16_9\"}},"
                + " {\"id\": \"v-2\", \"type\": \"video\", \"headline\": \"Wetter\", \"title\": \"Sonne und Regen\", \"video\": {\"streamApiUrlAndroid\": \"" + clip + "\", \"duration\": 30}},"
                + " {\"id\": \"v-3\", \"type\": \"video\", \"headline\": \"Sport\", \"title\": \"Ohne Ton\", \"video\": {\"streamApiUrlAndroid\": \"" + broken + "\", \"duration\": 30}}],"
                + "\"pages\": {\"tv\": [[\"top\"], {\"type\": \"tvStage\", \"teaser\": [\"v-1\", \"v-2\", \"v-3\"]}]}}}"));
        RuntimeEnvironment.getApplication().getSharedPreferences(RemoteConfig.PREFERENCES, 0).edit()
                .putString(RemoteConfig.BASE, newsApi.baseUrl()).commit();
        return newsApi;
    }

    /** The launcher with the TV tab open. */
    public static TvFragment openTvTab() throws Exception {
        // Past the onboarding of a first start.
        de.syvorix.mobile.App.ComponentHolder.getComponent().appSettingsProvider.get().updateOnBoardingVersionSeen();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)
                .setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName())).setup().get();
        activity.getBottomNav().setSelectedItemId(R.id.navigation_tv);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof TvFragment
                && ((TvFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).getView() != null);
        TvFragment tv = (TvFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        waitFor(() -> stage(tv) != null);
        return tv;
    }

    public static TeaserVideoAdapter.VideoViewHolder stage(TvFragment tv) {
        RecyclerView list = tv.getBinding().listTv;
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder instanceof TeaserVideoAdapter.VideoViewHolder) {
                return (TeaserVideoAdapter.VideoViewHolder) holder;
            }
        }
        return null;
    }

    public static PlayerController player() {
        return App.ComponentHolder.getComponent().playerManagerProvider.get().getPlayer();
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Before
    public void startNewsApi() throws Exception {
        newsApi = tvPage();
        // Videos start only when tapped.
        App.ComponentHolder.getComponent().appSettingsProvider.get().setVideoAutoPlay(AutoPlayOption.NEVER);
    }

    @After
    public void stopNewsApi() {
        App.ComponentHolder.getComponent().playerManagerProvider.get().releasePlayer(true);
        newsApi.stop();
    }

    @Test
    public void theTvTabListsTheVideoTeasersAndPlaysATappedOneInline() throws Exception {
        TvFragment tv = openTvTab();
        List<String> texts = texts(tv.getBinding().listTv);
        assertTrue(texts.toString(), texts.containsAll(List.of("Das Programm heute", "19 Uhr", "Nachrichten", "Sonne und Regen", "Ohne Ton")));
        TeaserVideoAdapter.VideoViewHolder stage = stage(tv);
        assertEquals("Nachrichten", stage.subtitleView.getText().toString());

        // The stage prepares its first video; tapping the second teaser of its row plays that one.
        waitFor(() -> player() != null && "v-1".equals(player().getPlayer().getCurrentMediaItem().mediaId));
        List<String> played = new ArrayList<>();
        player().getPlayer().addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (isPlaying) {
                    played.add(player().getPlayer().getCurrentMediaItem().mediaId);
                }
            }
        });
        assertFalse(player().getPlayer().isPlaying());
        stage.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> played.contains("v-2"));
        assertEquals("Sonne und Regen", stage(tv).subtitleView.getText().toString());

        // A stream that the player cannot read ends in its error state.
        stage(tv).recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        waitFor(() -> App.ComponentHolder.getComponent().playerManagerProvider.get().getStateFlow().getState().getValue() instanceof PlayerState.Error);
        assertFalse(player().getPlayer().isPlaying());
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getContentDescription() != null) {
            texts.add(view.getContentDescription().toString());
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
