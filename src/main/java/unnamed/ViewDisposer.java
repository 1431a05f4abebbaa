package unnamed;

import com.pelrivo.breakingpush.R;

/**
 * Disposes the composition of the hosted view and removes the view from its window.
 */
public final class ViewDisposer implements Disposable {
   public final HostView view;

   public ViewDisposer(HostView view) {
      this.view = view;
   }

   /**
    * The composition is disposed first, then the lifecycle owner tag is cleared, then the view is
    * removed from its parent immediately.
    */
   @Override
   public final void dispose() {
      HostView hostView = this.view;
      hostView.disposeComposition();
      hostView.setTag(R.id.view_tree_lifecycle_owner, null);
      hostView.parent.removeViewImmediate(hostView);
   }
}
