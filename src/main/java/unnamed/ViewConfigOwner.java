/*
 * Player holder bound to an activity and a lifecycle owner, with a priority returned as its key,
 * an optional picture-in-picture flow and an id. The constructor takes a defaults mask: bits 4, 8
 * and 16 replace priority, the flow and the id with 0, null and a random UUID string. isFinished
 * combines the activity's finishing and configuration-change flags. Equality and hash cover all
 * five fields.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class ViewConfigOwner implements PlayerHolder2 {
    public final Activity activity;
    public final LifecycleOwner lifecycleOwner;
    public final int priority;
    public final Flow<Boolean> isInPipModeFlow;
    public final String id;

    public ViewConfigOwner(Activity activity, LifecycleOwner lifecycleOwner, int priority, Flow<Boolean> isInPipModeFlow, String id, int defaults) {
        // Example: defaults 24 (8 + 16) keeps the given priority but replaces the passed flow with
        // null and the id with a new random UUID.
        if ((defaults & 4) != 0) {
            priority = 0;
        }
        if ((defaults & 8) != 0) {
            isInPipModeFlow = null;
        }
        if ((defaults & 16) != 0) {
            UUID uuid = UUID.randomUUID();
            id = uuid.toString();
            id.getClass();
        }
        // A null activity, lifecycle owner or id throws here, after the defaults are applied, so a
        // null id passes only when bit 16 is set.
        activity.getClass();
        lifecycleOwner.getClass();
        id.getClass();
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.priority = priority;
        this.isInPipModeFlow = isInPipModeFlow;
        this.id = id;
    }

    @Override
    public final int key() {
        return this.priority;
    }

    @Override
    public final LifecycleOwner getLifecycleOwner() {
        return this.lifecycleOwner;
    }

    public final boolean isChangingConfigurations() {
        return this.activity.isChangingConfigurations();
    }

    public final boolean isFinishing() {
        return this.activity.isFinishing();
    }

    public final Flow<Boolean> getIsInPipModeFlow() {
        return this.isInPipModeFlow;
    }

    @Override
    public final boolean isChildOf(PlayerHolder2 other) {
        // Uses the interface's default isChildOf.
        return PlayerHolder2.super.isChildOf(other);
    }

    /** Finishing for good, not for a configuration change. */
    @Override
    public final boolean isFinished() {
        return isFinishing() && !isChangingConfigurations();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewConfigOwner)) {
            return false;
        }
        ViewConfigOwner parcelableViewConfigOwner = (ViewConfigOwner) other;
        if (!Intrinsics.areEqual(this.activity, parcelableViewConfigOwner.activity) || !Intrinsics.areEqual(this.lifecycleOwner, parcelableViewConfigOwner.lifecycleOwner) || this.priority != parcelableViewConfigOwner.priority || !Intrinsics.areEqual(this.isInPipModeFlow, parcelableViewConfigOwner.isInPipModeFlow) || !Intrinsics.areEqual(this.id, parcelableViewConfigOwner.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplier-31 hash over all five fields; a null flow adds 0, and the other fields are
        // non-null after construction.
        return ((((((((this.activity.hashCode() * 31) + this.lifecycleOwner.hashCode()) * 31) + this.priority) * 31) + (this.isInPipModeFlow == null ? 0 : this.isInPipModeFlow.hashCode())) * 31) + this.id.hashCode());
    }

    @Override
    public final String toString() {
        // The activity field is printed under the label activityContext.
        return "ViewConfigOwner(activityContext=" + this.activity + ", lifecycleOwner=" + this.lifecycleOwner + ", priority=" + this.priority + ", isInPipModeFlow=" + this.isInPipModeFlow + ", id=" + this.id + ')';
    }
}
