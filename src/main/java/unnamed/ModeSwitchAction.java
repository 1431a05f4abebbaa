/*
 * No-argument callback that sends DarkMode or LightMode to the sink, according to the flag fixed
 * at construction, and then returns Unit.
 */
package unnamed;

public final class ModeSwitchAction implements Function0 {

    public final boolean dark;

    public final ThemeSink sink;

    public ModeSwitchAction(boolean isDark, ThemeSink sink) {
        this.dark = isDark;
        this.sink = sink;
    }

    @Override
    public final Object invoke() {
        ThemeMode themeMode = this.dark ? DarkMode.INSTANCE : LightMode.INSTANCE;

        this.sink.select(themeMode);
        return Unit.INSTANCE;
    }
}
