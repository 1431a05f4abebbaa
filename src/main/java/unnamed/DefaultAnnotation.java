/*
 * Shared runtime instance of the MarkerAnnotation annotation type: it equals any MarkerAnnotation,
 * hashes to 0 as a member-less annotation does, and prints as "@" plus the type's name and "()".
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class DefaultAnnotation implements MarkerAnnotation {


    public static final DefaultAnnotation DEFAULT = new DefaultAnnotation();

    @Override
    public final Class<? extends Annotation> annotationType() {
        return MarkerAnnotation.class;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final boolean equals( Object other) {
        return other instanceof MarkerAnnotation;
    }

    @Override
    public final String toString() {
        String name = MarkerAnnotation.class.getName();
        return "@" + name + "()";
    }
}
