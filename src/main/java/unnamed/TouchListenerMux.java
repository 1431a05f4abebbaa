/*
 * Forwards RecyclerView item touch events to a listener looked up per event from a registry,
 * unless a child has disallowed interception. The flag set by
 * onRequestDisallowInterceptTouchEvent(true) blocks forwarding until the next ACTION_DOWN or a
 * reset clears it.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

public final class TouchListenerMux implements RecyclerView.OnItemTouchListener, Resettable {
   public boolean intercepting;
   public final ListenerRegistry<RecyclerView.OnItemTouchListener> listeners = new ListenerRegistry<>(new NoOpItemTouchListener());

   @Override
   public final boolean isReady() {
      return this.intercepting;
   }

   @Override
   public final void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
      if (!this.intercepting) {
         this.listeners.forEvent(event).onTouchEvent(recyclerView, event);
      }
   }

   public final void setListener(ToolKey key, RecyclerView.OnItemTouchListener listener) {
      Preconditions.checkArgument(listener != null);
      HashMap handlers = this.listeners.handlers;
      if (listener == null && handlers.containsKey(key)) {
         handlers.remove(key);
         return;
      }

      handlers.put(key, listener);
   }

   @Override
   public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
      // Action 0 is ACTION_DOWN, so a new gesture lifts the block before deciding.
      if (this.intercepting && event.getActionMasked() == 0) {
         this.intercepting = false;
      }

      return !this.intercepting && this.listeners.forEvent(event).onInterceptTouchEvent(recyclerView, event);
   }

   @Override
   public final void onRequestDisallowInterceptTouchEvent(boolean disallow) {
      // A false request never clears the flag; only a new down event or reset does.
      if (!disallow) {
         return;
      }

      this.intercepting = disallow;
   }

   @Override
   public final void reset() {
      this.intercepting = false;
   }
}
