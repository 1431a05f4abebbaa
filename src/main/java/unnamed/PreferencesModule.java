package unnamed;

public final class PreferencesModule {
}
