/*
 * Adapts a view property for char sequences: reads go through k2b.j.b, writes go through k2b.j.c,
 * and d reports whether two values differ.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class CharSequenceTagProperty extends k2b.b {
    public CharSequenceTagProperty(int tagKey, Class type, int contentChangeType, int minSdk) {
        super(tagKey, type, contentChangeType, minSdk);
    }

    @Override
    public final Object a(View view) {
        return k2b.j.b(view);
    }

    @Override
    public final void b(View view, Object value) {
        k2b.j.c(view, (CharSequence) value);
    }

    @Override
    public final boolean d(Object oldValue, Object newValue) {
        // TextUtils.equals compares content and accepts nulls, so two nulls count as unchanged and
        // null against text counts as changed.
        return !TextUtils.equals((CharSequence) oldValue, (CharSequence) newValue);
    }
}
