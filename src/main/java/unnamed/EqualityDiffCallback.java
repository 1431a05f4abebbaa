package unnamed;

import android.annotation.SuppressLint;

/**
 * Both checks compare with equals, so oldItem must never be null.
 */
public class EqualityDiffCallback<T> extends androidx.recyclerview.widget.l.e<T> {
    @SuppressLint("DiffUtilEquals")
    @Override
    public boolean a(T oldItem, T newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean b(T oldItem, T newItem) {
        return oldItem.equals(newItem);
    }
}
