package unnamed;

import java.util.Objects;

/**
 * An event that only checks the listener is non-null, throwing NullPointerException otherwise.
 */
public final class NoOpListener implements ListenerSet.Event {
	@Override
	public final void invoke(Object obj) {
		Listener listener = (Listener) obj;
		Objects.requireNonNull(listener);
	}
}
