/*
 * Zone provider that knows only UTC. getZone matches that id ignoring case and returns null for
 * any other id.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

final public class ZoneIdProvider implements ZoneProvider {
	public static final Set<String> AVAILABLE_IDS = Collections.singleton("UTC");

	@Override
	public final DateZone getZone(String zoneId) {
		return "UTC".equalsIgnoreCase(zoneId) ? DateZone.UTC : null;
	}

	@Override
	public final Set<String> getAvailableIds() {
		return AVAILABLE_IDS;
	}


}
