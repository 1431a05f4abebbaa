/*
 * Static helpers for views and rounded shapes. They build a qf8 that uses one corner value on all
 * four corners and check whether a qf8's corners are uniform. They also call a() on the handles
 * kept in each view tag across a view tree and read a ValueProvider value. The last is a
 * subtraction that floors at zero and passes Integer.MAX_VALUE through unchanged.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Objects;

public final class ViewUtilsKt {
    public static final qf8 createRoundRect(float left, float top, float right, float bottom, long cornerRadius) {
        // Splits the long into its high and low 32-bit halves as floats and repacks them in the
        // same positions. That one value then fills all four corners.
        float radiusX = Float.intBitsToFloat(((int)(cornerRadius >> 0x20)));
        float radiusY = Float.intBitsToFloat(((int)(cornerRadius & 0xFFFFFFFFL)));
        long xyCornerRadius = (long)Float.floatToRawIntBits(radiusX) << 0x20 | (long)Float.floatToRawIntBits(radiusY) & 0xFFFFFFFFL;
        return new qf8(left, top, right, bottom, xyCornerRadius, xyCornerRadius, xyCornerRadius, xyCornerRadius);
    }

    public static final void disposeViewTree(View view) {
        Objects.requireNonNull(view);
        // Walks the view and the views produced by the j3b-based iterator. For each, a() is called
        // on the handles in its tag list, from the last index down to zero.
        Iterator2 viewList = ModuleUtils.createStateHolder(new j3b(view, null));
        while(viewList.hasNext()) {
            View viewChild = (View)viewList.next();
            final ArrayList disposableHandles = ViewUtilsKt.getOrCreateViewTag(viewChild).a;
            int lastIndex = CollectionIndex.g(disposableHandles);
            for(int i = lastIndex; -1 < i; --i) {
                ls7 disposableHandle = (ls7)disposableHandles.get(i);
                disposableHandle.a();
            }
        }
    }

    public static final Object retainedValueOf(mo4 owner) {
        Object current = owner.K();
        ValueProvider valueProvider = current instanceof ValueProvider ? ((ValueProvider)current) : null;
        // Returns null when K() returns null or anything other than a ValueProvider.
        return valueProvider == null ? null : valueProvider.R();
    }

    public static final ms7 getOrCreateViewTag(View view) {
        // The tag is created on first use under a fixed resource id, so later calls on the same
        // view return the same instance.
        ms7 tag = (ms7)view.getTag(2131362773);
        if(tag == null) {
            tag = new ms7();
            view.setTag(2131362773, tag);
        }
        return tag;
    }

    public static final boolean isUniformCornerRadius(qf8 rect) {
        long v = rect.e;
        // Uniform means the high and low int halves of e are equal and f, g and h hold the same
        // long as e. The comparison is on bits, so 0.0 and -0.0 count as different.
        return (long)((int)(v >> 0x20)) == (long)((int)(v & 0xFFFFFFFFL)) && rect.e == rect.f && rect.e == rect.g && rect.e == rect.h;
    }

    public static final int subtractClamped(int value, int amount) {
        // Integer.MAX_VALUE is returned unchanged, whatever the amount.
        if (value == 0x7FFFFFFF) {
            return value;
        }
        int difference = value - amount;
        // A negative difference floors to 0: 5 minus 8 gives 0, while 8 minus 5 gives 3.
        return difference < 0 ? 0 : difference;
    }
}
