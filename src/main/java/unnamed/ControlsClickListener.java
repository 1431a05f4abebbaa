/*
 * A click listener that picks an action from the position its inner holder reports. Position 0
 * passes field g to d and position 1 passes field i to d, both with z as the anchor. Any other
 * position calls dismiss on k.
 */
package unnamed;

import android.view.View;

public final class ControlsClickListener implements View.OnClickListener {

    public final androidx.media3.ui.c.f inner;

    public ControlsClickListener(androidx.media3.ui.c.f inner) {
        this.inner = inner;
    }

    @Override
    public final void onClick(View v) {
        androidx.media3.ui.c.f holder = inner;
        androidx.media3.ui.c controlView = holder.this$0;
        int position = holder.o();
        View anchor = controlView.z;
        if (position == 0) {
            androidx.media3.ui.c.d adapter = controlView.g;
            // getClass() throws NullPointerException when z is null, so d is never reached with a
            // null anchor.
            anchor.getClass();
            controlView.d(adapter, anchor);
            return;
        }
        if (position == 1) {
            androidx.media3.ui.c.a adapter = controlView.i;
            anchor.getClass();
            controlView.d(adapter, anchor);
            return;
        }
        controlView.k.dismiss();
    }
}
