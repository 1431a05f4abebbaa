/*
 * Builds the tabs of the search results pager. Each position creates a new page fragment for the
 * content type at that index and takes its title from the string resource at the same index. Both
 * arrays are read by the same position, so they must stay in the same order and have the same
 * length.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import de.syvorix.mobile.R;

/**
 * The three result pages: all results, live blogs and image galleries, each a SearchResultPageFragment
 * for its content type.
 */
public final class SearchResultPagerAdapter extends FragmentPagerAdapter {
    public static final ContentType[] CONTENT_TYPES = {ContentType.ALL, ContentType.LIVE_BLOG_ITEM, ContentType.IMAGE_GALLERY};
    public static final int[] TITLES = {R.string.search_tab_all, R.string.search_tab_live_blogs, R.string.search_tab_galleries};

    public final Context context;

    public SearchResultPagerAdapter(FragmentManager fragmentManager, Context context) {
        // With this behavior only the current page is resumed, so only that page runs the reload
        // in its onResume.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 gives ALL, and that page also sends the total result count to the first tab's
        // label.
        return SearchResultPageFragment.Companion.newInstance(CONTENT_TYPES[position]);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(TITLES[position]);
    }

    @Override
    public int getCount() {
        return CONTENT_TYPES.length;
    }
}
