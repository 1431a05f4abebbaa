/*
 * Declares the home component by extending BaseComponent, so it re-exposes those getters. It
 * depends on BaseComponent, uses the empty HomeModule, and injects the home activity and its
 * brands, topics and xpress fragments.
 */
package de.syvorix.mobile.home.dagger;

import dagger.Component;

import de.syvorix.mobile.base.dagger.BaseComponent;
import de.syvorix.mobile.home.ui.brands.BrandsFragment;
import de.syvorix.mobile.home.ui.home.HomeActivity;
import de.syvorix.mobile.home.ui.topics.TopicsFragment;
import de.syvorix.mobile.home.ui.xpress.XpressFragment;

/**
 * Component for the home feature.
 */
@Component(modules = HomeModule.class,
  dependencies = BaseComponent.class)
public interface HomeComponent extends BaseComponent {

  void inject(HomeActivity homeActivity);

  void inject(BrandsFragment brandsFragment);

  void inject(TopicsFragment topicsFragment);

  void inject(XpressFragment xpressFragment);

}
