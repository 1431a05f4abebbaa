package de.syvorix.mobile.oldscreens;

import static de.syvorix.mobile.oldscreens.OldScreens.texts;
import static de.syvorix.mobile.oldscreens.OldScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import de.syvorix.mobile.section.R;
import de.syvorix.mobile.section.ui.category.CategoryActivity;
import de.syvorix.mobile.section.ui.overview.CategoryOverviewActivity;
import de.syvorix.mobile.section.ui.topic.TopicOverviewActivity;

import newsapi.OldNewsApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** O5: the category list opens a category by its deep link, whose topic is followed; a topic overview loads its feed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SectionActivitiesTest {
    private OldNewsApi api;

    @After
    public void tearDown() throws Exception {
        OldScreens.stop(api);
    }

    @Test
    public void categoriesCategoryAndTopicOverviewLoad() throws Exception {
        api = OldScreens.start(OldScreens.NEWS);
        Activity overview = open("https://www.news.example/ia-test/rubriken");
        assertEquals(CategoryOverviewActivity.class, overview.getClass());
        View list = overview.findViewById(R.id.activity_categories_recycler);
        // The list fills asynchronously, so the click waits until Politik is shown. The click goes
        // to the title's parent, the row view, not to the title itself.
        waitFor(() -> texts(list).contains("Politik"));
        ((View) overview.findViewById(R.id.item_category_title).getParent()).performClick();

        Intent link = shadowOf(overview).getNextStartedActivity();
        // The category's whole sharing URL is appended to the link's path.
        assertEquals("https://www.news.example/ia-test/rubrik/https://www.ralvarex.de/wahl", link.getDataString());
        Activity category = open(link.getDataString());
        assertEquals(CategoryActivity.class, category.getClass());
        View feed = category.findViewById(R.id.activity_topic_overview_recycler);
        // Wahlkreis Sued is one of the two teasers in the channel wahl, so its presence shows the
        // category's channel feed.
        waitFor(() -> texts(feed).contains("Wahlkreis Sued"));
        category.findViewById(de.syvorix.mobile.base.R.id.item_follow_topic_button).performClick();
        // Following is stored asynchronously, so the test waits until the first emission of all
        // topic ids contains the category id wahl.
        waitFor(() -> OldScreens.component().getLocalRepository().getAllTopicIds().blockingFirst().contains("wahl"));

        Activity topic = open("https://www.news.example/ia-test/topicOverview/https://www.ralvarex.de/wahl.html");
        assertEquals(TopicOverviewActivity.class, topic.getClass());
        View topicFeed = topic.findViewById(R.id.activity_topic_overview_recycler);
        waitFor(() -> texts(topicFeed).contains("Wahlkreis Nord"));
    }

    /** Starts the activity of the manifest that takes the deep link. */
    @SuppressWarnings("unchecked")
    static Activity open(String link) throws Exception {
        // The link must match an intent filter in the manifest. Otherwise resolveActivity returns
        // null and the next step throws.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        // setup runs create, start and resume, so callers can see decisions the activity makes at
        // once, such as finishing.
        return Robolectric.buildActivity((Class<Activity>) Class.forName(name), intent).setup().get();
    }
}
