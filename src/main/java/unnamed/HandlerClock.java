package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * An interface through which clocks can be read and handlers created.
 */
public interface HandlerClock {

  public long elapsedRealtime();

  public HandlerWrapper createHandler(Looper looper, Handler.Callback callback);

  public long uptimeMillis();

  /**
   * Interface field, so it is implicitly public static final and shared by every caller.
   */
  HandlerClock DEFAULT_CLOCK = new SystemHandlerClock();
}
