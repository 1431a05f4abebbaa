/*
 * Pairs a category screen view, which also covers loading, topic subscription, snackbar and
 * tracking calls, with a presenter that loads one category by its id.
 */
package de.syvorix.mobile.section.ui.category;

import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.base.ui.common.BaseLoadingView;
import de.syvorix.mobile.base.ui.topics.TopicSnackbarContract;
import de.syvorix.mobile.base.ui.topics.TopicSubscriptionContract;
import de.syvorix.mobile.base.util.TrackingView;

import java.util.List;

/**
 * Defines the contract between {@link CategoryActivity} and its presenter.
 */
public interface CategoryContract {

  interface View extends BaseLoadingView, TopicSubscriptionContract.View, TopicSnackbarContract.View, TrackingView {

    /**
     * The element type matches SectionAdapter's item type, so the list can be handed to that
     * adapter as is.
     */
    void showCategory(List<? extends AdapterModel> categories);

  }

  interface Presenter extends TopicSubscriptionContract.Presenter<CategoryContract.View> {

    void loadCategory(String categoryId);

  }

}
