/*
 * Adapts the ux5.b callback: each call to a hands the stored argument, then source and timeline,
 * on to target.w.
 */
package unnamed;

public final class EventForwarder implements ux5.b {
    public final le1 target;
    public final Object argument;

    public EventForwarder(le1 target, Object o1) {
        this.target = target;
        this.argument = o1;
    }

    @Override
    public final void a(z60 source, e8a timeline) {
            this.target.w(this.argument, source, timeline);
        }
    }
