/*
 * Creates an instance by calling a stored static method with the stored class and int, and
 * toString shows the class name.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveCall extends BaseConverter {
   public final Method method;
   public final Class type3;
   public final int value;

   public ReflectiveCall(Method method, Class type3, int value) {
      super(0);
      this.method = method;
      this.type3 = type3;
      this.value = value;
   }

   // Invokes the static method with (type, value)
   @Override
   public final Object createInstance() throws InvocationTargetException, IllegalAccessException {
      Integer boxedValue = this.value;
      Object[] args = {this.type3, boxedValue};
      // The receiver is null, so the method must be static. An exception thrown by the method
      // arrives wrapped in InvocationTargetException.
      return this.method.invoke(null, args);
   }

   @Override
   public final String toString() {
      return this.type3.getName();
   }
}
