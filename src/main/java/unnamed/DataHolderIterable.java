/*
 * Iterates over a Google Play services DataHolder and also owns its release. release and close
 * both close the holder and do nothing when it is null. Each iterator() call returns a new
 * DataHolderIterator over this object.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;

import java.io.Closeable;
import java.util.Iterator;

public abstract class DataHolderIterable<T> implements Iterable, Releasable, Closeable {
    public final DataHolder dataHolder;

    public DataHolderIterable(DataHolder dataHolder) {
        this.dataHolder = dataHolder;
    }

    @Override
    public final void release() {
        DataHolder dataHolder = this.dataHolder;
        if (dataHolder != null) {
            dataHolder.close();
        }
    }

    @Override
    public final void close() {
        release();
    }

    @Override
    public final Iterator<T> iterator() {
        return new DataHolderIterator<T>(this);
    }
}
