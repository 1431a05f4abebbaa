/*
 * Reads string columns of one row in a DataHolder-backed buffer. Each getter first calls t with
 * the row and column name, then looks up the column index in c and reads the string from window
 * d[windowIndex]. freeze wraps the reference in a FrozenAssetRef.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;

public final class AssetRef extends DataBufferRef implements Asset {

    @Override
    public final String getId() {
        DataHolder dataHolder = this.dataHolder;
        int i = this.dataRow;

        dataHolder.t(i, "asset_id");
        return this.dataHolder.d[this.windowIndex].getString(i, this.dataHolder.c.getInt("asset_id"));
    }

    @Override
    public final String getAssetKey() {
        DataHolder dataHolder = this.dataHolder;
        int i = this.dataRow;

        dataHolder.t(i, "asset_key");
        return this.dataHolder.d[this.windowIndex].getString(i, this.dataHolder.c.getInt("asset_key"));
    }

    @Override
    public final Object freeze() {
        return new FrozenAssetRef(this);
    }

    public AssetRef(DataHolder dataHolder, int i) {
        super(dataHolder, i);
    }
}
