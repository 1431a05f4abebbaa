/*
 * Carries the two required arguments for one navigation action, a picture-in-picture argument
 * object and a video config, in a map keyed by their argument names. The constructor rejects null
 * for either value, and the getters read the map back with casts. getArguments copies both entries
 * into a Bundle for the navigation library, and equals, hashCode and toString work from the same
 * two values plus the fixed action id.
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

public final class ActionNavigationTvToNavigationPlayerFullscreenArgs implements NavDirections
{
  /**
   * The keys are the argument names that the getters, equals and getArguments use again. A
   * constructed instance starts with both keys present, since the constructor throws before
   * storing anything null.
   */
  public final HashMap arguments;

  public ActionNavigationTvToNavigationPlayerFullscreenArgs(ZapppPipActivityArgs pipActivityArgs, HeuteVideoConfig videoConfig) {
    HashMap arguments = new HashMap();
    this.arguments = arguments;
    // A null input goes to Intrinsics.throwIllegalArgument, which is expected to throw; the throw
    // null after it ends the branch, so no null value is ever put.
    if (pipActivityArgs == null) {
      Intrinsics.throwIllegalArgument("Argument \"Zappp.EXTRA_PIP_ACTIVITY_ARGS\" is marked as non-null but was passed a null value.");
      throw null;
    }
    arguments.put("Zappp.EXTRA_PIP_ACTIVITY_ARGS", pipActivityArgs);
    if (videoConfig == null) {
      Intrinsics.throwIllegalArgument("Argument \"videoConfig\" is marked as non-null but was passed a null value.");
      throw null;
    }
    arguments.put("videoConfig", videoConfig);
  }

  @Override
  public final int getActionId() {
    return 2131361901;
  }

  public final HeuteVideoConfig getVideoConfig() {
    return (HeuteVideoConfig)this.arguments.get("videoConfig");
  }

  public final ZapppPipActivityArgs getPipActivityArgs() {
    return (ZapppPipActivityArgs)this.arguments.get("Zappp.EXTRA_PIP_ACTIVITY_ARGS");
  }

  /**
   * Requires the exact same class, not a subclass. For each key it compares the key's presence in
   * both maps and then the value with null-safe equals, returning false at the first difference.
   */
  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object != null) {
      Class objectClass = object.getClass();
      Class thisClass = ActionNavigationTvToNavigationPlayerFullscreenArgs.class;
      if (thisClass == objectClass) {
        ActionNavigationTvToNavigationPlayerFullscreenArgs other = (ActionNavigationTvToNavigationPlayerFullscreenArgs)object;
        HashMap otherArguments = other.arguments;
        HashMap thisArguments = this.arguments;
        if (thisArguments.containsKey("Zappp.EXTRA_PIP_ACTIVITY_ARGS") != otherArguments.containsKey("Zappp.EXTRA_PIP_ACTIVITY_ARGS")) {
          return false;
        }
        if (getPipActivityArgs() != null ? !getPipActivityArgs().equals(other.getPipActivityArgs()) : other.getPipActivityArgs() != null) {
          return false;
        } else if (thisArguments.containsKey("videoConfig") != otherArguments.containsKey("videoConfig")) {
          return false;
        } else if (getVideoConfig() != null ? !getVideoConfig().equals(other.getVideoConfig()) : other.getVideoConfig() != null) {
          return false;
        } else {
          return true;
        }
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  /**
   * Each present entry is written with putParcelable when its class implements Parcelable or its
   * value is null. Otherwise it is written with putSerializable when the class allows it, and any
   * other case goes to throwIllegalState.
   */
  @Override
  public final Bundle getArguments() {
    Bundle bundle = new Bundle();
    HashMap arguments = this.arguments;
    if (arguments.containsKey("Zappp.EXTRA_PIP_ACTIVITY_ARGS")) {
      ZapppPipActivityArgs pipActivityArgs = (ZapppPipActivityArgs)arguments.get("Zappp.EXTRA_PIP_ACTIVITY_ARGS");
      Class pipActivityArgsClass = ZapppPipActivityArgs.class;
      if (!Parcelable.class.isAssignableFrom(pipActivityArgsClass) && pipActivityArgs != null) {
        if (!Serializable.class.isAssignableFrom(pipActivityArgsClass)) {
          Intrinsics.throwIllegalState(pipActivityArgsClass.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
          return null;
        }
        bundle.putSerializable("Zappp.EXTRA_PIP_ACTIVITY_ARGS", Serializable.class.cast(pipActivityArgs));
      } else {
        bundle.putParcelable("Zappp.EXTRA_PIP_ACTIVITY_ARGS", Parcelable.class.cast(pipActivityArgs));
      }
    }
    if (arguments.containsKey("videoConfig")) {
      HeuteVideoConfig videoConfig = (HeuteVideoConfig)arguments.get("videoConfig");
      Class videoConfigClass = HeuteVideoConfig.class;
      if (!Parcelable.class.isAssignableFrom(videoConfigClass) && videoConfig != null) {
        if (Serializable.class.isAssignableFrom(videoConfigClass)) {
          bundle.putSerializable("videoConfig", Serializable.class.cast(videoConfig));
        } else {
          Intrinsics.throwIllegalState(videoConfigClass.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
          return null;
        }
      } else {
        bundle.putParcelable("videoConfig", Parcelable.class.cast(videoConfig));
      }
    }
    return bundle;
  }

  /**
   * Mixes both values with multiplier 31 and then adds the action id, so equal instances hash
   * alike. With both values null the result is ((0 + 31) * 31 + 0) * 31 + 2131361901 = 2131391692.
   */
  @Override
  public final int hashCode() {
    int hash = (getPipActivityArgs() != null ? getPipActivityArgs().hashCode() : 0) + 31;
    return ((hash * 31 + (getVideoConfig() != null ? getVideoConfig().hashCode() : 0)) * 31) + 2131361901;
  }

  @Override
  public final String toString() {
    return "ActionNavigationTvToNavigationPlayerFullscreen(actionId=2131361901){ZapppEXTRAPIPACTIVITYARGS=" + getPipActivityArgs() + ", videoConfig=" + getVideoConfig() + "}";
  }
}
