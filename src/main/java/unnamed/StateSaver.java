/*
 * Exports state as a Bundle and restores it from a Parcelable.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

public interface StateSaver {
    public Bundle getState();

    public void setState(Parcelable parcelable);
}
