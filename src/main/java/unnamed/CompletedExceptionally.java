/*
 * Records a failure cause with a handled flag, stored as 1 or 0, which the public static updater
 * can read or change atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class CompletedExceptionally {
   public static final AtomicIntegerFieldUpdater handledUpdater = AtomicIntegerFieldUpdater.newUpdater(CompletedExceptionally.class, "_handled$volatile");
   public final Throwable cause;
   private volatile int _handled$volatile;

   public CompletedExceptionally(Throwable cause, boolean handled) {
      this.cause = cause;
      this._handled$volatile = handled ? 1 : 0;
   }

   @Override
   public final String toString() {
      // Uses the runtime class name, so subclasses print their own name.
      return this.getClass().getSimpleName() + "[" + this.cause + "]";
   }
}
