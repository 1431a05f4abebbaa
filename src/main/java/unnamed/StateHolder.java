/*
 * Mutable count, timestamp and value tied to one fixed source.
 */
package unnamed;

final public class StateHolder {

	public int count;
	public long timestamp;
	public Object value;
	public final StateSource source;

	public StateHolder(StateSource source) {
		super();
		this.source = source;
	}
}
