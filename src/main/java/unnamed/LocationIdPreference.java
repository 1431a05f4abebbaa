package unnamed;

/** The weather location setting; AppSettingsStore reads and writes its key directly. */
public final class LocationIdPreference {
}
