/*
 * Opens the settings, follows an entry to the briefing subscriptions screen and subscribes the
 * morning briefing. It then checks the adapter's items, the push library's channels and the row's
 * button label. It first waits for the app's start to finish its push setup and then clears every
 * subscription, so both briefings start out unsubscribed.
 */
package de.syvorix.mobile.ui.settingsdetails.briefing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static de.syvorix.mobile.ui.mynews.settings.SettingsFragmentTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrivo.breakingpush.BreakingPush;

import de.syvorix.mobile.App;
import de.syvorix.mobile.R;
import de.syvorix.mobile.ui.mynews.settings.SettingsFragment;
import de.syvorix.mobile.ui.mynews.settings.SettingsFragmentTest;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.DescriptionItem;
import unnamed.SectionItem;
import unnamed.SettingsBriefingAdapter;
import unnamed.SubscriptionItem;

/** N15: the briefing entry lists the briefings; subscribing one reaches the push library and its row turns to remove. */
@RunWith(RobolectricTestRunner.class)
public class SettingsBriefingAboTest {
    @Test
    public void aBriefingSubscribedIsSubscribedWithThePushLibrary() throws InterruptedException {
        // The topics that the app's start subscribed, switched off again.
        waitFor(() -> App.ComponentHolder.getComponent().appSettingsProvider.get().getPushSettingsVersion2() == 2);
        BreakingPush.getInstance().unSubscribeAll();
        SettingsFragment settings = SettingsFragmentTest.openSettings();
        FragmentManager host = settings.getParentFragmentManager();
        settings.binding.feedbackEntry.performClick();
        // Idling completes the navigation transaction, so the briefing fragment is primary in the
        // same manager when it is read.
        shadowOf(Looper.getMainLooper()).idle();
        SettingsBriefingAboFragment briefing = (SettingsBriefingAboFragment) host.getPrimaryNavigationFragment();
        SettingsBriefingAdapter adapter = briefing.adapter;
        RecyclerView rows = briefing.requireView().findViewById(R.id.settingsBriefingList);
        // Four rows in the order asserted below: a description, a section header, then the noon
        // and the morning briefing.
        waitFor(() -> adapter.getItems() != null && rows.getChildCount() == 4);

        assertEquals(Arrays.asList(DescriptionItem.INSTANCE, new SectionItem(R.string.settings_briefing),
                new SubscriptionItem(false, "briefing-noon", "Mittagsbriefing", null),
                new SubscriptionItem(false, "briefing-morning", "Morgenbriefing", null)), adapter.getItems());
        // Position 3 holds the morning briefing.
        Button subscribe = rows.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.briefingAction);
        assertEquals("Abonnieren", subscribe.getText().toString());
        subscribe.performClick();

        // The adapter changes once the subscription has gone through, and only then is the push
        // library checked.
        waitFor(() -> adapter.getItems().get(3).equals(new SubscriptionItem(true, "briefing-morning", "Morgenbriefing", null)));
        assertTrue(BreakingPush.getInstance().getSubscribedChannels().contains("briefing-morning"));
        assertEquals(new SubscriptionItem(true, "briefing-morning", "Morgenbriefing", null), adapter.getItems().get(3));
        // Idling lets the list rebind the changed row before its button text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Entfernen", ((Button) rows.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.briefingAction)).getText().toString());
    }
}
