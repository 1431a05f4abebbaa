/*
 * Resolves a barrier widget's position from the nodes of the widgets it references. d() builds the
 * links: each referenced widget's start or end node goes into this.h's l list and gets this.h in
 * its k list. connectTo then makes the barrier's own two nodes on that axis read from this.h. a()
 * takes the lowest or highest input value plus the offset z0, and e() copies the result into b0 or
 * c0. a() only scans the l list that d() fills, so d() has to run first.
 */
package unnamed;

public final class BarrierResolution extends qab {
   public BarrierResolution(fm1 widget) {
      super(widget);
   }

   /**
    * Types 0 and 2 take the lowest input value and types 1 and 3 the highest, each plus z0.
    * Example: inputs 10, 40 and 25 with z0 = 5 give 15 for type 0 and 45 for type 1. The
    * dependency argument is not read, and all of this.h.l is scanned again on every call.
    */
   @Override
   public final void a(de2 dependency) {
      x50 barrier = (x50) this.b;
      int barrierType = barrier.x0;

      // -1 marks the minimum as unset, so the first value replaces it, while the maximum starts at
      // 0. With an empty list, type 0 yields z0 - 1 and type 1 yields z0.
      int greaterThanStartValue = -1;
      int greaterThanEndValue = 0;

      for (Object target : this.h.l) {
         int value = ((je2) target).g;
         greaterThanEndValue = Math.max(greaterThanEndValue, value);

         if(greaterThanStartValue == -1 || value < greaterThanStartValue) {
            greaterThanStartValue = value;
         }
      }

      if (barrierType == 0 || barrierType == 2) {
         this.h.d(greaterThanStartValue + barrier.z0);
         return;
      }
      this.h.d(greaterThanEndValue + barrier.z0);
      return;
   }

   /**
    * Does nothing unless the widget is an x50. Sets the node kind from x0 and links the start node
    * (types 0 and 2) or end node (types 1 and 3) of each referenced widget on the matching axis.
    * An x0 outside 0 to 3 leaves the node without inputs.
    */
   @Override
   public final void d() {
      final fm1 barrier = this.b;
      if (!(barrier instanceof x50)) {
         return;
      }
      je2 node = this.h;
      node.b = true;

      x50 barrierWidget = (x50)barrier;
      int barrierType = barrierWidget.x0;
      boolean allowsGoneWidgets = barrierWidget.y0;

      if (barrierType == 0) {
         node.e = je2.a.LEFT;

         // Only the first w0 entries of v0 are read. Widgets whose j0 is 8 are skipped unless y0
         // is set.
         for (int i = 0; i < barrierWidget.w0; i++) {
            fm1 widget = barrierWidget.v0[i];
            if (allowsGoneWidgets || widget.j0 != 8) {
               je2 anchor = widget.d.h;
               anchor.k.add(node);
               node.l.add(anchor);
            }
         }

         this.connectTo(this.b.d.h);
         this.connectTo(this.b.d.i);
      } else if (barrierType == 1) {
         node.e = je2.a.RIGHT;

         for (int i = 0; i < barrierWidget.w0; i++) {
            fm1 widget = barrierWidget.v0[i];
            if (allowsGoneWidgets || widget.j0 != 8) {
               je2 anchor = widget.d.i;
               anchor.k.add(node);
               node.l.add(anchor);
            }
         }

         this.connectTo(this.b.d.h);
         this.connectTo(this.b.d.i);

      } else if (barrierType == 2) {
         node.e = je2.a.TOP;

         for (int i = 0; i < barrierWidget.w0; i++) {
            fm1 widget = barrierWidget.v0[i];
            if (allowsGoneWidgets || widget.j0 != 8) {
               je2 anchor = widget.e.h;
               anchor.k.add(node);
               node.l.add(anchor);
            }
         }

         this.connectTo(this.b.e.h);
         this.connectTo(this.b.e.i);

      } else if (barrierType == 3) {
         node.e = je2.a.BOTTOM;

         for (int i = 0; i < barrierWidget.w0; i++) {
            fm1 widget = barrierWidget.v0[i];
            if (allowsGoneWidgets || widget.j0 != 8) {
               je2 anchor = widget.e.i;
               anchor.k.add(node);
               node.l.add(anchor);
            }
         }

         this.connectTo(this.b.e.h);
         this.connectTo(this.b.e.i);

      }
   }

   /**
    * Types 0 and 1 (LEFT, RIGHT) store the resolved value in b0. Every other x0 stores it in c0.
    */
   @Override
   public final void e() {
      final fm1 barrier = this.b;
      if (!(barrier instanceof x50)) {
         return;
      }

      final x50 barrierWidget = (x50)barrier;
      if (barrierWidget.x0 == 0 || barrierWidget.x0 == 1) {
         barrier.b0 = this.h.g;
      } else {
         barrier.c0 = this.h.g;
      }
   }

   @Override
   public final void f() {
      c = null;
      h.c();
   }

   @Override
   public final boolean k() {
      return false;
   }

   /**
    * The reverse of the links made in d()'s loops: anchor joins this.h's k list and this.h joins
    * anchor's l list.
    */
   public final void connectTo(je2 anchor) {
      je2 resolutionAnchor = this.h;
      resolutionAnchor.k.add(anchor);
      anchor.l.add(resolutionAnchor);
   }
}
