/*
 * Typed navigation arguments for a fullscreen player screen, holding two values in a HashMap keyed
 * by the same strings used in the Bundle. fromBundle reads both keys and throws when either is
 * absent or null, so an instance it returns holds both. toBundle writes back whichever keys are
 * present, choosing Parcelable or Serializable storage by the value's class. The getters cast map
 * entries, and equals and hashCode compare key presence and values.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import de.syvorix.mobile.ui.player.util.HeuteVideoConfig;
import de.ralvarex.android.zappp2.pip.ZapppPipActivityArgs;

import java.io.Serializable;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerFullscreenActivityArgs implements NavArgs {
    /**
     * Keys are the Bundle key strings themselves, so fromBundle, the getters and toBundle all
     * share one set of names.
     */
    public final HashMap arguments = new HashMap();

    public static PlayerFullscreenActivityArgs fromBundle(Bundle bundle) {
        HeuteVideoConfig heuteVideoConfig;
        ZapppPipActivityArgs zapppPipActivityArgs;
        PlayerFullscreenActivityArgs playerFullscreenActivityArgs = new PlayerFullscreenActivityArgs();
        // The bundle needs this class's loader before get(), otherwise it may fail to rebuild
        // Parcelable or Serializable values of app classes.
        bundle.setClassLoader(PlayerFullscreenActivityArgs.class.getClassLoader());
        // The first key is checked before videoConfig, so when both are missing the error names
        // the first key.
        if (bundle.containsKey("Zappp.EXTRA_PIP_ACTIVITY_ARGS")) {
            // The check is on the declared class, not on the value; a type that is neither
            // Parcelable nor Serializable throws IllegalStateException.
            if (!Parcelable.class.isAssignableFrom(ZapppPipActivityArgs.class) && !Serializable.class.isAssignableFrom(ZapppPipActivityArgs.class)) {
                Intrinsics.throwIllegalState(ZapppPipActivityArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
            // A present key whose value is null throws IllegalArgumentException instead of storing
            // null.
            zapppPipActivityArgs = (ZapppPipActivityArgs) bundle.get("Zappp.EXTRA_PIP_ACTIVITY_ARGS");
            if (zapppPipActivityArgs == null) {
                Intrinsics.throwIllegalArgument("Argument \"Zappp.EXTRA_PIP_ACTIVITY_ARGS\" is marked as non-null but was passed a null value.");
                return null;
            }
            playerFullscreenActivityArgs.arguments.put("Zappp.EXTRA_PIP_ACTIVITY_ARGS", zapppPipActivityArgs);
            if (bundle.containsKey("videoConfig")) {
                if (!Parcelable.class.isAssignableFrom(HeuteVideoConfig.class) && !Serializable.class.isAssignableFrom(HeuteVideoConfig.class)) {
                    Intrinsics.throwIllegalState(HeuteVideoConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    return null;
                }
                heuteVideoConfig = (HeuteVideoConfig) bundle.get("videoConfig");
                if (heuteVideoConfig == null) {
                    Intrinsics.throwIllegalArgument("Argument \"videoConfig\" is marked as non-null but was passed a null value.");
                    return null;
                }
                playerFullscreenActivityArgs.arguments.put("videoConfig", heuteVideoConfig);
                return playerFullscreenActivityArgs;
            } else {
                Intrinsics.throwIllegalArgument("Required argument \"videoConfig\" is missing and does not have an android:defaultValue");
                return null;
            }
        } else {
            Intrinsics.throwIllegalArgument("Required argument \"Zappp.EXTRA_PIP_ACTIVITY_ARGS\" is missing and does not have an android:defaultValue");
            return null;
        }
    }

    /**
     * Returns null when the key was never put, for example on an instance created with the
     * constructor and never filled.
     */
    public final HeuteVideoConfig getVideoConfig() {
        return (HeuteVideoConfig) this.arguments.get("videoConfig");
    }

    public final ZapppPipActivityArgs getPipActivityArgs() {
        return (ZapppPipActivityArgs) this.arguments.get("Zappp.EXTRA_PIP_ACTIVITY_ARGS");
    }

    /**
     * Instances of the same class are equal when both keys have the same presence on each side and
     * equal values, with two nulls counted as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && obj.getClass() == getClass()) {
            PlayerFullscreenActivityArgs playerFullscreenActivityArgs = (PlayerFullscreenActivityArgs) obj;
            HashMap map = this.arguments;
            // Returns false if either side has a key the other lacks, or if the first values
            // differ; videoConfig presence is checked here and its value on the next line.
            if (map.containsKey("Zappp.EXTRA_PIP_ACTIVITY_ARGS") != playerFullscreenActivityArgs.arguments.containsKey("Zappp.EXTRA_PIP_ACTIVITY_ARGS") || (getPipActivityArgs() != null ? !getPipActivityArgs().equals(playerFullscreenActivityArgs.getPipActivityArgs()) : playerFullscreenActivityArgs.getPipActivityArgs() != null) || map.containsKey("videoConfig") != playerFullscreenActivityArgs.arguments.containsKey("videoConfig")) {
                return false;
            }
            return getVideoConfig() == null ? playerFullscreenActivityArgs.getVideoConfig() == null : getVideoConfig().equals(playerFullscreenActivityArgs.getVideoConfig());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int videoConfigHash;
        // Example: both values null give (0 + 31) * 31 + 0 = 961; hashes h and g give (h + 31) *
        // 31 + g, with int overflow wrapping around.
        int pipArgsHash = ((getPipActivityArgs() != null ? getPipActivityArgs().hashCode() : 0) + 31) * 31;
        if (getVideoConfig() != null) {
            videoConfigHash = getVideoConfig().hashCode();
        } else {
            videoConfigHash = 0;
        }
        return pipArgsHash + videoConfigHash;
    }

    /**
     * Keys absent from the map are left out of the bundle, so a round trip through fromBundle
     * keeps the same key set.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        HashMap map = this.arguments;
        if (map.containsKey("Zappp.EXTRA_PIP_ACTIVITY_ARGS")) {
            ZapppPipActivityArgs zapppPipActivityArgs = (ZapppPipActivityArgs) map.get("Zappp.EXTRA_PIP_ACTIVITY_ARGS");
            // Parcelable types, and null values of any type, go through putParcelable; only a
            // non-null value of a Serializable, non-Parcelable type uses putSerializable.
            if (!Parcelable.class.isAssignableFrom(ZapppPipActivityArgs.class) && zapppPipActivityArgs != null) {
                if (Serializable.class.isAssignableFrom(ZapppPipActivityArgs.class)) {
                    bundle.putSerializable("Zappp.EXTRA_PIP_ACTIVITY_ARGS", Serializable.class.cast(zapppPipActivityArgs));
                } else {
                    Intrinsics.throwIllegalState(ZapppPipActivityArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    return null;
                }
            } else {
                bundle.putParcelable("Zappp.EXTRA_PIP_ACTIVITY_ARGS", Parcelable.class.cast(zapppPipActivityArgs));
            }
        }
        if (map.containsKey("videoConfig")) {
            HeuteVideoConfig videoConfig = (HeuteVideoConfig) map.get("videoConfig");
            // Same storage choice as for the first key, applied to videoConfig.
            if (!Parcelable.class.isAssignableFrom(HeuteVideoConfig.class) && videoConfig != null) {
                if (Serializable.class.isAssignableFrom(HeuteVideoConfig.class)) {
                    bundle.putSerializable("videoConfig", Serializable.class.cast(videoConfig));
                } else {
                    Intrinsics.throwIllegalState(HeuteVideoConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    return null;
                }
            } else {
                bundle.putParcelable("videoConfig", Parcelable.class.cast(videoConfig));
            }
        }
        return bundle;
    }

    @Override
    public final String toString() {
        // Prints the getter results, so an absent key shows as null.
        return "PlayerFullscreenActivityArgs{ZapppEXTRAPIPACTIVITYARGS=" + getPipActivityArgs() + ", videoConfig=" + getVideoConfig() + "}";
    }
}
