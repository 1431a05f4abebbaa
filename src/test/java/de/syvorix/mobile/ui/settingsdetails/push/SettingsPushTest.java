/*
 * Tests the push settings screen, fed by a NewsApiStandIn that serves one brand, "frontal". The
 * first test waits for the app's start-up push setup and unsubscribes everything in the
 * BreakingPush library. It then checks the adapter's rows and switches on breaking news, expecting
 * the library subscription and a topics header count of 1. The second test calls the resume path's
 * permission check and expects the loaded subscriptions to turn into Loading with the same data,
 * then back to Success. Both tests poll with the shared waitFor and stop the NewsApiStandIn in a
 * finally block.
 */
package de.syvorix.mobile.ui.settingsdetails.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static de.syvorix.mobile.ui.mynews.settings.SettingsFragmentTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrivo.breakingpush.BreakingPush;

import de.syvorix.mobile.App;
import de.syvorix.mobile.R;
import de.syvorix.mobile.stub.NewsApiStandIn;
import de.syvorix.mobile.ui.mynews.settings.SettingsFragment;
import de.syvorix.mobile.ui.mynews.settings.SettingsFragmentTest;

import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.PushSettingsRow;
import unnamed.RemoteConfig;
import unnamed.Resource;
import unnamed.SectionHeader;
import unnamed.SettingsPushAdapter;
import unnamed.SubscriptionItem;

/** N15: the push entry lists the push topics and the news API's brands; a switch toggled reaches the push library. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPushTest {
    @Test
    public void aChannelSwitchedOnIsSubscribedWithThePushLibrary() throws IOException, InterruptedException {
        NewsApiStandIn newsApi = new NewsApiStandIn().start();
        try {
            newsApi.putAboBrand("frontal", "Frontal");
            App.ComponentHolder.getComponent().urlConfig().preferences.edit().putString(RemoteConfig.BASE, newsApi.baseUrl()).commit();
            // The topics that the app's start subscribed, switched off again.
            waitFor(() -> App.ComponentHolder.getComponent().appSettingsProvider.get().getPushSettingsVersion2() == 2);
            BreakingPush.getInstance().unSubscribeAll();
            SettingsFragment settings = SettingsFragmentTest.openSettings();
            FragmentManager host = settings.getParentFragmentManager();
            settings.binding.notificationsEntry.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            SettingsPushFragment push = (SettingsPushFragment) host.getPrimaryNavigationFragment();
            RecyclerView rows = push.getBinding().recyclerView;
            SettingsPushAdapter adapter = (SettingsPushAdapter) rows.getAdapter();
            // Waits until the "frontal" brand appears as an unsubscribed item and the list has
            // laid out rows, so view holders can be looked up.
            waitFor(() -> adapter.getItems() != null && adapter.getItems().contains(new SubscriptionItem(false, "frontal", "Frontal", null))
                    && rows.getChildCount() > 0);

            // Topics first, each a switch under their heading with its count, then the brands.
            List<? extends PushSettingsRow> items = adapter.getItems();
            // The topics header is matched with a count of 0, since no topic is subscribed yet.
            // The row after it must be the breaking-news switch, still off.
            int topics = items.indexOf(new SectionHeader(R.string.settings_push_topics, 0));
            assertEquals(new SubscriptionItem(false, "breaking-news", "Eilmeldungen", null), items.get(topics + 1));
            // The brands header sits right before the last row.
            assertEquals(new SectionHeader(R.string.settings_push_brands, 0), items.get(items.size() - 2));

            // The row's item view is the switch itself, so clicking it toggles the topic.
            SwitchCompat breaking = (SwitchCompat) rows.findViewHolderForAdapterPosition(topics + 1).itemView;
            breaking.performClick();
            // Waits for both effects: the library subscription and the rebuilt list, whose topics
            // header now counts one subscription.
            waitFor(() -> BreakingPush.getInstance().getSubscribedChannels().contains("breaking-news")
                    && adapter.getItems().contains(new SectionHeader(R.string.settings_push_topics, 1)));
            assertTrue(BreakingPush.getInstance().getSubscribedChannels().contains("breaking-news"));
            // The same position now holds the switched-on item, and the header above it shows 1.
            assertEquals(new SubscriptionItem(true, "breaking-news", "Eilmeldungen", null), adapter.getItems().get(topics + 1));
            assertEquals(new SectionHeader(R.string.settings_push_topics, 1), adapter.getItems().get(topics));
        } finally {
            newsApi.stop();
        }
    }

    @Test
    public void aRefreshOnResumeShowsTheListAsLoadingUntilItEnds() throws IOException, InterruptedException {
        NewsApiStandIn newsApi = new NewsApiStandIn().start();
        try {
            newsApi.putAboBrand("frontal", "Frontal");
            App.ComponentHolder.getComponent().urlConfig().preferences.edit().putString(RemoteConfig.BASE, newsApi.baseUrl()).commit();
            SettingsFragment settings = SettingsFragmentTest.openSettings();
            FragmentManager host = settings.getParentFragmentManager();
            settings.binding.notificationsEntry.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            SettingsPushFragment push = (SettingsPushFragment) host.getPrimaryNavigationFragment();
            // The first load must reach Success before the resume path is run, so there is data to
            // keep.
            waitFor(() -> push.getViewModel().subscriptions.getValue() instanceof Resource.Success);
            Object list = push.getViewModel().subscriptions.getValue().getData();

            // What a resume starts: the list is kept, but as loading until the refresh ends.
            push.checkNotificationPermission();
            // This is checked right after the call, with no idle in between, so the Loading state
            // is seen before the refresh can replace it.
            assertTrue(push.getViewModel().subscriptions.getValue() instanceof Resource.Loading);
            // Loading carries the previous data, compared with equals.
            assertEquals(list, push.getViewModel().subscriptions.getValue().getData());
            waitFor(() -> push.getViewModel().subscriptions.getValue() instanceof Resource.Success);
            assertTrue(push.getViewModel().subscriptions.getValue() instanceof Resource.Success);
        } finally {
            newsApi.stop();
        }
    }
}
