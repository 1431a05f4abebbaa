/*
 * Pager adapter for the three search tabs (all, articles, videos). Each tab is a
 * SearchContentFragment created with its own position index, and each title comes from a string
 * resource. View tracking for a position is handed to a TrackablePager built on the same
 * FragmentManager, so both see the same fragments.
 */
package de.syvorix.mobile.search.ui.search;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

import de.syvorix.mobile.base.tracking.TrackablePager;
import de.syvorix.mobile.base.tracking.TrackablePagerAdapter;
import de.syvorix.mobile.base.util.TrackingView;
import de.syvorix.mobile.search.R;
import de.syvorix.mobile.search.ui.search.content.SearchContentFragment;

public final class SearchPagerAdapter extends FragmentPagerAdapter implements TrackablePagerAdapter {
	
	private final TrackablePager trackablePager;
	private final FragmentManager fragmentManager;
	private final Context context;
	
	/**
	 * getCount returns this, so the pager only asks for positions 0 to 2; a new tab needs a
	 * position constant, a getItem case and a title case.
	 */
	private static final int ITEM_COUNT = 3;
	private static final int ITEM_POS_ALL = 0;
	private static final int ITEM_POS_ARTICLE = 1;
	private static final int ITEM_POS_VIDEO = 2;
	
	public static final Companion Companion = new Companion();
	
	public SearchPagerAdapter(FragmentManager fragmentManager, Context context) {
		super(fragmentManager);
		Intrinsics.checkParameterIsNotNull(fragmentManager, "fragmentManager");
		Intrinsics.checkParameterIsNotNull(context, "context");
		this.trackablePager = new TrackablePager(fragmentManager);
		this.fragmentManager = fragmentManager;
		this.context = context;
	}
	
	@Override
	public Fragment getItem(int position) {
		Fragment fragment;
		// FragmentPagerAdapter only calls this when no fragment for the position is in the
		// FragmentManager yet; the tab index is passed on, so tab 2 gets newInstance(2).
		switch (position) {
			case ITEM_POS_ALL:
				fragment = (Fragment) SearchContentFragment.Companion.newInstance(ITEM_POS_ALL);
				break;
			case ITEM_POS_ARTICLE:
				fragment = (Fragment) SearchContentFragment.Companion.newInstance(ITEM_POS_ARTICLE);
				break;
			case ITEM_POS_VIDEO:
				fragment = (Fragment) SearchContentFragment.Companion.newInstance(ITEM_POS_VIDEO);
				break;
			default:
				// Unreachable while getCount stays at 3, because the pager only asks for positions
				// below the count.
				throw new IllegalStateException("Adapter should never be on an unknown position");
		}
		return fragment;
	}
	
	@Override
	public CharSequence getPageTitle(int position) {
		CharSequence title;
		switch (position) {
			case ITEM_POS_ALL:
				title = this.context.getString(R.string.search_tab_all);
				break;
			case ITEM_POS_ARTICLE:
				title = this.context.getString(R.string.search_tab_article);
				break;
			case ITEM_POS_VIDEO:
				title = this.context.getString(R.string.search_tab_video);
				break;
			default:
				// Unlike getItem, an unknown position falls back to the base title instead of
				// throwing.
				title = super.getPageTitle(position);
				break;
		}
		return title;
	}
	
	@Override
	public int getCount() {
		return ITEM_COUNT;
	}
	
	@Override
	public TrackingView getTrackViewForPosition(ViewPager viewPager, Integer index) {
		return trackablePager.getTrackViewForPosition(viewPager, index);
	}
	
	public static final class Companion {
		private Companion() {
		}
	}
	
}
