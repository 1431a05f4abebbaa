package unnamed;

import android.widget.AutoCompleteTextView;

/**
 * When the dropdown is dismissed, it sets m to true on the xr2, records the current wall-clock
 * time in o, and then calls s(false).
 */
public final class rr2 implements AutoCompleteTextView.OnDismissListener {
    public final xr2 a;

    public rr2(xr2 a) {
        this.a = a;
    }

    @Override
    public final void onDismiss() {
        xr2 delegate = this.a;
        delegate.m = true;
        delegate.o = System.currentTimeMillis();
        delegate.s(false);
    }
}
