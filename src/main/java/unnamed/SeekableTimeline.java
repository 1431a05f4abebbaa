/*
 * Puts lq8 behind the qj6 interface. a calls logic.c with a third argument of 1. b first stores i
 * in logic.j, then calls logic.b's a when logic.b is set and a_4 reports c() or b(), and logic.c
 * otherwise.
 */
package unnamed;

public final class SeekableTimeline implements qj6 {
    public final lq8 owner;

    public SeekableTimeline(lq8 owner) {
        this.owner = owner;
    }

    @Override
    public final long a(long j) {
        lq8 logic = this.owner;
        return logic.c(logic.k, j, 1);
    }

    @Override
    public final long b(int i, long j) {
        long result;
        lq8 logic = this.owner;
        // The value is written to the owner, so it outlives this call, and both branches read it
        // back from there.
        logic.j = i;
        if (logic.b != null && (logic.a_4.c() || logic.a_4.b())) {
            k17 effect = logic.b;
            long j2 = logic.m;
            result = effect.a(j, logic.j, j2);
        } else {
            result = logic.c(logic.k, j, logic.j);
        }
        return result;
    }
}
