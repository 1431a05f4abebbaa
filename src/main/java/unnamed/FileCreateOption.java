package unnamed;

import java.nio.file.StandardOpenOption;

/**
 * Listener event whose invoke only casts the listener and checks it for null; createOption
 * separately returns the CREATE open option.
 */
public final class FileCreateOption implements ListenerSet.Event {

  public static StandardOpenOption createOption() {
    return StandardOpenOption.CREATE;
  }

  @Override
  public void invoke(Object listenerObj) {
    Listener listener = (Listener) listenerObj;
    listener.getClass();
  }
}
