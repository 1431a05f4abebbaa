/*
 * Creates objects through a stored Constructor. f1 calls it with a null argument array, which
 * matches a no-argument constructor, and any reflection exceptions propagate. toString shows the
 * name of the type2 class.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ReflectiveFontEntry extends k01 {
   public final Class type2;

   public final Constructor constructor;

   public ReflectiveFontEntry(Constructor constructor, Class type2) {
      super(0);
      this.constructor = constructor;
      this.type2 = type2;
   }

   @Override
   public final Object f1() throws IllegalAccessException, InvocationTargetException, InstantiationException {
      return this.constructor.newInstance(null);
   }

   @Override
   public final String toString() {
      return this.type2.getName();
   }
}
