/*
 * Caches the platform scroll friction, read once when the class initializes.
 */
package unnamed;

import android.view.ViewConfiguration;

public final class ViewScrollConfig {
  public static final float scrollFriction = ViewConfiguration.getScrollFriction();
}
