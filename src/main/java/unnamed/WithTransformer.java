/*
 * Annotation kept at runtime, for types and type uses, that names a ValueTransformer class through
 * with. By default it names ValueTransformer itself.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.TYPE_USE})
public @interface WithTransformer {
  Class<? extends ValueTransformer> with() default ValueTransformer.class;
}
