/*
 * Immutable set of thirty text styles, a regular and an emphasized one for each of display,
 * headline, title, body and label in large, medium and small. The thirty-argument constructor
 * stores them, and the no-argument constructor fills every slot from TypographyDefaults. The flag
 * constructor takes ten regular styles and a bit mask that swaps chosen ones for defaults. equals,
 * hashCode and toString cover all thirty fields, so a new style must be added to each of them and
 * to every constructor.
 */
package unnamed;

public final class Typography {
    /**
     * Fields are public final and set only by the thirty-argument constructor. They are declared
     * alphabetically, which differs from the constructor's display, headline, title, body, label
     * order, so map them by name, not by position.
     */
    public final TextStyleSpec bodyLarge;
    /**
     * Example: with bit 512 set, the flag constructor gives bodyLargeEmphasized
     * TypographyDefaults.bodyLarge, not TypographyDefaults.bodyLargeEmphasized.
     */
    public final TextStyleSpec bodyLargeEmphasized;
    /**
     * In the flag constructor, the body styles follow bits 512, 1024 and 2048, each taking its
     * TypographyDefaults value when its bit is set.
     */
    public final TextStyleSpec bodyMedium;
    public final TextStyleSpec bodyMediumEmphasized;
    public final TextStyleSpec bodySmall;
    public final TextStyleSpec bodySmallEmphasized;
    /**
     * The flag constructor has no parameters for the three display styles, so there they always
     * come from TypographyDefaults, whatever the bits say.
     */
    public final TextStyleSpec displayLarge;
    /**
     * In the flag constructor, the emphasized display slots also get the regular display defaults,
     * not TypographyDefaults.displayLargeEmphasized and its siblings.
     */
    public final TextStyleSpec displayLargeEmphasized;
    public final TextStyleSpec displayMedium;
    public final TextStyleSpec displayMediumEmphasized;
    public final TextStyleSpec displaySmall;
    public final TextStyleSpec displaySmallEmphasized;
    /**
     * In the flag constructor, headlineLarge and headlineMedium follow bits 8 and 16, while
     * headlineSmall always takes its default.
     */
    public final TextStyleSpec headlineLarge;
    public final TextStyleSpec headlineLargeEmphasized;
    public final TextStyleSpec headlineMedium;
    public final TextStyleSpec headlineMediumEmphasized;
    public final TextStyleSpec headlineSmall;
    public final TextStyleSpec headlineSmallEmphasized;
    /**
     * In the flag constructor, labelLarge and labelMedium follow bits 4096 and 8192; labelSmall
     * has no parameter and always takes its default.
     */
    public final TextStyleSpec labelLarge;
    public final TextStyleSpec labelLargeEmphasized;
    public final TextStyleSpec labelMedium;
    public final TextStyleSpec labelMediumEmphasized;
    public final TextStyleSpec labelSmall;
    public final TextStyleSpec labelSmallEmphasized;
    /**
     * In the flag constructor, titleLarge, titleMedium and titleSmall follow bits 64, 128 and 256.
     */
    public final TextStyleSpec titleLarge;
    public final TextStyleSpec titleLargeEmphasized;
    public final TextStyleSpec titleMedium;
    public final TextStyleSpec titleMediumEmphasized;
    public final TextStyleSpec titleSmall;
    public final TextStyleSpec titleSmallEmphasized;

