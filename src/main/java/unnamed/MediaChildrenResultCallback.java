/*
 * The result for a media browser children request. onResult writes each MediaItem into its own
 * Parcel and passes the list to the wrapped result. onDetach detaches the wrapped result's inner
 * result.
 */
package unnamed;

import android.os.Build;
import android.os.Parcel;
import android.support.v4.media.MediaBrowserCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MediaChildrenResultCallback extends MediaBrowserServiceBase.Result {
    public final MediaBrowserServiceBase.ResultWrapper resultCallback;

    public MediaChildrenResultCallback(String str, MediaBrowserServiceBase.ResultWrapper resultWrapper) {
        super(str);
        this.resultCallback = resultWrapper;
    }

    @Override
    public final void onDetach() {
        this.resultCallback.result.detach();
    }

    @Override
    public final void onResult(Object obj) {
        List parcels;
        List<MediaBrowserCompat.MediaItem> list = (List) obj;
        // A null list is sent as null on API 24 and above, and as an empty list below API 24.
        if (list == null) {
            parcels = Build.VERSION.SDK_INT >= 24 ? null : Collections.emptyList();
        } else {
            ArrayList arrayList2 = new ArrayList(list.size());
            for (MediaBrowserCompat.MediaItem mediaItem : list) {
                // Each item gets a separate Parcel, written with flags 0. The parcels are not
                // recycled here; they go out with the list.
                Parcel obtain = Parcel.obtain();
                mediaItem.writeToParcel(obtain, 0);
                arrayList2.add(obtain);
            }
            parcels = arrayList2;
        }
        this.resultCallback.sendResult(parcels);
    }
}
