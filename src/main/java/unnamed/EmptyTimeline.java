/*
 * A Trigger with a fixed active flag and no target, so getTarget always returns null. toString
 * renders "Empty{Active}" or "Empty{New}".
 */
package unnamed;

public final class EmptyTimeline implements Trigger {
    public final boolean active;

    public EmptyTimeline(final boolean active) {
        this.active = active;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final ListenerList getTarget() {
        return null;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("Empty{"), this.active ? "Active" : "New", '}');
    }
}
