/*
 * On invoke, passes the callback an is2 built from timeout when enabled, or null when disabled,
 * then returns gra.a.
 */
package unnamed;

public final class ConditionalCallback implements xq3
{

	public final boolean enabled;
    public final long timeout;
    public final zq3 callback;
	
	public ConditionalCallback(long timeout, zq3 callback, boolean enabled) {
        this.enabled = enabled;
        this.timeout = timeout;
        this.callback = callback;
	}
	
	@Override
	public final Object invoke() {
		is2 value;
		if (this.enabled) {
        	value = new is2(this.timeout);
        } else {
        	value = null;
        }
        this.callback.invoke(value);
        return gra.a;
	}
}
