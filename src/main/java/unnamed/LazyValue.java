package unnamed;

/**
 * A contract for a held value: getValue returns it and isInitialized reports a boolean state.
 */
public interface LazyValue<T> {
	T getValue();

	boolean isInitialized();
}
