/*
 * Seeds the local repository with two followed topics and a bookmark taken from document w1, then
 * opens MyZDFActivity. The test waits for the list to show all three, and then edits them in
 * order: remove the topics in edit mode, delete the bookmarks through the confirmation dialog, and
 * toggle a push subscription. Each step waits on the repository instead of the view. Seeding runs
 * on the io scheduler and is awaited, so the data is stored before the activity starts.
 */
package de.syvorix.mobile.oldscreens;

import static de.syvorix.mobile.oldscreens.OldScreens.texts;
import static de.syvorix.mobile.oldscreens.OldScreens.waitFor;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import de.syvorix.mobile.base.data.local.LocalRepository;
import de.syvorix.mobile.base.model.bookmarks.FollowedTopic;
import de.syvorix.mobile.myzdf.R;
import de.syvorix.mobile.myzdf.ui.myzdf.MyZDFActivity;

import io.reactivex.schedulers.Schedulers;

import java.util.Date;

import newsapi.OldNewsApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** O3: MyZDF lists the followed topics, bookmarks and push subscriptions; a topic is removed, bookmarks deleted, a push subscription toggled. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MyZDFActivityTest {
    private OldNewsApi api;

    @After
    public void tearDown() throws Exception {
        OldScreens.stop(api);
    }

    @Test
    public void topicsBookmarksAndSubscriptionsAreEdited() throws Exception {
        api = OldScreens.start(OldScreens.NEWS);
        LocalRepository local = OldScreens.component().getLocalRepository();
        local.saveTopic(new FollowedTopic("wahl", "Wahl in Europa", "https://www.ralvarex.de/wahl", new Date())).subscribeOn(Schedulers.io()).blockingAwait();
        local.saveTopic(new FollowedTopic("w2", "Wahlkreis Sued", "https://www.ralvarex.de/w2", new Date())).subscribeOn(Schedulers.io()).blockingAwait();
        // The bookmark is the teaser of document w1 fetched from the server, whose title Wahlkreis
        // Nord is checked in the list.
        local.saveBookmark(OldScreens.component().getNewsRepository().getDocument("w1").blockingGet().getTeaser()).subscribeOn(Schedulers.io()).blockingAwait();
        MyZDFActivity activity = Robolectric.buildActivity(MyZDFActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.news.example/ia-test/myzdf"))).setup().get();
        View recycler = activity.findViewById(R.id.activity_myzdf_recycler);
        waitFor(() -> texts(recycler).contains("Wahl in Europa") && texts(recycler).contains("Wahlkreis Sued") && texts(recycler).contains("Wahlkreis Nord"));

        // Edit mode is confirmed once the list shows the done label.
        activity.findViewById(R.id.delegate_myzdf_cluster_topic_edit).performClick();
        waitFor(() -> texts(recycler).contains(activity.getString(R.string.cluster_topics_editmode_done)));
        // Each poll clicks whichever topic item is present, because removing one rebinds the list.
        // The null check covers polls where no item is bound yet. Polling stops once no topic ids
        // remain.
        waitFor(() -> {
            View topic = activity.findViewById(de.syvorix.mobile.base.R.id.topic_widget_item);
            if (topic != null) topic.performClick();
            return local.getAllTopicIds().blockingFirst().isEmpty();
        });

        // Delete asks for confirmation, and only the positive button removes the bookmarks.
        activity.findViewById(R.id.delegate_myzdf_cluster_bookmark_delete_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> local.getAllBookmarks().blockingFirst().isEmpty());

        ((View) activity.findViewById(R.id.item_subscription_name).getParent()).performClick();
        waitFor(() -> !local.getAllSubscriptionsFlowable().blockingFirst().isEmpty());
        assertTrue(local.getAllSubscriptionsFlowable().blockingFirst().get(0).getActive());
    }
}
