/*
 * Describes one navigation action from the home screen to the fullscreen player, with its two
 * arguments held in a string-keyed map. The constructor fills both keys, the getters read them
 * back with a cast, and getArguments copies them into a Bundle for the navigation library. equals
 * and hashCode are built from the same two values, so two actions built from equal arguments
 * compare equal and hash alike.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import de.syvorix.mobile.ui.player.util.HeuteVideoConfig;
import de.ralvarex.android.zappp2.pip.ZapppPipActivityArgs;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

/**
 * The raw HashMap holds values of two different types, so every put is unchecked.
 */
@SuppressWarnings("unchecked")
public final class ActionHomeToPlayerFullscreen implements NavDirections {

    /**
     * Keyed by the same strings that getArguments uses as Bundle keys, so a value put here under
     * one key shows up in the Bundle under that same key.
     */
    public final HashMap arguments = new HashMap();

    public ActionHomeToPlayerFullscreen(ZapppPipActivityArgs params, HeuteVideoConfig videoConfig) {
        this.arguments.put("Zappp.EXTRA_PIP_ACTIVITY_ARGS", params);
        this.arguments.put("videoConfig", videoConfig);
    }

    @Override
    public int getActionId() {
        return 2131361884;
    }

    public HeuteVideoConfig getVideoConfig() {
        return ((HeuteVideoConfig) this.arguments.get("videoConfig"));
    }

    public ZapppPipActivityArgs getPipActivityArgs() {
        return (ZapppPipActivityArgs) this.arguments.get("Zappp.EXTRA_PIP_ACTIVITY_ARGS");
    }


    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionHomeToPlayerFullscreen that = (ActionHomeToPlayerFullscreen) object;
        // Compares key presence first and then the values, null-safely. The action id is not
        // compared, since it is the same constant for every instance.
        return (this.arguments.containsKey("Zappp.EXTRA_PIP_ACTIVITY_ARGS") == that.arguments.containsKey("Zappp.EXTRA_PIP_ACTIVITY_ARGS"))
                && (getPipActivityArgs() != null ?
                getPipActivityArgs().equals(that.getPipActivityArgs()) :
                that.getPipActivityArgs() == null)
                && (this.arguments.containsKey("videoConfig") == that.arguments.containsKey("videoConfig"))
                && (getVideoConfig() != null ?
                getVideoConfig().equals(that.getVideoConfig()) :
                that.getVideoConfig() == null);
    }


    @Override
    public Bundle getArguments() {
        // For each present key, the value goes in as a Parcelable when its declared type is
        // Parcelable or when it is null, since putParcelable accepts null. Otherwise it goes in as
        // a Serializable, and if neither type fits, an IllegalStateException is thrown.
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("Zappp.EXTRA_PIP_ACTIVITY_ARGS")) {
            ZapppPipActivityArgs Zappp_ExtraPipActivityArgs = (ZapppPipActivityArgs) this.arguments
                    .get("Zappp.EXTRA_PIP_ACTIVITY_ARGS");
            if (Parcelable.class.isAssignableFrom(ZapppPipActivityArgs.class)
                    || Zappp_ExtraPipActivityArgs == null) {
                __result.putParcelable("Zappp.EXTRA_PIP_ACTIVITY_ARGS",
                        Parcelable.class.cast(Zappp_ExtraPipActivityArgs));
            } else if (Serializable.class.isAssignableFrom(ZapppPipActivityArgs.class)) {
                __result.putSerializable("Zappp.EXTRA_PIP_ACTIVITY_ARGS",
                        Serializable.class.cast(Zappp_ExtraPipActivityArgs));
            } else {
                Intrinsics.throwIllegalState(ZapppPipActivityArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
        }
        if (this.arguments.containsKey("videoConfig")) {
            HeuteVideoConfig videoConfig = (HeuteVideoConfig) this.arguments.get("videoConfig");
            if (Parcelable.class.isAssignableFrom(HeuteVideoConfig.class)
                    || videoConfig == null) {
                __result.putParcelable("videoConfig", Parcelable.class.cast(videoConfig));
            } else if (Serializable.class.isAssignableFrom(HeuteVideoConfig.class)) {
                __result.putSerializable("videoConfig",
                        Serializable.class.cast(videoConfig));
            } else {
                Intrinsics.throwIllegalState(HeuteVideoConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }

            return __result;
        }
        return __result;
    }


    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier fold. With both arguments null, this gives 1, then 31, then
        // 961, and the result is 961 * 31 plus the action id.
        int __result = 1;
        __result = 31 * __result + (getPipActivityArgs() != null ? getPipActivityArgs().hashCode() : 0);
        __result = 31 * __result + (getVideoConfig() != null ? getVideoConfig().hashCode() : 0);
        __result = 31 * __result + getActionId();
        return __result;
    }


    @Override
    public String toString() {
        return "ActionNavigationHomeToNavigationPlayerFullscreen(actionId=" + getActionId()
                + "){"
                + "ZapppEXTRAPIPACTIVITYARGS=" + getPipActivityArgs()
                + ", videoConfig=" + getVideoConfig()
                + "}";
    }
}
