package de.syvorix.mobile.oldscreens;

import static de.syvorix.mobile.oldscreens.OldScreens.texts;
import static de.syvorix.mobile.oldscreens.OldScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import de.syvorix.mobile.search.R;
import de.syvorix.mobile.search.ui.search.SearchActivity;
import de.syvorix.mobile.search.ui.search.content.SearchContentFragment;

import java.util.ArrayList;
import java.util.List;

import newsapi.OldNewsApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSearchManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.xmlpull.v1.XmlPullParser;

/** O4: type-ahead and recent suggestions; a search fills the all, article and video tabs, the first with a second page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp", shadows = SearchActivityTest.Searchable.class)
public class SearchActivityTest {
    /** Robolectric's search manager reads no searchable XML: this one reads the manifest's res/xml/searchable. */
    @Implements(SearchManager.class)
    public static class Searchable extends ShadowSearchManager {
        @Implementation
        protected SearchableInfo getSearchableInfo(ComponentName component) {
            // Builds the info from the app's searchable XML for whichever component asks. Any
            // parse or reflection failure becomes an IllegalStateException, so a broken resource
            // fails the test at once.
            try {
                XmlResourceParser parser = RuntimeEnvironment.getApplication().getResources().getXml(de.syvorix.mobile.R.xml.searchable);
                // Moves past the document start to the first start tag, the root element, whose
                // attributes are the ones SearchableInfo reads.
                while (parser.next() != XmlPullParser.START_TAG) {
                }
                // SearchableInfo is built reflectively from the context, the root's attributes and
                // the component.
                return ReflectionHelpers.callConstructor(SearchableInfo.class, ClassParameter.from(Context.class, RuntimeEnvironment.getApplication()),
                        ClassParameter.from(AttributeSet.class, Xml.asAttributeSet(parser)), ClassParameter.from(ComponentName.class, component));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private OldNewsApi api;

    @After
    public void tearDown() throws Exception {
        OldScreens.stop(api);
    }

    @Test
    public void suggestsSearchesAndPages() throws Exception {
        StringBuilder more = new StringBuilder();
        // Nine teasers, b0 to b8, titled Wahlbezirk 0 to Wahlbezirk 8; each one starts with a
        // comma so that it can follow an existing array element.
        for (int i = 0; i < 9; i++) {
            more.append(",{\"id\":\"b").append(i).append("\",\"type\":\"news\",\"titel\":\"Wahlbezirk ").append(i).append("\"}");
        }
        // The text of a closing brace, a closing bracket and the categories key occurs once in
        // NEWS, so the extras land after the third teaser, inside the teasers array.
        api = OldScreens.start(OldScreens.NEWS.replace("}],\"categories\"", "}" + more + "],\"categories\""));
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.news.example/ia-test/search"))).setup();
        SearchActivity activity = controller.get();
        SearchView searchView = activity.findViewById(R.id.activity_search_searchview);

        // Typing without submitting asks for type-ahead suggestions. Only titles that match the
        // prefix may appear, so Wahl in Europa, which does not contain Wahlk, is absent.
        searchView.setQuery("Wahlk", false);
        waitFor(() -> suggestions(searchView).contains("Wahlkreis Nord"));
        assertFalse(suggestions(searchView).contains("Wahl in Europa"));

        // Submitting makes the activity start an ACTION_SEARCH intent instead of searching by
        // itself, so the test hands that intent back through newIntent.
        searchView.setQuery("Wahl", true);
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEARCH, search.getAction());
        controller.newIntent(search);
        List<View> tabs = new ArrayList<>();
        // Collects the result tabs in fragment manager order; the checks below treat the first as
        // all, the second as articles and the third as videos.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SearchContentFragment) {
                tabs.add(fragment.getView());
            }
        }
        // The all tab must hold the last spliced teaser and the video. The article tab must hold
        // the news teaser Wahlkreis Nord, and the video tab the clip Wahlkreis Sued.
        waitFor(() -> texts(tabs.get(0)).contains("Wahlbezirk 8") && texts(tabs.get(0)).contains("Wahlkreis Sued") && texts(tabs.get(1)).contains("Wahlkreis Nord")
                && texts(tabs.get(2)).contains("Wahlkreis Sued"));
        // Each typed tab must leave out the other type.
        assertFalse(texts(tabs.get(1)).contains("Wahlkreis Sued"));
        assertFalse(texts(tabs.get(2)).contains("Wahlkreis Nord"));

        // After the search, the shorter prefix Wa must bring back the submitted query Wahl as a
        // recent suggestion.
        searchView.setQuery("Wa", false);
        waitFor(() -> suggestions(searchView).contains("Wahl"));
    }

    /**
     * Reads the first text column of every row in the adapter's current cursor. A missing cursor,
     * as before any query, gives an empty list.
     */
    private static List<String> suggestions(SearchView searchView) {
        List<String> texts = new ArrayList<>();
        Cursor cursor = searchView.getSuggestionsAdapter().getCursor();
        for (int i = 0; cursor != null && i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            texts.add(cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1)));
        }
        return texts;
    }
}
