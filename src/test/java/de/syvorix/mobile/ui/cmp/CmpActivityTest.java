/*
 * Tests the consent screen in Robolectric by reading Compose semantics. Before each test,
 * NewsApiStandIn is loaded with a consent configuration of three purposes, one of them required,
 * and the app's RemoteConfig base is pointed at it. choose() goes from the settings entry to the
 * screen and presses a button that find() and composeRoot() locate by its text. privacyMode() then
 * reads the privacy mode of the newest tracking event. The other two tests use ConsentManager
 * directly, waiting on its status flow before checking that a failed load is tried again and that
 * a stored choice gates updateConsent and the script for web pages.
 */
package de.syvorix.mobile.ui.cmp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import de.syvorix.mobile.App;
import de.syvorix.mobile.stub.NewsApiStandIn;
import de.syvorix.mobile.ui.mynews.settings.SettingsFragment;
import de.syvorix.mobile.ui.mynews.settings.SettingsFragmentTest;
import de.syvorix.mobile.ui.player.PlayerFullscreenActivityTest;

import java.io.StringReader;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.AnalyticsEvent;
import unnamed.ConsentLoadState;
import unnamed.ConsentManager;
import unnamed.ConsentPreferences;
import unnamed.EventParam;
import unnamed.RemoteConfig;

