/*
 * DiffUtil callback that treats two items as the same item, and as having unchanged contents,
 * exactly when equals reports them equal.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

public class EqualityDiffCallback<T> extends DiffUtil.ItemCallback<T> {
    @SuppressLint("DiffUtilEquals")
    @Override
    public boolean areItemsTheSame(T oldItem, T newItem) {
        // A null oldItem throws NullPointerException here and in areContentsTheSame.
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(T oldItem, T newItem) {
        return oldItem.equals(newItem);
    }
}
