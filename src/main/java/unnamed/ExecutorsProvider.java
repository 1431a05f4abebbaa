/*
 * Supplier whose every get call returns the result of ExecutorsRegistrar.a().
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;

public final class ExecutorsProvider implements Supplier {
    @Override
    public final Object get() {
        return ExecutorsRegistrar.a();
    }
}
