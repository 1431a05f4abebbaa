package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * Applies a pending tint list and tint mode to the check-mark drawable of its qr view. Flags d and
 * e record whether b and c should be applied.
 */
public final class rr {
    public boolean f;
    public ColorStateList b = null;
    public PorterDuff.Mode c = null;
    public boolean d = false;
    public boolean e = false;
    public final qr a;

    public rr(qr a) {
        this.a = a;
    }

    public final void a() {
        qr view = this.a;
        Drawable checkMarkDrawable = view.getCheckMarkDrawable();
        // Nothing happens when the view has no drawable or neither flag is set.
        if (checkMarkDrawable != null && (d || e)) {
            // mutate() gives this drawable its own state, so tinting it does not change other
            // drawables that share the same constant state.
            Drawable drawable = up2.d(checkMarkDrawable).mutate();
            if (d) {
                drawable.setTintList(b);
            }
            if (e) {
                drawable.setTintMode(c);
            }
            // The view's current drawable state is reapplied so a stateful drawable shows the
            // right tint at once.
            if (drawable.isStateful()) {
                drawable.setState(view.getDrawableState());
            }
            view.setCheckMarkDrawable(drawable);
        }
    }
}
