/*
 * Captures eight values for one t2.b call. When m runs, it passes them to t2.b together with the
 * qd1 argument and ev2.a(changed | 1), then returns gra.a.
 */
package unnamed;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

public final class PointerInputContentLambda implements nr3 {
    public final vt6 target;
    public final boolean firstFlag;
    public final vb8 mode;
    public final boolean secondFlag;
    public final long size;
    public final float dimension;
    public final SuspendPointerInputElement element;
    public final int changed;

    public PointerInputContentLambda(vt6 target, boolean firstFlag, vb8 mode, boolean secondFlag, long size, float dimension, SuspendPointerInputElement element, int changed) {
        this.target = target;
        this.firstFlag = firstFlag;
        this.mode = mode;
        this.secondFlag = secondFlag;
        this.size = size;
        this.dimension = dimension;
        this.element = element;
        this.changed = changed;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        qd1 applier = (qd1) obj;
        ((Integer) obj2).getClass();
        // changed is used with bit 0 set; for example, 6 becomes 7 before it reaches ev2.a.
        int flags = ev2.a(changed | 1);
        t2.b(this.target, firstFlag, this.mode, secondFlag, size, dimension, element, applier, flags);
        return gra.a;
    }
}
