/*
 * Dagger component for the feature: it inherits every BaseComponent accessor, takes them from a
 * BaseComponent dependency, and injects MyZDFActivity.
 */
package de.syvorix.mobile.myzdf.dagger;

import dagger.Component;

import de.syvorix.mobile.base.dagger.BaseComponent;
import de.syvorix.mobile.myzdf.ui.myzdf.MyZDFActivity;

@Component(
   dependencies = {BaseComponent.class},
   modules = {MyZDFModule.class, MyZDFPresenterModule.class}
)
public interface MyZDFComponent extends BaseComponent {
   void inject(MyZDFActivity activity);
}
