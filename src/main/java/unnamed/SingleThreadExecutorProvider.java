/*
 * Provider that creates a new single-thread executor, wrapped in an ExceptionLoggingExecutor, on
 * every get call. SingletonHolder keeps one shared instance of the provider.
 */
package unnamed;

import java.util.concurrent.Executors;

public final class SingleThreadExecutorProvider implements Provider {
   @Override
   public final Object get() {
      return new ExceptionLoggingExecutor(Executors.newSingleThreadExecutor());
   }

   public static final class SingletonHolder {
      public static final SingleThreadExecutorProvider INSTANCE = new SingleThreadExecutorProvider();
   }
}
