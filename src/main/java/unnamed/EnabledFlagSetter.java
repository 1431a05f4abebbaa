/*
 * Configures a kotlinx.serialization JsonBuilder by turning on ignoreUnknownKeys, so Json
 * instances built with it skip keys the target class lacks instead of failing. INSTANCE is the
 * shared object to pass.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.json.JsonBuilder;

public final class EnabledFlagSetter extends Lambda implements Function1 {
   public static final EnabledFlagSetter INSTANCE = new EnabledFlagSetter(1);

   public EnabledFlagSetter(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object value) {
      JsonBuilder builder = (JsonBuilder) value;
      // Fails on a null builder before any setting changes.
      builder.getClass();
      builder.setIgnoreUnknownKeys(true);
      return Unit.INSTANCE;
   }
}
