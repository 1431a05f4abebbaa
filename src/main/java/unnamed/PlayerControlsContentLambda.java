/*
 * Captures the arguments for one sk7.d call. When m receives a qd1 and a non-null Integer, it
 * calls sk7.d again with the stored values, that qd1 and ev2.a(changed | 1), then returns gra.a.
 */
package unnamed;

public final class PlayerControlsContentLambda implements nr3 {
    public final v0b value;
    public final ig7 source;
    public final r86 item;
    public final z36 modifier;
    public final i19 options;
    public final v39 handler;
    public final int changed;

    public PlayerControlsContentLambda(v0b value, ig7 source, r86 item, z36 modifier, i19 options, v39 handler, int changed) {
        this.value = value;
        this.source = source;
        this.item = item;
        this.modifier = modifier;
        this.options = options;
        this.handler = handler;
        this.changed = changed;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        qd1 applier = (qd1) obj;
        ((Integer) obj2).getClass();
        int flags = ev2.a(changed | 1);
        sk7.d(this.value, source, this.item, modifier, options, handler, applier, flags);
        return gra.a;
    }
}
