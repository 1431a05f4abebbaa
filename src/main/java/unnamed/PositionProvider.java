/*
 * Supplies a pza on demand. A pza.d.b state is rebuilt with the clock's current A() position and
 * its original b, unless that position is 0. Any other state is returned unchanged.
 */
package unnamed;

public final class PositionProvider implements xq3 {
    public final sh7 clock;
    public final pza state;

    public PositionProvider(sh7 clock, pza state) {
        this.clock = clock;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        long positionMs = this.clock.A();
        pza current = this.state;
        return (!(current instanceof pza.d.b) || positionMs == 0L) ? current : new pza.d.b(positionMs, ((pza.d.b) current).b);
    }
}
