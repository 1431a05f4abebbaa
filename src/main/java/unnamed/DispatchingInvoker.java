/*
 * Runs one of six actions on the target object, chosen by the kind given at construction. Each
 * branch casts the target to the type its kind expects, so a kind paired with the wrong target
 * throws ClassCastException on invoke. The result depends on the branch: Boolean.TRUE for a click,
 * Unit for invalidation and event dispatch, a parent, a view model, or a float extent.
 */
package unnamed;

import de.syvorix.mobile.ui.category.CategoryFragment;
import de.syvorix.mobile.ui.settingsdetails.disclaimer.DisclaimerFragment;
import de.syvorix.mobile.ui.settingsdetails.disclaimer.DisclaimerFragment.ViewModelFactory;

import java.util.ArrayList;

public final class DispatchingInvoker implements Function0 {
   public final int kind;
   public final Object target;

   /**
    * The kind must agree with the runtime type of the target, and any kind outside 0 to 4 falls
    * through to the event-dispatch branch.
    */
   public DispatchingInvoker(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Object result = null;
      Object target = this.target;
      switch (kind) {
         case 0: {
            ((ClickableNode)target).onClick.invoke();
            // Reports the click as handled once the target's onClick callback has run.
            return Boolean.TRUE;
         }
         case 1:
            NodeUtils.invalidateIfNeeded((InvalidatableNode)target);
            return Unit.INSTANCE;
         case 2: {
            FragmentBase fragment = (CategoryFragment)target;
            PropertyReference<Object>[] properties = CategoryFragment.$$delegatedProperties;
            return fragment.requireParent();
         }
         case 3: {
            FragmentBase fragment = (DisclaimerFragment)target;
            PropertyReference<Object>[] properties = DisclaimerFragment.bindingProperties;
            ViewModelFactory factory = new ViewModelFactory();
            ModelStore store = fragment.getModelStore();
            ModelExtras extras = fragment.getModelExtras();
            ModelProvider provider = new ModelProvider(store, factory, extras);
            DensityScope modelClass = ClassRefs.of(DisclaimerViewModel.class);
            String qualifiedName = modelClass.getQualifiedName();
            if (qualifiedName != null) {
               // The provider key is the default-key prefix joined with the view model class's
               // qualified name.
               result = (DisclaimerViewModel)provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
            } else {
               // A class without a qualified name cannot be keyed, so result stays null and null
               // is returned if fail returns.
               ExecutorComponent.fail("Local and anonymous classes can not be ViewModels");
            }

            return result;
         }
         case 4: {
            // Largest extent among the group's items, or 0 when empty
            ArrayList items = ((MeasuredItemGroup)target).items;
            if (!items.isEmpty()) {
               result = items.get(0);
               float maxValue = ((MeasuredItem)result).node.extent.getFloatValue();
               int size = items.size();
               int index = 1;
               int lastIndex = size - 1;
               if (1 <= lastIndex) {
                  while(true) {
                     Object candidate = items.get(index);
                     float value = ((MeasuredItem)candidate).node.extent.getFloatValue();
                     // Example: extents 2, 5, 3 give 5, because 5 replaces 2 and 3 does not beat
                     // 5. The strict comparison keeps the first of equal maxima.
                     if (Float.compare(maxValue, value) < 0) {
                        result = candidate;
                        maxValue = value;
                     }

                     if (index == lastIndex) {
                        break;
                     }

                     index++;
                  }
               }
            }

            MeasuredItem largest = (MeasuredItem)result;
            return largest != null ? largest.node.extent.getFloatValue() : 0.0F;
         }
         default: {
            // Any kind other than 0 to 4 treats the target as a HubEvent and passes it to the
            // shared EventHub dispatcher.
            HubEvent event = (HubEvent)target;
            EventHub.INSTANCE.dispatcher.dispatch(event);
            return Unit.INSTANCE;
         }
      }
   }
}
