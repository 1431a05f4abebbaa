/*
 * Unchecked Android runtime exception that carries only a message.
 */
package unnamed;

import android.util.AndroidRuntimeException;

final public class ConfigurationError extends AndroidRuntimeException {

	public ConfigurationError(String message) {
		super(message);
	}
}
