/*
 * Makes the onboarding page a Parcelable singleton that carries no data: writeToParcel writes
 * nothing, and reading gives back INSTANCE.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The onboarding's last page, where the push topics are chosen. */
public final class BreakingScreen implements Parcelable {
    public static final BreakingScreen INSTANCE = new BreakingScreen();

    public static final Parcelable.Creator<BreakingScreen> CREATOR = new Parcelable.Creator<BreakingScreen>() {
        @Override
        public BreakingScreen createFromParcel(Parcel parcel) {
            // Reading always returns the one INSTANCE, so a screen restored from a parcel is the
            // same object as any other use of it.
            return INSTANCE;
        }

        @Override
        public BreakingScreen[] newArray(int size) {
            return new BreakingScreen[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
