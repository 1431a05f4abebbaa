/*
 * Two view helpers. inflateView inflates layout resource i with the first group's context, using
 * the second group as parent and z as the attach flag. throwNoViewHolderFor appends the position
 * and view type to the caller's message and then always throws.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewInflaterKt {
    public static View inflateView(ViewGroup viewGroup, int i, ViewGroup viewGroup2, boolean z) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup2, z);
        return inflate;
    }

    public static void throwNoViewHolderFor(StringBuilder sb, int i, int i2) {
        sb.append(" for item at position = ").append(i);
        sb.append(" for viewType = ").append(i2);
        // The caller's StringBuilder is modified before the throw, so it keeps the appended text.
        throw new NullPointerException(sb.toString());
    }
}
