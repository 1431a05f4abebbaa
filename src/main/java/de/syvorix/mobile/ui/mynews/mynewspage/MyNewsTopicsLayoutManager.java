package de.syvorix.mobile.ui.mynews.mynewspage;

import androidx.recyclerview.widget.LinearLayoutManager;

import unnamed.MyNewsPageView;

/** The layout of My News' teaser list: it scrolls only while no row stands for the whole page. */
public final class MyNewsTopicsLayoutManager extends LinearLayoutManager {
    public final MyNewsPageView page;

    public MyNewsTopicsLayoutManager(MyNewsPageView page) {
        super(page.requireContext());
        this.page = page;
    }

    @Override
    public boolean canScrollVertically() {
        return MyNewsPageView.hasNoPlaceholderOrFullScreenItem(page.getTopicsAdapter().getItems()) && super.canScrollVertically();
    }
}
