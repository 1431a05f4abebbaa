/*
 * Wraps a TypedArray of a Context's styled attributes and resolves colour lists, typefaces and
 * drawables by index. It prefers resource-id lookups through helper classes over the TypedArray's
 * own getters. All reads must happen before recycle, which returns the array to the platform. The
 * TypedValue is created lazily and reused across typeface lookups.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

public final class StyledAttributes {
    public final Context context;
    public final TypedArray typedArray;
    public TypedValue typedValue;

    public StyledAttributes(Context context, TypedArray typedArray) {
        this.context = context;
        this.typedArray = typedArray;
    }

    public static StyledAttributes obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        // defStyleRes is passed as 0, so only defStyleAttr and the attribute set supply defaults.
        return new StyledAttributes(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }

    public final ColorStateList resolveColorStateList(int idx) {
        int resourceId;
        // An index with no value, or a value that is not a resource reference (id 0), falls
        // through to the TypedArray.
        if (this.typedArray.hasValue(idx) && (resourceId = this.typedArray.getResourceId(idx, 0)) != 0) {
            ColorStateList colorStateList = ColorStateListResources.getColorStateList(this.context, resourceId);
            // 读取xml上所定义的selector，如果能够找到直接返回。
            if (colorStateList != null)
                return colorStateList;

        }
        return this.typedArray.getColorStateList(idx);
    }

    public final void recycle() {
        this.typedArray.recycle();
    }

    public final Typeface resolveTypeface(int idx, int cookie, TypefaceCallback callback) {
        int id = this.typedArray.getResourceId(idx, 0);
        // Returns null when the attribute holds no resource id, before anything is allocated.
        if (id == 0) {
            return null;
        }
        if (this.typedValue == null) {
            this.typedValue = new TypedValue();
        }
        TypedValue tv = this.typedValue;
        ThreadLocal<TypedValue> threadlocal = FontResources.typedValueCache;
        Context context = this.context;

        // A restricted context gets null instead of a font load.
        if (context.isRestricted()) {
            return null;
        }
        return FontResources.loadFont(context, id, tv, cookie, callback, true, false);
    }

    public final Drawable resolveCachedDrawable(int index) {
        int drawableId = 0;
        // Unlike resolveDrawable, this returns null instead of falling back to
        // TypedArray.getDrawable. The lookup runs while holding the DrawableManager lock.
        if (typedArray.hasValue(index) && (drawableId = typedArray.getResourceId(index, 0)) != 0) {
            DrawableManager manager = DrawableManager.get();
            Drawable drawable;
            synchronized (manager) {
                drawable = manager.resourceManager.getDrawable(context, drawableId, true);
            }
            return drawable;
        }
        return null;
    }

    public final Drawable resolveDrawable(final int index) {
        if (typedArray.hasValue(index)) {

            final int id = typedArray.getResourceId(index, 0);
            if (id != 0) {
                return DrawableResources.getDrawable(context, id);
            }
        }
        return typedArray.getDrawable(index);
    }
}
