/*
 * Coordinates widget measurement. measureWidget loads a single reused parameter object from a
 * widget's sizes and behaviours, lets a measurer fill in results, and copies width, height and
 * baseline back onto the widget. applyLayout sizes a container with its minimums zeroed and then
 * restored before running the layout pass. collectMatchConstraints gathers children that stretch
 * to constraints in either direction.
 */
package unnamed;

import java.util.ArrayList;

public final class MeasureCoordinator {
   public final ArrayList<LayoutWidget> matchConstraintWidgets = new ArrayList<>();
   /**
    * Shared by every measureWidget call, so its contents are overwritten on each call.
    */
   public final MeasureParams measure = new MeasureParams();
   public final LayoutContainer layout;

   public MeasureCoordinator(LayoutContainer layout) {
      this.layout = layout;
   }

   public final boolean measureWidget(int strategy, WidgetMeasurer measurer, LayoutWidget widget) {
      LayoutWidget.Behavior[] behaviors = widget.dimensionBehaviors;
      int[] matchDefaults = widget.matchConstraintDefaults;
      MeasureParams measure = this.measure;
      measure.horizontalBehavior = behaviors[0];
      measure.verticalBehavior = behaviors[1];
      measure.horizontalDimension = widget.getWidth();
      measure.verticalDimension = widget.getHeight();
      measure.measuredNeedsSolverPass = false;
      measure.pass = strategy;
      boolean horizontalMatch = measure.horizontalBehavior == LayoutWidget.Behavior.MATCH_CONSTRAINT;
      boolean verticalMatch = measure.verticalBehavior == LayoutWidget.Behavior.MATCH_CONSTRAINT;
      boolean horizontalUseRatio = horizontalMatch && widget.dimensionRatio > 0.0F;
      boolean verticalUseRatio = verticalMatch && widget.dimensionRatio > 0.0F;
      // A ratio-driven dimension whose default mode is 4 is handed to the measurer as fixed at its
      // current size.
      if (horizontalUseRatio && matchDefaults[0] == 4) {
         measure.horizontalBehavior = LayoutWidget.Behavior.FIXED;
      }

      if (verticalUseRatio && matchDefaults[1] == 4) {
         measure.verticalBehavior = LayoutWidget.Behavior.FIXED;
      }

      measurer.measure(widget, measure);
      widget.setWidth(measure.measuredWidth);
      widget.setHeight(measure.measuredHeight);
      widget.hasBaseline = measure.measuredHasBaseline;
      widget.setBaselineDistance(measure.baseline);
      // Resetting the pass leaves the shared params at pass 0 between calls.
      measure.pass = 0;
      return measure.measuredNeedsSolverPass;
   }

   public final void applyLayout(LayoutContainer container, int pass, int width, int height) {
      int minWidth = container.minWidth;
      int minHeight = container.minHeight;
      // Minimums are zeroed while the size is set and then restored, with negatives raised to 0;
      // e.g. minWidth -5 comes back as 0, and 120 stays 120.
      container.minWidth = 0;
      container.minHeight = 0;
      container.setWidth(width);
      container.setHeight(height);
      if (minWidth < 0) {
         container.minWidth = 0;
      } else {
         container.minWidth = minWidth;
      }

      if (minHeight < 0) {
         container.minHeight = 0;
      } else {
         container.minHeight = minHeight;
      }

      LayoutContainer layout = this.layout;
      // The stored layout, not the container argument, receives the pass and runs performLayout.
      layout.pass = pass;
      layout.performLayout();
   }

   public final void collectMatchConstraints(LayoutContainer container) {
      ArrayList<LayoutWidget> widgets = this.matchConstraintWidgets;
      // Cleared first, so the list holds only the current children.
      widgets.clear();
      int size = container.children.size();

      for (int i = 0; i < size; ++i) {
         LayoutWidget widget = container.children.get(i);
         LayoutWidget.Behavior[] behaviors = widget.dimensionBehaviors;
         if (behaviors[0] == LayoutWidget.Behavior.MATCH_CONSTRAINT || behaviors[1] == LayoutWidget.Behavior.MATCH_CONSTRAINT) {
            widgets.add(widget);
         }
      }

      // Marked dirty on every call, even when no widget was collected.
      container.dependencyGraph.dirty = true;
   }

   /**
    * An input and output record for one measurement: behaviours, current dimensions and pass go
    * in; measured size, baseline and the solver-pass flag come out.
    */
   public static final class MeasureParams {
      public LayoutWidget.Behavior horizontalBehavior;
      public LayoutWidget.Behavior verticalBehavior;
      public int horizontalDimension;
      public int verticalDimension;
      public int measuredWidth;
      public int measuredHeight;
      public int baseline;
      public boolean measuredHasBaseline;
      public boolean measuredNeedsSolverPass;
      public int pass;
   }

   /**
    * A callback that performs the actual measurement by writing results into the params it is
    * given.
    */
   public interface WidgetMeasurer {
      void startPass();

      void measure(LayoutWidget widget, MeasureParams measure);
   }
}
