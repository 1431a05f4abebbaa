/*
 * Groups small callbacks. It returns the platform's consumed WindowInsets and builds, but does not
 * throw, an UnsupportedOperationException after handing the parcel to ParcelHelper.verify. accept
 * forwards to CallbackTarget.handle, and invoke calls notifyBegin then notifyDone.
 */
package unnamed;

import android.os.Parcel;
import android.view.WindowInsets;

public final class ActionAdapter2 implements ListenerQueue.Event, Consumer {
    public static WindowInsets consumedWindowInsets() {
        return WindowInsets.CONSUMED;
    }

    public static UnsupportedOperationException createUnsupportedOperation(Parcel parcel) {
        ParcelHelper.verify(parcel);
        return new UnsupportedOperationException();
    }

    @Override
    public void accept(Object target) {
        ((CallbackTarget)target).handle();
    }

    @Override
    public void invoke(Object listener) {
        PlaybackEventListener eventListener = (PlaybackEventListener)listener;
        eventListener.notifyBegin();
        eventListener.notifyDone();
    }
}
