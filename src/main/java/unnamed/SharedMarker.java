/*
 * Marker interface that exposes a single shared Holder instance through HOLDER.
 */
package unnamed;

public interface SharedMarker extends MarkerBase {
   public static final Holder HOLDER = Holder.$$INSTANCE;

   public static final class Holder {
      public static final Holder $$INSTANCE = new Holder();
   }
}