/** N13: the consent screen opens from the settings; accepting or rejecting is kept and decides the privacy mode tracking sends. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CmpActivityTest {
    /**
     * The Robolectric application, whose shared preferences and started-activity queue are what
     * the tests inspect.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private NewsApiStandIn newsApi;

    @Before
    public void startStandIn() throws Exception {
        // start() yields the NewsApiStandIn kept here, which load() configures and stopStandIn()
        // stops after each test.
        newsApi = new NewsApiStandIn().start();
        // Only "notwendig" is marked required, and the title "Reichweitenmessung" is what choose()
        // and the retry test wait for as the sign that the purposes have loaded.
        newsApi.load(new StringReader("{\"newsApi\": {\"consent\": {\"iteration\": 1, \"texts\": {\"title\": \"Datenschutz\"},"
                + " \"consents\": [{\"id\": \"notwendig\", \"title\": \"Notwendig\", \"isRequired\": true},"
                + " {\"id\": \"reichweitenmessung\", \"title\": \"Reichweitenmessung\"}, {\"id\": \"drittsysteme\", \"title\": \"Drittsysteme\"}]}}}"));
        // commit() writes synchronously, so the base URL is stored before the test builds any
        // activity or reads ConsentManager.
        app.getSharedPreferences(RemoteConfig.PREFERENCES, 0).edit().putString(RemoteConfig.BASE, newsApi.baseUrl()).commit();
    }

    /** Compose's shared dispatcher, started again as PlayerFullscreenActivityTest does. */
    @Before
    public void restartComposeDispatcher() throws Exception {
        PlayerFullscreenActivityTest.restartComposeDispatcher();
    }

    @After
    public void stopStandIn() {
        newsApi.stop();
    }

    /**
     * Depth-first search that checks a parent before its children, for the first node whose text
     * list holds an entry exactly equal to text; partial matches do not count, and null comes back
     * when no node matches.
     */
    private static SemanticsNode find(SemanticsNode node, String text) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString shown : (List<AnnotatedString>) node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                if (shown.getText().equals(text)) return node;
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Walks the view tree depth-first to the first view that implements RootForTest, the Compose
     * host whose semantics owner the tests read; returns null when the tree holds none.
     */
    private static RootForTest composeRoot(View view) {
        if (view instanceof RootForTest) return (RootForTest) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RootForTest root = composeRoot(((ViewGroup) view).getChildAt(i));
                if (root != null) return root;
            }
        }
        return null;
    }

    /** Opens the consent screen from the settings entry and presses one of its buttons once the purposes show. */
    private void choose(SettingsFragment settings, String button) throws Exception {
        settings.binding.dataProtectionEntry.performClick();
        // getNextStartedActivity takes the oldest intent not yet read, so no earlier intent may
        // still be queued; the first test clears the queue for this reason.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(CmpActivity.class.getName(), opened.getComponent().getClassName());
        // Robolectric only records started activities, so the recorded intent is replayed into a
        // newly built activity.
        CmpActivity consent = Robolectric.buildActivity(CmpActivity.class, opened).setup().get();
        SemanticsNode node = null;
        // Polls for up to 200 rounds of 20 ms, about four seconds: the sleep gives background
        // loading time and idle() runs what it posted to the main thread. The button only counts
        // once the purpose title is shown, so it is never pressed before the purposes exist.
        for (int i = 0; i < 200 && node == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            SemanticsNode root = composeRoot(consent.getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode();
            node = find(root, "Reichweitenmessung") != null ? find(root, button) : null;
        }
        while (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) node = node.getParent();
        // The loop above climbs from the matched text node to the nearest ancestor that has a
        // click action, since the text node need not carry it itself; the action is then invoked
        // directly rather than through a touch.
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        // Either button closes the screen at once.
        assertTrue(consent.isFinishing());
    }

    private static Object privacyMode() {
        // Reads the current value of the event sender's events flow; the newest event is the last
        // entry, so at least one event must have been sent before this is called, or get() throws.
        List<AnalyticsEvent> events = App.ComponentHolder.getComponent().analyticsTrackerProvider.get().getEventSender().getEvents().getValue();
        for (EventParam param : events.get(events.size() - 1).getParams()) {
            // Returns the value of the first "visitor_privacy_mode" parameter, or null when the
            // newest event has none.
            if (param.getName().equals("visitor_privacy_mode")) return param.getValue();
        }
        return null;
    }

    @Test
    public void rejectingAndAcceptingAreKeptAndDecideThePrivacyModeOfTracking() throws Exception {
        SettingsFragment settings = SettingsFragmentTest.openSettings();
        // Before any choice is stored, tracking already reports "optout".
        assertEquals("optout", privacyMode());

        choose(settings, "Alle ablehnen");
        // Rejecting all keeps only the required purpose.
        assertEquals(Collections.singleton("notwendig"), new ConsentPreferences(app).consentedIds());
        // Opening the consent screen is tracked as well.
        settings.binding.dataProtectionEntry.performClick();
        assertEquals("optout", privacyMode());
        // That click queued another CmpActivity intent that is never opened; clearing it lets the
        // next choose() read the intent of its own click.
        shadowOf(app).clearNextStartedActivities();

        choose(settings, "Alle akzeptieren");
        assertTrue(new ConsentPreferences(app).consentedIds().contains("reichweitenmessung"));
        settings.binding.dataProtectionEntry.performClick();
        // Once measurement is accepted, the next tracked event reports "optin".
        assertEquals("optin", privacyMode());
    }

    @Test
    public void aLoadThatFailsWhileTheScreenShowsIsTriedAgain() throws Exception {
        // The first load fails before the screen opens, the screen's own load fails while it shows.
        newsApi.failNextRequests(2);
        // Waits up to about four seconds for the first, failing load to end with the manager back
        // in Idle.
        ConsentManager manager = App.ComponentHolder.getComponent().consentManagerProvider.get();
        for (int i = 0; i < 200 && manager.statusFlow.getValue() != ConsentLoadState.Idle.INSTANCE; i++) {
            Thread.sleep(20);
        }
        // Frames come only as the clock is moved, so that a spinner that stays cannot keep the
        // looper busy for ever.
        ShadowChoreographer.setPaused(true);
        // Built without an intent, the screen runs its own load, which meets the second failure.
        CmpActivity consent = Robolectric.buildActivity(CmpActivity.class).setup().get();
        SemanticsNode node = null;
        for (int i = 0; i < 200 && node == null; i++) {
            Thread.sleep(20);
            // idleFor moves the paused clock on by 20 ms each round so that the load is tried
            // again; the purpose title appears only once a later load succeeds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            node = find(composeRoot(consent.getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode(), "Reichweitenmessung");
        }
        assertNotNull(node);
    }

    @Test
    public void aPurposeSwitchesOnlyOnceAChoiceIsKeptAndTheWebPagesAreToldTheConsent() throws Exception {
        ConsentManager consent = App.ComponentHolder.getComponent().consentManagerProvider.get();
        // Waits up to about four seconds for the configuration to load, so that updateConsent
        // knows the purposes.
        for (int i = 0; i < 200 && !(consent.statusFlow.getValue() instanceof ConsentLoadState.Loaded); i++) {
            Thread.sleep(20);
        }
        consent.updateConsent("reichweitenmessung", true);
        // With no choice stored yet, updating one purpose stores nothing and yields no script.
        assertNull(new ConsentPreferences(app).consentedIds());
        assertNull(consent.buildExternalConsentScript());

        // Once a choice holding only the required purpose is stored, later updates add to that
        // set.
        consent.consentDataStore.saveConsent(Collections.singleton("notwendig"));
        consent.updateConsent("reichweitenmessung", true);
        assertEquals(new HashSet<>(Arrays.asList("notwendig", "reichweitenmessung")), new ConsentPreferences(app).consentedIds());
        String script = consent.buildExternalConsentScript();
        // The script names purposes with their values: the granted "reichweitenmessung" is true
        // and the untouched "drittsysteme" is false.
        assertTrue(script, script.contains("{ id: \"reichweitenmessung\", value: true }"));
        assertTrue(script, script.contains("{ id: \"drittsysteme\", value: false }"));
    }
}
