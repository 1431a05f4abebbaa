/*
 * Holds two mutable lists and an enabled flag that starts true.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemQueue {
   public final ArrayList items = new ArrayList<>();
   public final ArrayList pending = new ArrayList<>();
   public boolean enabled = true;
}
