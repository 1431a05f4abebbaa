/*
 * A per-widget state with a key, a spec and an assigned widget, applied through apply.
 */
package unnamed;

public interface WidgetState {
   void setWidget(LayoutWidget widget);

   void apply();

   LayoutWidget getWidget();

   WidgetSpec getSpec();

   Object getKey();
}
