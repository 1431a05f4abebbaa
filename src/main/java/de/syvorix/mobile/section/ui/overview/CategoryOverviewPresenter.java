package de.syvorix.mobile.section.ui.overview;

import a.a.b.b_2;
import a.a.d.f;
import a.a.h.d_2;
import a.a.o;

import b.a.h;
import b.d.b.j;
import b.n;

import de.syvorix.mobile.base.data.rest.NewsRepository;
import de.syvorix.mobile.base.model.categories.Categories;
import de.syvorix.mobile.base.model.categories.CategoryItem;
import de.syvorix.mobile.base.model.common.Teaser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for the categories overview. It holds at most one view, which detachView drops.
 */
public final class CategoryOverviewPresenter implements CategoryOverviewContract.Presenter {

  private final NewsRepository newsRepository;
  private final b_2 disposables;
  private CategoryOverviewContract.View categoryView;

  @Inject
  public CategoryOverviewPresenter(NewsRepository newsRepository) {
    j.b(newsRepository, "newsRepository");
    super();
    this.newsRepository = newsRepository;
    disposables = new b_2();
  }

  public static final void access$setCategoryView$p(CategoryOverviewPresenter presenter,
      CategoryOverviewContract.View categoryView) {
    presenter.categoryView = categoryView;
  }

  @Override
  public void attachView(CategoryOverviewContract.View view) {
    j.b(view, "view");
    categoryView = view;
  }

  @Override
  public void detachView() {
    disposables.u_();
    // Every callback below checks categoryView for null, so results that arrive after detaching
    // are dropped.
    categoryView = (CategoryOverviewContract.View) null;
  }

  @Override
  public void loadCategories() {
    disposables.c();

    CategoryOverviewContract.View categoryView = this.categoryView;
    if (categoryView != null) {
      categoryView.showLoading();
    }

    b_2 disposables = this.disposables;
    o observable = newsRepository.getCategories()
        .d(new f<Categories, List<CategoryItem>>() {
          @Override
          public List<CategoryItem> apply(Categories it) {
            j.b(it, "it");
            // Each teaser becomes one CategoryItem, in the same order. A null list is not iterated
            // directly.
            List<Teaser> categories = it.getCategories();
            Iterable<Teaser> teasers = categories != null ? categories : h.a();
            Collection<CategoryItem> destination = new ArrayList<CategoryItem>(h.a(teasers, 10));
            for (Teaser teaser : teasers) {
              CategoryItem item = new CategoryItem(teaser);
              destination.add(item);
            }
            List<CategoryItem> categoryItems = (List<CategoryItem>)destination;
            return categoryItems;
          }
        })
        .b(a.a.i.a_2.b())
        .a(a.a.a.b.a_2.a());
    j.a(observable, "newsRepository.getCatego\u2026dSchedulers.mainThread())");
    b.d.a.b_2 onNext = (b.d.a.b_2)new b.d.a.b_2() {
      @Override
      public Object invoke(Object t) {
        // The view is read when the result arrives, not when the load starts. A view detached in
        // between receives nothing.
        CategoryOverviewContract.View categoryView = CategoryOverviewPresenter.this.categoryView;
        if (categoryView != null) {
          j.a(t, "it");
          categoryView.showCategories((List<CategoryItem>) t);
        }
        return n.a;
      }
    };
    disposables.a(d_2.a(observable, (b.d.a.b_2)new b.d.a.b_2() {
      @Override
      public Object invoke(Object error) {
        Throwable it = (Throwable) error;
        j.b(it, "it");
        // Errors are logged and shown on the view if one is attached. They are not passed on
        // further.
        e.a.a_2.b(it, "error while loading categories");
        CategoryOverviewContract.View categoryView = CategoryOverviewPresenter.this.categoryView;
        if (categoryView != null) {
          categoryView.showError(it);
        }
        return n.a;
      }
    }, onNext));

    newsRepository.getCategories();
  }

}
