package unnamed;

/** The font scale setting; AppSettingsStore reads and writes its key directly. */
public final class FontScalePreference {
}
