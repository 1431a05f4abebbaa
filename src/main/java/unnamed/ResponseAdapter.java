package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

/**
 * Turns an ApiCall into another object; responseType names the type this adapter handles.
 */
public interface ResponseAdapter<R, T> {

    Type responseType();

    Object adapt(ApiCall call);

    /**
     * Creates {@link ResponseAdapter} instances for a type and its annotations, or returns null
     * if the type is not handled.
     */
    abstract class AdapterFactory {

        @Nullable
        public abstract ResponseAdapter get(Type type, Annotation[] annotations);
    }
}