    // Bits in i select the default for the matching style; emphasized styles equal the regular ones
    public Typography(TextStyleSpec headlineLarge, TextStyleSpec headlineMedium, TextStyleSpec titleLarge, TextStyleSpec titleMedium, TextStyleSpec titleSmall, TextStyleSpec bodyLarge, TextStyleSpec bodyMedium, TextStyleSpec bodySmall, TextStyleSpec labelLarge, TextStyleSpec labelMedium, int i) {
        // Example: i = 72 sets bits 8 and 64, so headlineLarge, titleLarge and their emphasized
        // slots come from TypographyDefaults while the other eight arguments are kept; i = 0 keeps
        // all ten. Bits other than the ten tested ones have no effect. Emphasized slots never get
        // the separate emphasized defaults here, so the result can differ from new Typography()
        // even when every tested bit is set.
        this(TypographyDefaults.displayLarge, TypographyDefaults.displayMedium, TypographyDefaults.displaySmall, (i & 8) != 0 ? TypographyDefaults.headlineLarge : headlineLarge, (i & 16) != 0 ? TypographyDefaults.headlineMedium : headlineMedium, TypographyDefaults.headlineSmall, (i & 64) != 0 ? TypographyDefaults.titleLarge : titleLarge, (i & 128) != 0 ? TypographyDefaults.titleMedium : titleMedium, (i & 256) != 0 ? TypographyDefaults.titleSmall : titleSmall, (i & 512) != 0 ? TypographyDefaults.bodyLarge : bodyLarge, (i & 1024) != 0 ? TypographyDefaults.bodyMedium : bodyMedium, (i & 2048) != 0 ? TypographyDefaults.bodySmall : bodySmall, (i & 4096) != 0 ? TypographyDefaults.labelLarge : labelLarge, (i & 8192) != 0 ? TypographyDefaults.labelMedium : labelMedium, TypographyDefaults.labelSmall, TypographyDefaults.displayLarge, TypographyDefaults.displayMedium, TypographyDefaults.displaySmall, (i & 8) != 0 ? TypographyDefaults.headlineLarge : headlineLarge, (i & 16) != 0 ? TypographyDefaults.headlineMedium : headlineMedium, TypographyDefaults.headlineSmall, (i & 64) != 0 ? TypographyDefaults.titleLarge : titleLarge, (i & 128) != 0 ? TypographyDefaults.titleMedium : titleMedium, (i & 256) != 0 ? TypographyDefaults.titleSmall : titleSmall, (i & 512) != 0 ? TypographyDefaults.bodyLarge : bodyLarge, (i & 1024) != 0 ? TypographyDefaults.bodyMedium : bodyMedium, (i & 2048) != 0 ? TypographyDefaults.bodySmall : bodySmall, (i & 4096) != 0 ? TypographyDefaults.labelLarge : labelLarge, (i & 8192) != 0 ? TypographyDefaults.labelMedium : labelMedium, TypographyDefaults.labelSmall);
    }

    /**
     * Value equality over all thirty styles: two instances built from the same style objects are
     * equal even if different constructors created them.
     */
    @Override
    public final boolean equals(Object obj) {
        // The identity shortcut skips thirty comparisons.
        if (this == obj) {
            return true;
        }
        // Also rejects null, since instanceof is false for it.
        if (!(obj instanceof Typography)) {
            return false;
        }
        Typography typography = (Typography) obj;
        // Compares all thirty fields pairwise through objectEquals, which accepts nulls on both
        // sides, and stops at the first unequal pair; instances that differ only in
        // labelSmallEmphasized fail only at the last check.
        return ComparisonUtilsKt.objectEquals(this.displayLarge, typography.displayLarge) && ComparisonUtilsKt.objectEquals(this.displayMedium, typography.displayMedium) && ComparisonUtilsKt.objectEquals(this.displaySmall, typography.displaySmall) && ComparisonUtilsKt.objectEquals(this.headlineLarge, typography.headlineLarge) && ComparisonUtilsKt.objectEquals(this.headlineMedium, typography.headlineMedium) && ComparisonUtilsKt.objectEquals(this.headlineSmall, typography.headlineSmall) && ComparisonUtilsKt.objectEquals(this.titleLarge, typography.titleLarge) && ComparisonUtilsKt.objectEquals(this.titleMedium, typography.titleMedium) && ComparisonUtilsKt.objectEquals(this.titleSmall, typography.titleSmall) && ComparisonUtilsKt.objectEquals(this.bodyLarge, typography.bodyLarge) && ComparisonUtilsKt.objectEquals(this.bodyMedium, typography.bodyMedium) && ComparisonUtilsKt.objectEquals(this.bodySmall, typography.bodySmall) && ComparisonUtilsKt.objectEquals(this.labelLarge, typography.labelLarge) && ComparisonUtilsKt.objectEquals(this.labelMedium, typography.labelMedium) && ComparisonUtilsKt.objectEquals(this.labelSmall, typography.labelSmall) && ComparisonUtilsKt.objectEquals(this.displayLargeEmphasized, typography.displayLargeEmphasized) && ComparisonUtilsKt.objectEquals(this.displayMediumEmphasized, typography.displayMediumEmphasized) && ComparisonUtilsKt.objectEquals(this.displaySmallEmphasized, typography.displaySmallEmphasized) && ComparisonUtilsKt.objectEquals(this.headlineLargeEmphasized, typography.headlineLargeEmphasized) && ComparisonUtilsKt.objectEquals(this.headlineMediumEmphasized, typography.headlineMediumEmphasized) && ComparisonUtilsKt.objectEquals(this.headlineSmallEmphasized, typography.headlineSmallEmphasized) && ComparisonUtilsKt.objectEquals(this.titleLargeEmphasized, typography.titleLargeEmphasized) && ComparisonUtilsKt.objectEquals(this.titleMediumEmphasized, typography.titleMediumEmphasized) && ComparisonUtilsKt.objectEquals(this.titleSmallEmphasized, typography.titleSmallEmphasized) && ComparisonUtilsKt.objectEquals(this.bodyLargeEmphasized, typography.bodyLargeEmphasized) && ComparisonUtilsKt.objectEquals(this.bodyMediumEmphasized, typography.bodyMediumEmphasized) && ComparisonUtilsKt.objectEquals(this.bodySmallEmphasized, typography.bodySmallEmphasized) && ComparisonUtilsKt.objectEquals(this.labelLargeEmphasized, typography.labelLargeEmphasized) && ComparisonUtilsKt.objectEquals(this.labelMediumEmphasized, typography.labelMediumEmphasized) && ComparisonUtilsKt.objectEquals(this.labelSmallEmphasized, typography.labelSmallEmphasized);
    }

