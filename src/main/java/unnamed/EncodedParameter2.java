/*
 * Declares a parameter annotation that is kept at run time and carries an encoding string,
 * "binary" unless set.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedParameter2 {
    String encoding() default "binary";
}
