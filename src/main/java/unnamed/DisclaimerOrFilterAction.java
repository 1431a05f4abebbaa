/*
 * Carries two unrelated lambdas in one class, selected by kind. Kind 0 handles a click on a
 * DisclaimerFragment by running its click handler and loading the disclaimer type from its
 * arguments. Any other kind looks up a key in TopicFilter.ENTRIES and tests the entry against the
 * filter's predicate.
 */
package unnamed;

import android.view.View;

import de.syvorix.mobile.ui.settingsdetails.disclaimer.DisclaimerFragment;
import de.syvorix.mobile.ui.settingsdetails.disclaimer.DisclaimerType;

public final class DisclaimerOrFilterAction implements Function1 {
   public final int kind;
   public final Object target;

   public DisclaimerOrFilterAction(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      Object target = this.target;
      // The kind is fixed at construction, so each instance always takes the same branch.
      switch (kind) {
         case 0:
            {
               DisclaimerFragment fragment = (DisclaimerFragment) target;
               View view = (View) arg;
               // The click handler runs before the view model loads the disclaimer of the type from the
               // fragment arguments.
               fragment.clickHandler.handle();
               DisclaimerViewModel viewModel = fragment.getViewModel();
               DisclaimerType type = ((DisclaimerFragmentArgs) fragment.args.getValue()).getType();
               // Fails fast with a NullPointerException if the arguments hold no type.
               type.getClass();
               viewModel.loadDisclaimer(type);
               return Unit.INSTANCE;
            }
         default:
            {
               TopicFilter filter = (TopicFilter) target;
               String key = (String) arg;
               key.getClass();
               // A key missing from ENTRIES yields false without calling the predicate.
               FilterEntry entry = TopicFilter.ENTRIES.get(key);
               // The result is boxed as a Boolean, whereas branch 0 returns Unit.
               return entry != null ? filter.predicate.invoke(entry).booleanValue() : false;
            }
      }
   }
}
