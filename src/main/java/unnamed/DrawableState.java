/*
 * Drawable.ConstantState that creates vgb drawables pointing back at this state and optionally
 * wrapping a fresh drawable from an inner constant state. The configurations it reports combine
 * its own mask with the inner state's mask.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class DrawableState extends Drawable.ConstantState {
    public int changingConfigs;
    public Drawable.ConstantState constantState;
    public ColorStateList tint;
    public PorterDuff.Mode tintMode;

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        int changingConfigurations = this.changingConfigs;
        Drawable.ConstantState constantState = this.constantState;
        // A bitwise OR merges the two masks; for example, 0x1 | 0x4 gives 0x5, and with no inner
        // state only the own mask counts.
        return changingConfigurations | (constantState != null ? constantState.getChangingConfigurations() : 0);
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources resources) {
        ugb drawable = new vgb();
        // Each new drawable keeps a reference to this same state object, so all drawables created
        // here share it.
        drawable.d = this;
        Drawable.ConstantState constantState = this.constantState;
        if (constantState != null) {
            // The inner state builds a new drawable on each call, so wrapped drawables are not
            // shared between created instances.
            drawable.a(constantState.newDrawable(resources));
        }
        vgb.f();
        return drawable;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        // Delegates with null resources.
        return newDrawable(null);
    }
}
