/*
 * Builds a MediaRenderer array from a Handler and four RendererEvents.Listener callbacks supplied
 * by the caller.
 */
package unnamed;

import android.os.Handler;

public interface HandlerBoundFactory {
  MediaRenderer[] createHandlers(Handler handler, RendererEvents.Listener captionHandler, RendererEvents.Listener metadataHandler, RendererEvents.Listener audioRendererEventListener, RendererEvents.Listener textRendererOutput);
}
