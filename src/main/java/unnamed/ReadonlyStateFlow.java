/*
 * Read-only wrapper around an ok9 flow and a job. Collecting is delegated to flow.a and getValue
 * reads the flow's current value. b keeps this wrapper when the requested buffering adds nothing;
 * otherwise it builds a new flow with v59.e.
 */
package unnamed;

public final class ReadonlyStateFlow<T> implements nk9<T>, he3, as3<T>
{
	
	public final ok9 flow;
    public final ks4 job;
	
	public ReadonlyStateFlow(ok9 flow, ks4 job) {
		this.flow = flow;
		this.job = job;
	}
	
	@Override
	public final Object a(ie3 collector, cq1 continuation) {
        this.flow.a(collector, continuation);
        // Always reports COROUTINE_SUSPENDED, whatever flow.a returned.
        return vt1.COROUTINE_SUSPENDED;
	}
	
	@Override
	public final he3<T> b(gt1 context, int capacity, gk0 onBufferOverflow) {
        // Capacity 0, 1 or -2 combined with DROP_OLDEST returns this unchanged; any other
        // combination, for example capacity 5, goes to v59.e.
        if ((capacity < 0 || capacity >= 2) && capacity != -2) {
        } else {
            gk0 dropOldest = gk0.DROP_OLDEST;
            if (onBufferOverflow == dropOldest) {
                return this;
            }
        }
        return v59.e(this, context, capacity, onBufferOverflow);
	}

	@Override
	public final T getValue() {
        return (T) this.flow.getValue();
	}
	
}
