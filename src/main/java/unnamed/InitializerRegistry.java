/*
 * Collects at most one initializer per class, in registration order, and turns them into an
 * InitializerViewModelFactory. build copies only the factories present when it is called.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects one initializer per class and builds an {@link InitializerViewModelFactory} from them.
 */
public final class InitializerRegistry {
   public final LinkedHashMap initializers = new LinkedHashMap<>();

   public final void register(ClassRef clazz, Function1 initializer) {
      initializer.getClass();
      Map map = this.initializers;
      // A duplicate class is reported through failWithSuffix, and the first registration stays in
      // the map.
      if (!map.containsKey(clazz)) {
         map.put(clazz, new ScopedFactory<>(clazz, initializer));
         return;
      }
      MessageErrors.failWithSuffix("A `initializer` with the same `clazz` has already been added: ", clazz.getName(), 46);
   }

   public final InitializerViewModelFactory build() {
      Collection values = initializers.values();
      values.getClass();
      ScopedFactory[] factories;
      // Factories appear in registration order, because the map is a LinkedHashMap.
      return new InitializerViewModelFactory(Arrays.copyOf(factories = (ScopedFactory[]) values.toArray(new ScopedFactory[0]),
            factories.length));
   }
}
