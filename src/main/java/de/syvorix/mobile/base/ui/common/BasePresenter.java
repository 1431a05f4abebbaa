package de.syvorix.mobile.base.ui.common;

/** Base-presenter class to be used for all presenters */
public interface BasePresenter<V extends BaseView> {

  /**
   * Attaches a [BaseView] to the Presenter.
   *
   * @param [view] the [BaseView] that needs to be attached.
   */
  void attachView(V view);

  /** Detaches a [BaseView] from the Presenter. */
  void detachView();
}
