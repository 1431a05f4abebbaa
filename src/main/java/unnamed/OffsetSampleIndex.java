/*
 * Shifts a wrapped ip9 by offset. a and e subtract offset from their argument before delegating, b
 * adds offset to the delegate's answer, and f passes straight through. With offset 1000, a
 * delegate b of 500 becomes 1500, and a(1500) asks the delegate about 500. index must be set
 * before any call, since getClass() throws NullPointerException on null. j runs the base j and
 * then clears index.
 */
package unnamed;

import java.util.List;

public abstract class OffsetSampleIndex extends u12 implements ip9 {
    public ip9 index;
    public long offset;

    @Override
    public final int a(long time) {
        ip9 delegate = this.index;
        delegate.getClass();
        return delegate.a(time - this.offset);
    }

    @Override
    public final long b(int sampleIndex) {
        ip9 delegate = this.index;
        delegate.getClass();
        return delegate.b(sampleIndex) + this.offset;
    }

    @Override
    public final List<wu1> e(long location) {
        ip9 delegate = this.index;
        delegate.getClass();
        return delegate.e(location - this.offset);
    }

    @Override
    public final int f() {
        ip9 delegate = this.index;
        delegate.getClass();
        return delegate.f();
    }

    @Override
    public final void j() {
        super.j();
        this.index = null;
    }
}
