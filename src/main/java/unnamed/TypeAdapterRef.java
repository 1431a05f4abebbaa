package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime so it can be read by reflection on types and fields.
 */
@Target({ElementType.TYPE, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeAdapterRef {
    /**
     * Whether null-safe handling is applied; defaults to {@code true}.
     */
    boolean nullSafe() default true;

    /**
     * The type adapter to use for the annotated type
     * or the type of the annotated field.
     */
    Class<?> value();
}
