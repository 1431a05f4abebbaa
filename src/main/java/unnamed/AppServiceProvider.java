/*
 * Supplies the home screen's dependencies by asking the app-wide component graph for
 * homeDependencies on each invoke.
 */
package unnamed;

import de.syvorix.mobile.App;
import de.syvorix.mobile.ui.home.HomeFragment;

public final class AppServiceProvider implements Lambda0 {

  public AppServiceProvider() {
  }

  @Override
  public final Object invoke() {
    DelegatedProperty<Object>[] delegatedPropertyArr = HomeFragment.BINDING_PROPERTIES;
    ComponentRoot component = App.component;
    return App.Graph.getComponent().homeDependencies();
  }
}
