/*
 * Runs one of several small actions chosen by classId when invoked as a zero-argument function.
 * Each branch casts target to the type that branch expects.
 */
package unnamed;

import android.app.Activity;

import de.syvorix.mobile.ui.settingsdetails.disclaimer.DisclaimerFragment;
import de.syvorix.mobile.ui.web.zdfbrowser.ExozetWebFragment;

import java.util.List;

import okhttp3.Handshake;

public final class ActionTask implements Function0 {
    /**
     * Selects the branch in invoke. target must have the type that branch casts to, or invoke
     * throws ClassCastException.
     */
    public final int classId;
    public final Object target;

    public ActionTask(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        Object obj = this.target;
        switch (i) {
            case 0:
                // The mask clears the top bit of each 32-bit half of the packed value before the
                // fixed comparison, so those two bits never affect the result.
                return Boolean.valueOf((((PackedSizeSource) obj).packed() & 0x7fffffff7fffffffL) != 9205357640488583168L);
            case 1:
                return new PrivacySettingsAction((DisclaimerFragment) obj).invoke();
            case 2:
                ExozetWebFragment exozetWebFragment = (ExozetWebFragment) obj;
                KProperty<Object>[] kPropertyArr = ExozetWebFragment.bindingProperties;
                // Closing finishes the host activity only when the navigation arguments ask for
                // it; both paths return Unit.
                if (exozetWebFragment.getNavArgs().getValue().finishOnClose) {
                    Activity activity = exozetWebFragment.getActivity();
                    // getActivity can return null for a detached fragment, and then nothing is
                    // finished.
                    if (activity != null) {
                        activity.finish();
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                return ((Handshake.Companion) null).b((List) obj);
        }
    }
}