    @Override
    public final int hashCode() {
        // Starts from displayLarge's hash times 31, folds each following field through
        // HashUtils.mix with 31 in the same order equals uses, and adds labelSmallEmphasized's
        // hash last. displayLarge and labelSmallEmphasized are dereferenced directly, so both must
        // be non-null here, whereas equals tolerates null in any field.
        return this.labelSmallEmphasized.hashCode() + HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(
                HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(
                HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(
                HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(
                HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(
                HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(
                HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(
                this.displayLarge.hashCode() * 31, 31, this.displayMedium), 31, this.displaySmall), 31, this.headlineLarge),
                31, this.headlineMedium), 31, this.headlineSmall), 31, this.titleLarge), 31, this.titleMedium),
                31, this.titleSmall), 31, this.bodyLarge), 31, this.bodyMedium), 31, this.bodySmall),
                31, this.labelLarge), 31, this.labelMedium), 31, this.labelSmall), 31, this.displayLargeEmphasized),
                31, this.displayMediumEmphasized), 31, this.displaySmallEmphasized), 31, this.headlineLargeEmphasized),
                31, this.headlineMediumEmphasized), 31, this.headlineSmallEmphasized), 31, this.titleLargeEmphasized),
                31, this.titleMediumEmphasized), 31, this.titleSmallEmphasized), 31, this.bodyLargeEmphasized),
                31, this.bodyMediumEmphasized), 31, this.bodySmallEmphasized), 31, this.labelLargeEmphasized),
                31, this.labelMediumEmphasized);
    }

    @Override
    public final String toString() {
        // Lists every field as name=value in the order of the thirty-argument constructor, regular
        // styles first and then emphasized ones.
        return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + ",displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge=" + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMedium=" + this.labelMedium + ", labelSmall=" + this.labelSmall + ", displayLargeEmphasized=" + this.displayLargeEmphasized + ", displayMediumEmphasized=" + this.displayMediumEmphasized + ", displaySmallEmphasized=" + this.displaySmallEmphasized + ", headlineLargeEmphasized=" + this.headlineLargeEmphasized + ", headlineMediumEmphasized=" + this.headlineMediumEmphasized + ", headlineSmallEmphasized=" + this.headlineSmallEmphasized + ", titleLargeEmphasized=" + this.titleLargeEmphasized + ", titleMediumEmphasized=" + this.titleMediumEmphasized + ", titleSmallEmphasized=" + this.titleSmallEmphasized + ", bodyLargeEmphasized=" + this.bodyLargeEmphasized + ", bodyMediumEmphasized=" + this.bodyMediumEmphasized + ", bodySmallEmphasized=" + this.bodySmallEmphasized + ", labelLargeEmphasized=" + this.labelLargeEmphasized + ", labelMediumEmphasized=" + this.labelMediumEmphasized + ", labelSmallEmphasized=" + this.labelSmallEmphasized + ")";
    }

    public Typography() {
        // Unlike the flag constructor, this fills the emphasized slots from their own
        // TypographyDefaults entries rather than from the regular ones.
        this(TypographyDefaults.displayLarge, TypographyDefaults.displayMedium, TypographyDefaults.displaySmall, TypographyDefaults.headlineLarge, TypographyDefaults.headlineMedium, TypographyDefaults.headlineSmall, TypographyDefaults.titleLarge, TypographyDefaults.titleMedium, TypographyDefaults.titleSmall, TypographyDefaults.bodyLarge, TypographyDefaults.bodyMedium, TypographyDefaults.bodySmall, TypographyDefaults.labelLarge, TypographyDefaults.labelMedium, TypographyDefaults.labelSmall, TypographyDefaults.displayLargeEmphasized, TypographyDefaults.displayMediumEmphasized, TypographyDefaults.displaySmallEmphasized, TypographyDefaults.headlineLargeEmphasized, TypographyDefaults.headlineMediumEmphasized, TypographyDefaults.headlineSmallEmphasized, TypographyDefaults.titleLargeEmphasized, TypographyDefaults.titleMediumEmphasized, TypographyDefaults.titleSmallEmphasized, TypographyDefaults.bodyLargeEmphasized, TypographyDefaults.bodyMediumEmphasized, TypographyDefaults.bodySmallEmphasized, TypographyDefaults.labelLargeEmphasized, TypographyDefaults.labelMediumEmphasized, TypographyDefaults.labelSmallEmphasized);
    }

    /**
     * Parameters are positional: fifteen regular styles in display, headline, title, body, label
     * order, then the fifteen emphasized ones in the same order. Both other constructors delegate
     * here, so swapping two arguments silently swaps styles. References are stored as given, with
     * no null checks.
     */
    public Typography(TextStyleSpec displayLarge, TextStyleSpec displayMedium, TextStyleSpec displaySmall, TextStyleSpec headlineLarge, TextStyleSpec headlineMedium, TextStyleSpec headlineSmall, TextStyleSpec titleLarge, TextStyleSpec titleMedium, TextStyleSpec titleSmall, TextStyleSpec bodyLarge, TextStyleSpec bodyMedium, TextStyleSpec bodySmall, TextStyleSpec labelLarge, TextStyleSpec labelMedium, TextStyleSpec labelSmall, TextStyleSpec displayLargeEmphasized, TextStyleSpec displayMediumEmphasized, TextStyleSpec displaySmallEmphasized, TextStyleSpec headlineLargeEmphasized, TextStyleSpec headlineMediumEmphasized, TextStyleSpec headlineSmallEmphasized, TextStyleSpec titleLargeEmphasized, TextStyleSpec titleMediumEmphasized, TextStyleSpec titleSmallEmphasized, TextStyleSpec bodyLargeEmphasized, TextStyleSpec bodyMediumEmphasized, TextStyleSpec bodySmallEmphasized, TextStyleSpec labelLargeEmphasized, TextStyleSpec labelMediumEmphasized, TextStyleSpec labelSmallEmphasized) {
        this.displayLarge = displayLarge;
        this.displayMedium = displayMedium;
        this.displaySmall = displaySmall;
        this.headlineLarge = headlineLarge;
        this.headlineMedium = headlineMedium;
        this.headlineSmall = headlineSmall;
        this.titleLarge = titleLarge;
        this.titleMedium = titleMedium;
        this.titleSmall = titleSmall;
        this.bodyLarge = bodyLarge;
        this.bodyMedium = bodyMedium;
        this.bodySmall = bodySmall;
        this.labelLarge = labelLarge;
        this.labelMedium = labelMedium;
        this.labelSmall = labelSmall;
        this.displayLargeEmphasized = displayLargeEmphasized;
        this.displayMediumEmphasized = displayMediumEmphasized;
        this.displaySmallEmphasized = displaySmallEmphasized;
        this.headlineLargeEmphasized = headlineLargeEmphasized;
        this.headlineMediumEmphasized = headlineMediumEmphasized;
        this.headlineSmallEmphasized = headlineSmallEmphasized;
        this.titleLargeEmphasized = titleLargeEmphasized;
        this.titleMediumEmphasized = titleMediumEmphasized;
        this.titleSmallEmphasized = titleSmallEmphasized;
        this.bodyLargeEmphasized = bodyLargeEmphasized;
        this.bodyMediumEmphasized = bodyMediumEmphasized;
        this.bodySmallEmphasized = bodySmallEmphasized;
        this.labelLargeEmphasized = labelLargeEmphasized;
        this.labelMediumEmphasized = labelMediumEmphasized;
        this.labelSmallEmphasized = labelSmallEmphasized;
    }
}
