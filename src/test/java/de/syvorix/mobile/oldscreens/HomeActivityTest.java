/*
 * Drives HomeActivity under Robolectric against an OldNewsApi instance started by OldScreens with
 * the shared NEWS data, sometimes with survey or update entries spliced in. Each tab is found
 * through its fragment's view. The test polls with waitFor until the asynchronous loads show their
 * text, and then clicks views and checks the local repository, started activities and shown
 * dialogs. The second test resumes the activity repeatedly to check that a mandatory update dialog
 * is shown only once. tab is also used by HomeRefreshTest.
 */
package de.syvorix.mobile.oldscreens;

import static de.syvorix.mobile.oldscreens.OldScreens.texts;
import static de.syvorix.mobile.oldscreens.OldScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import de.syvorix.mobile.base.ui.rating.RatingFragment;
import de.syvorix.mobile.home.R;
import de.syvorix.mobile.home.ui.home.HomeActivity;
import de.syvorix.mobile.home.ui.brands.BrandsFragment;
import de.syvorix.mobile.home.ui.survey.SurveyActivity;
import de.syvorix.mobile.home.ui.topics.TopicsFragment;
import de.syvorix.mobile.home.ui.xpress.XpressFragment;

import newsapi.OldNewsApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * O2: the home link shows the Xpress, topics and brands tabs; Xpress filters, a topic is followed, a
 * brand subscribed, the survey prompt opens, and the update and (on the sixth start) rating dialogs show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HomeActivityTest {
    private OldNewsApi api;

    @After
    public void tearDown() throws Exception {
        OldScreens.stop(api);
    }

    @Test
    public void tabsLoadFilterFollowAndPromptTheSurvey() throws Exception {
        // The survey and optional update objects are inserted just before the "bridge" key of
        // NEWS, so the rest of the data stays as OldScreens defines it.
        api = OldScreens.start(OldScreens.NEWS.replace("\"bridge\"", "\"survey\":{\"url\":\"https://survey.example/1\",\"version\":\"v1\"},\"update\":{\"type\":\"optional\",\"message\":\"Neue Version\"},\"bridge\""));
        OldScreens.component().getUserSettings().acknowledgeOnBoarding();
        // With five starts already counted, this launch is the sixth start, on which the rating
        // prompt is expected.
        OldScreens.component().getUserSettings().setNumberOfAppStarts(5);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.news.example/nachrichten"))).setup().get();
        View xpress = tab(activity, XpressFragment.class), topics = tab(activity, TopicsFragment.class), brands = tab(activity, BrandsFragment.class);
        // waitFor keeps polling until all three tabs have loaded their content.
        waitFor(() -> texts(xpress).contains("Wahlkreis Nord") && texts(topics).contains("Wahlkreis Sued") && texts(brands).contains("heute journal"));

        ((Spinner) xpress.findViewById(R.id.item_xpress_filter_spinner)).setSelection(3);
        waitFor(() -> !texts(xpress).contains("Wahlkreis Nord"));
        assertEquals(true, texts(xpress).contains("Wahlkreis Sued"));

        // findViewById returns the first follow button in the topics tab, and clicking it is
        // expected to store the topic id wahl locally.
        topics.findViewById(de.syvorix.mobile.base.R.id.item_follow_topic_button).performClick();
        waitFor(() -> OldScreens.component().getLocalRepository().getAllTopicIds().blockingFirst().contains("wahl"));

        // The brand's notification button is expected to store an active subscription for b1.
        brands.findViewById(R.id.item_brands_cluster_notification).performClick();
        waitFor(() -> OldScreens.component().getLocalRepository().getAllSubscriptionsFlowable().blockingFirst().stream()
                .anyMatch(subscription -> subscription.getId().equals("b1") && subscription.getActive()));

        // The survey activity starts asynchronously, so the test waits for it before reading its
        // component.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(SurveyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The optional update shows a non-blocking dialog, the rating fragment is attached, and
        // the activity keeps running.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AlertDialog && "Neue Version".equals(shadowOf((AlertDialog) d).getMessage().toString())));
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RatingFragment));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aMandatoryUpdateShowsOneDialogOverRepeatedResumes() throws Exception {
        api = OldScreens.start(OldScreens.NEWS.replace("\"bridge\"", "\"update\":{\"type\":\"mandatory\",\"message\":\"Pflichtupdate\"},\"bridge\""));
        OldScreens.component().getUserSettings().acknowledgeOnBoarding();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.news.example/nachrichten"))).setup();
        waitFor(() -> updateDialogsShowing() == 1);
        // Each pause and resume is followed by idling the main looper, so work posted on resume
        // runs before the next cycle and before the final count.
        for (int i = 0; i < 3; i++) {
            controller.pause().resume();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, updateDialogsShowing());
    }

    /**
     * Counts only AlertDialogs that are still showing with the mandatory message; String.valueOf
     * turns a null message into text instead of throwing.
     */
    private static long updateDialogsShowing() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d instanceof AlertDialog
                && "Pflichtupdate".equals(String.valueOf(shadowOf((AlertDialog) d).getMessage()))).count();
    }

    /**
     * Returns the view of the first attached fragment of the given type. It throws an
     * AssertionError naming the type when none is attached, so a missing tab fails the test
     * clearly.
     */
    static View tab(HomeActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type);
    }
}
