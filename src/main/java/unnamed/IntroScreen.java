/*
 * Stateless parcelable marker for the intro page, kept as one shared instance.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The onboarding's intro page. */
public final class IntroScreen implements Parcelable {
    public static final IntroScreen INSTANCE = new IntroScreen();

    public static final Parcelable.Creator<IntroScreen> CREATOR = new Parcelable.Creator<IntroScreen>() {
        @Override
        public IntroScreen createFromParcel(Parcel parcel) {
            // Nothing is written to the parcel, so unparcelling reads nothing and returns the same
            // INSTANCE, which keeps reference comparisons valid.
            return INSTANCE;
        }

        @Override
        public IntroScreen[] newArray(int size) {
            return new IntroScreen[size];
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
