/*
 * Navigation directions that hold two required arguments in a string-keyed map. They serialize the
 * arguments into a Bundle for the player fullscreen action. The constructor rejects nulls, so
 * after it finishes both keys are present. equals, hashCode and toString are built from the same
 * two values read through the getters.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import de.syvorix.mobile.ui.player.util.HeuteVideoConfig;
import de.ralvarex.android.zappp2.pip.ZapppPipActivityArgs;

import java.io.Serializable;
import java.util.HashMap;

public final class PlayerFullscreenNavAction implements NavDirections {
    /**
     * Raw map keyed by "Zappp.EXTRA_PIP_ACTIVITY_ARGS" and "videoConfig"; the getters cast the
     * stored values back to their types.
     */
    public final HashMap arguments = new HashMap<>();

    public PlayerFullscreenNavAction(ZapppPipActivityArgs pipActivityArgs, HeuteVideoConfig videoConfig) {
        if (pipActivityArgs == null) {
            ArgumentErrors.illegalArgument("Argument \"Zappp.EXTRA_PIP_ACTIVITY_ARGS\" is marked as non-null but was passed a null value.");
            // If the helper call returns, throw null still ends the constructor, with a
            // NullPointerException.
            throw null;
        }
        this.arguments.put("Zappp.EXTRA_PIP_ACTIVITY_ARGS", pipActivityArgs);
        if (videoConfig == null) {
            ArgumentErrors.illegalArgument("Argument \"videoConfig\" is marked as non-null but was passed a null value.");
            throw null;
        }
        this.arguments.put("videoConfig", videoConfig);
    }

    @Override
    public final int getActionId() {
        // The same id is added at the end of hashCode.
        return R.id.action_navigation_detail_to_navigation_player_fullscreen;
    }

    public final HeuteVideoConfig getVideoConfig() {
        return (HeuteVideoConfig) this.arguments.get("videoConfig");
    }

    public final ZapppPipActivityArgs getPipActivityArgs() {
        return (ZapppPipActivityArgs) this.arguments.get("Zappp.EXTRA_PIP_ACTIVITY_ARGS");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PlayerFullscreenNavAction navigationPlayerFullscreen = (PlayerFullscreenNavAction) object;
        // Key presence is compared before the values, so a missing key and a null value are told
        // apart.
        if (this.arguments.containsKey("Zappp.EXTRA_PIP_ACTIVITY_ARGS") != navigationPlayerFullscreen.arguments.containsKey("Zappp.EXTRA_PIP_ACTIVITY_ARGS")) {
            return false;
        }
        if (getPipActivityArgs() == null ? navigationPlayerFullscreen.getPipActivityArgs() != null : !getPipActivityArgs().equals(navigationPlayerFullscreen.getPipActivityArgs())) {
            return false;
        }
        if (this.arguments.containsKey("videoConfig") != navigationPlayerFullscreen.arguments.containsKey("videoConfig")) {
            return false;
        }
        // True when both configs are null or equal; any other outcome falls through to false.
        if (getVideoConfig() == null ? navigationPlayerFullscreen.getVideoConfig() == null : getVideoConfig().equals(navigationPlayerFullscreen.getVideoConfig())) {
            return true;
        }
        return false;
    }

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("Zappp.EXTRA_PIP_ACTIVITY_ARGS")) {
            ZapppPipActivityArgs zapppEXTRAPIPACTIVITYARGS = (ZapppPipActivityArgs) this.arguments.get("Zappp.EXTRA_PIP_ACTIVITY_ARGS");
            // The Parcelable test checks the declared class, not the value, so for a given type
            // the branch is fixed. A null value takes the putParcelable path and stores null under
            // the key.
            if (Parcelable.class.isAssignableFrom(ZapppPipActivityArgs.class) || zapppEXTRAPIPACTIVITYARGS == null) {
                __result.putParcelable("Zappp.EXTRA_PIP_ACTIVITY_ARGS", (Parcelable) Parcelable.class.cast(zapppEXTRAPIPACTIVITYARGS));
            } else if (Serializable.class.isAssignableFrom(ZapppPipActivityArgs.class)) {
                __result.putSerializable("Zappp.EXTRA_PIP_ACTIVITY_ARGS", (Serializable) Serializable.class.cast(zapppEXTRAPIPACTIVITYARGS));
            } else {
                // When the type is neither Parcelable nor Serializable, the helper is called and
                // null is returned in place of a Bundle.
                OperationErrors.unsupported(ZapppPipActivityArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
        }
        if (this.arguments.containsKey("videoConfig")) {
            HeuteVideoConfig videoConfig = (HeuteVideoConfig) this.arguments.get("videoConfig");
            if (Parcelable.class.isAssignableFrom(HeuteVideoConfig.class) || videoConfig == null) {
                __result.putParcelable("videoConfig", (Parcelable) Parcelable.class.cast(videoConfig));
            } else if (Serializable.class.isAssignableFrom(HeuteVideoConfig.class)) {
                __result.putSerializable("videoConfig", (Serializable) Serializable.class.cast(videoConfig));
            } else {
                OperationErrors.unsupported(HeuteVideoConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
        }
        return __result;
    }

    @Override
    public final int hashCode() {
        // Folds in the hash of the pip args, then the video config, then the action id, with a
        // factor of 31 between each step. With both values null the result is ((31 * 31) * 31) +
        // id, that is 29791 + id.
        return ((((31 + (getPipActivityArgs() != null ? getPipActivityArgs().hashCode() : 0)) * 31) + (getVideoConfig() != null ? getVideoConfig().hashCode() : 0)) * 31) + R.id.action_navigation_detail_to_navigation_player_fullscreen;
    }

    @Override
    public final String toString() {
        return "ActionNavigationDetailToNavigationPlayerFullscreen(actionId=" + getActionId() + "){ZapppEXTRAPIPACTIVITYARGS=" + getPipActivityArgs() + ", videoConfig=" + getVideoConfig() + "}";
    }
}
