/*
 * Loads the category list from the news repository, wraps each teaser in a CategoryItem and hands
 * the list to the attached view. attachView sets the view reference and detachView clears it.
 * Every callback reads the reference fresh and skips the view when it is null. Each load runs on
 * the io scheduler, delivers on the Android main thread and keeps its subscription in a shared
 * CompositeDisposable.
 */
package de.syvorix.mobile.section.ui.overview;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.Single;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import de.syvorix.mobile.base.data.rest.NewsRepository;
import de.syvorix.mobile.base.model.categories.Categories;
import de.syvorix.mobile.base.model.categories.CategoryItem;
import de.syvorix.mobile.base.model.common.Teaser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public final class CategoryOverviewPresenter implements CategoryOverviewContract.Presenter {

  private final NewsRepository newsRepository;
  private final CompositeDisposable disposables;
  private CategoryOverviewContract.View categoryView;

  @Inject
  public CategoryOverviewPresenter(NewsRepository newsRepository) {
    super();
    Intrinsics.checkParameterIsNotNull(newsRepository, "newsRepository");
    this.newsRepository = newsRepository;
    disposables = new CompositeDisposable();
  }

  public static final void access$setCategoryView$p(CategoryOverviewPresenter presenter,
      CategoryOverviewContract.View categoryView) {
    presenter.categoryView = categoryView;
  }

  @Override
  public void attachView(CategoryOverviewContract.View view) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    categoryView = view;
  }

  @Override
  public void detachView() {
    disposables.dispose();
    categoryView = (CategoryOverviewContract.View) null;
  }

  @Override
  public void loadCategories() {
    // clear cancels an earlier load still in flight, so an older response cannot replace a newer
    // one. Unlike dispose, clear leaves the container usable for the add below.
    disposables.clear();

    CategoryOverviewContract.View categoryView = this.categoryView;
    // The loading indicator is shown synchronously, before the request chain is built.
    if (categoryView != null) {
      categoryView.showLoading();
    }

    CompositeDisposable disposables = this.disposables;
    Single observable = newsRepository.getCategories()
        .map(new Function<Categories, List<CategoryItem>>() {
          @Override
          public List<CategoryItem> apply(Categories it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            List<Teaser> categories = it.getCategories();
            // A null category list in the response becomes an empty list, so the view receives an
            // empty list rather than an error.
            Iterable<Teaser> teasers = categories != null ? categories : CollectionsKt.emptyList();
            // The capacity is the source size when it is a Collection and 10 otherwise. For
            // example, 12 teasers presize the list to 12.
            Collection<CategoryItem> destination = new ArrayList<CategoryItem>(CollectionsKt.collectionSizeOrDefault(teasers, 10));
            for (Teaser teaser : teasers) {
              CategoryItem item = new CategoryItem(teaser);
              destination.add(item);
            }
            List<CategoryItem> categoryItems = (List<CategoryItem>)destination;
            return categoryItems;
          }
        })
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    Intrinsics.checkExpressionValueIsNotNull(observable, "newsRepository.getCatego\u2026dSchedulers.mainThread())");
    // The success handler pushes the mapped list only when a view is attached. The cast holds
    // because the map step always returns a list of CategoryItem.
    kotlin.jvm.functions.Function1 onNext = (kotlin.jvm.functions.Function1)new kotlin.jvm.functions.Function1() {
      @Override
      public Object invoke(Object t) {
        CategoryOverviewContract.View categoryView = CategoryOverviewPresenter.this.categoryView;
        if (categoryView != null) {
          Intrinsics.checkExpressionValueIsNotNull(t, "it");
          categoryView.showCategories((List<CategoryItem>) t);
        }
        return Unit.INSTANCE;
      }
    };
    // subscribeBy takes the error handler before the success handler. The returned disposable is
    // tracked, so a later clear or dispose cancels this load.
    disposables.add(SubscribersKt.subscribeBy(observable, (kotlin.jvm.functions.Function1)new kotlin.jvm.functions.Function1() {
      @Override
      public Object invoke(Object error) {
        Throwable it = (Throwable) error;
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Errors are logged at debug level and forwarded to showError when a view is attached.
        // There is no retry.
        timber.log.Timber.d(it, "error while loading categories");
        CategoryOverviewContract.View categoryView = CategoryOverviewPresenter.this.categoryView;
        if (categoryView != null) {
          categoryView.showError(it);
        }
        return Unit.INSTANCE;
      }
    }, onNext));

    newsRepository.getCategories();
  }

}
