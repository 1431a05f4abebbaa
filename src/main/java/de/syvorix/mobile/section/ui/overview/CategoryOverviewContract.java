/*
 * Pairs a view that can show loading and receives the category items with a presenter that adds a
 * no-argument loadCategories call to the base presenter's attach and detach calls.
 */
package de.syvorix.mobile.section.ui.overview;

import de.syvorix.mobile.base.model.categories.CategoryItem;
import de.syvorix.mobile.base.ui.common.BaseLoadingView;
import de.syvorix.mobile.base.ui.common.BasePresenter;

import java.util.List;

/**
 * Defines the contract between {@link CategoryOverviewActivity} and its presenter.
 */
public interface CategoryOverviewContract {

  interface View extends BaseLoadingView {

    void showCategories(List<CategoryItem> categories);

  }

  interface Presenter extends BasePresenter<CategoryOverviewContract.View> {

    void loadCategories();

  }

}
