/*
 * Supplies the application's dependency set on demand: each invoke asks the App companion's
 * current component for its dependencies and returns them.
 */
package unnamed;

import de.syvorix.mobile.App;
import de.syvorix.mobile.ui.common.VideoImageSequenceView;

public final class AppDependencyProvider implements Function0 {
   @Override
   public final Object invoke() {
      int stable = VideoImageSequenceView.$stable;
      AppRegistry registry = App.registry;
      return App.Companion.getComponent().dependencies();
   }
}
