/*
 * Supplies three tab pages to a ViewPager. getItem builds a new fragment for each fixed position,
 * getPageTitle reads the matching tab title from string resources through the stored Context, and
 * getCount fixes the page total at three. Tracking lookups for a page go to a TrackablePager built
 * over the same FragmentManager the base adapter receives. The Companion maps a settings index
 * onto one of the page positions and falls back to the first page.
 */
package de.syvorix.mobile.home.ui.home.adapter;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.DefaultConstructorMarker;

import de.syvorix.mobile.base.R;
import de.syvorix.mobile.base.tracking.TrackablePager;
import de.syvorix.mobile.base.tracking.TrackablePagerAdapter;
import de.syvorix.mobile.base.util.TrackingView;
import de.syvorix.mobile.home.ui.brands.BrandsFragment;
import de.syvorix.mobile.home.ui.topics.TopicsFragment;
import de.syvorix.mobile.home.ui.xpress.XpressFragment;

public final class HomePagerAdapter extends FragmentPagerAdapter implements TrackablePagerAdapter {

    /**
     * Must equal the number of ITEM_POS constants, which cover 0 to 2; raising it without adding a
     * case makes getItem throw for the new position.
     */
    public static final int ITEM_COUNT = 3;

    private final TrackablePager delegate;
    private final FragmentManager fragmentManager;
    private final Context context;

    public HomePagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        // The delegate gets the same FragmentManager that is handed to the base adapter.
        delegate = new TrackablePager(fragmentManager);
        this.fragmentManager = fragmentManager;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it holds no fragment for the position yet, so
        // each case returns a new instance rather than a cached one.
        switch (position) {
            case ITEM_POS_XPRESS:
                return XpressFragment.Companion.newInstance();
            case ITEM_POS_TOPICS:
                return TopicsFragment.Companion.newInstance();
            case ITEM_POS_BRANDS:
                return BrandsFragment.Companion.newInstance();
            default:
                // Any position outside 0 to 2 fails at once instead of showing an empty page.
                throw new IllegalStateException("Adapter should never be on an unknown position");
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case ITEM_POS_XPRESS:
                return context.getString(R.string.tab_title_xpress);
            case ITEM_POS_TOPICS:
                return context.getString(R.string.tab_title_topics);
            case ITEM_POS_BRANDS:
                return context.getString(R.string.tab_title_brands);
            default:
                // For unknown positions the base PagerAdapter returns null, so such a tab has no
                // title.
                return super.getPageTitle(position);
        }
    }

    @Override
    public int getCount() {
        return ITEM_COUNT;
    }

    @Override
    public TrackingView getTrackViewForPosition(ViewPager pager,
                                                Integer position) {
        // Tracking is answered wholly by the delegate; this adapter adds nothing of its own.
        return delegate.getTrackViewForPosition(pager, position);
    }

    public static final int ITEM_POS_XPRESS = 0;
    public static final int ITEM_POS_TOPICS = 1;
    public static final int ITEM_POS_BRANDS = 2;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        /**
         * Settings index 1 gives the topics page and 2 gives the brands page; any other value,
         * including 0, negatives or 5, gives position 0, the xpress page.
         */
        public static final int getPositionForSettingsPosition(int settingsPosition) {
            switch (settingsPosition) {
                case 1:
                    return ITEM_POS_TOPICS;
                case 2:
                    return ITEM_POS_BRANDS;
                default:
                    return HomePagerAdapter.ITEM_POS_XPRESS;
            }
        }

        private Companion() {
        }

        /**
         * The marker argument is ignored; this only forwards to the private constructor, which is
         * how the Companion field is built with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
