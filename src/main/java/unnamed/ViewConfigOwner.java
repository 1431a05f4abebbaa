package unnamed;

import android.app.Activity;

import java.util.UUID;

public final class ViewConfigOwner implements mg1, vk2 {
    public final Activity activity;
    public final c95 lifecycleOwner;
    public final int priority;
    public final he3<Boolean> isInPipModeFlow;
    public final String id;
    public final wk2 activityOwner;

    /**
     * Bit 4 defaults priority to 0, bit 8 clears the flow, and bit 16 assigns a random UUID string
     * as id. activity, lifecycleOwner and id must end up non-null.
     */
    public ViewConfigOwner(Activity activity, c95 lifecycleOwner, int priority, ok9 isInPipModeFlow, String id, int defaults) {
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
        activity.getClass();
        lifecycleOwner.getClass();
        id.getClass();
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.priority = priority;
        this.isInPipModeFlow = isInPipModeFlow;
        this.id = id;
        // activityOwner is left out of equals, hashCode and toString.
        this.activityOwner = new wk2(activity);
    }

    @Override
    public final int a() {
        return this.priority;
    }

    @Override
    public final uk2 b(boolean z) {
        return this.activityOwner.b(z);
    }

    @Override
    public final c95 c() {
        return this.lifecycleOwner;
    }

    @Override
    public final boolean d() {
        return this.activity.isChangingConfigurations();
    }

    @Override
    public final boolean e() {
        return this.activity.isFinishing();
    }

    @Override
    public final he3<Boolean> f() {
        return this.isInPipModeFlow;
    }

    @Override
    public final boolean g(mg1 other) {
        return lg1.a(this, other);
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
        // Two owners built with a defaulted id differ even for the same activity, since each gets
        // its own UUID.
        if (!uo4.b(this.activity, parcelableViewConfigOwner.activity) || !uo4.b(this.lifecycleOwner, parcelableViewConfigOwner.lifecycleOwner) || this.priority != parcelableViewConfigOwner.priority || !uo4.b(this.isInPipModeFlow, parcelableViewConfigOwner.isInPipModeFlow) || !uo4.b(this.id, parcelableViewConfigOwner.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ((((((((this.activity.hashCode() * 31) + this.lifecycleOwner.hashCode()) * 31) + this.priority) * 31) + (this.isInPipModeFlow == null ? 0 : this.isInPipModeFlow.hashCode())) * 31) + this.id.hashCode());
    }

    @Override
    public final String toString() {
        return "ViewConfigOwner(activityContext=" + this.activity + ", lifecycleOwner=" + this.lifecycleOwner + ", priority=" + this.priority + ", isInPipModeFlow=" + this.isInPipModeFlow + ", id=" + this.id + ')';
    }
}
