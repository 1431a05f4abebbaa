/*
 * Value key of seven final settings, with equals and hashCode defined over those members.
 */
package unnamed;

public final class ConfigKey {
    public final LifecycleState settings;
    public final ThemeSpec theme;
    public final LocaleMode locale;
    public final LayoutSpec.Variant layout;
    public final DensityMode density;
    public final ToggleState motion;
    public final ToggleState contrast;

    public ConfigKey(LifecycleState settings, ThemeSpec theme, LocaleMode locale, LayoutSpec.Variant layout, DensityMode density, ToggleState motion, ToggleState contrast) {
        this.settings = settings;
        this.theme = theme;
        this.locale = locale;
        this.layout = layout;
        this.density = density;
        this.motion = motion;
        this.contrast = contrast;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfigKey)) {
            return false;
        }
        ConfigKey key = (ConfigKey) other;
        // settings, theme and layout are compared through uo4.b. locale, density, motion and
        // contrast are compared by reference with ==, so two distinct instances with the same
        // contents count as different for those four.
        return uo4.b(this.settings, key.settings) &&
                uo4.b(this.theme, key.theme) &&
                this.locale == key.locale &&
                uo4.b(this.layout, key.layout) &&
                this.density == key.density &&
                this.motion == key.motion &&
                this.contrast == key.contrast;
    }

    @Override
    public final int hashCode() {
        // Each null member adds 0 instead of a hash. Members are folded in declaration order, and
        // each step first multiplies the running result.
        int result = 0;
        if (settings != null) {
            result = settings.hashCode();
        }
        result = 31 * result;

        if (theme != null) {
            result += theme.hashCode();
        }
        result = 31 * result;

        if (locale != null) {
            result += locale.hashCode();
        }
        // 31^5: skips the hash steps of five constant members
        result = 28629151 * result;

        if (layout != null) {
            result += layout.hashCode();
        }
        result = 31 * result;

        if (density != null) {
            result += density.hashCode();
        }
        // 31^4: skips the hash steps of four constant members
        result = 923521 * result;

        if (motion != null) {
            result += motion.hashCode();
        }
        result = 31 * result;

        if (contrast != null) {
            result += contrast.hashCode();
        }
        // Any member added to equals must also be added here, and the reverse, or equal keys could
        // get different hashes.
        return result * 31;
    }
}
