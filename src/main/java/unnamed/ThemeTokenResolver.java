/*
 * Maps each ThemeToken to a painter, using the ThemeTokens supplied through the composition.
 * resolve() reads the current tokens from the composer with resolverKey; where no value has been
 * provided, DefaultThemeTokens, set in the static initializer, serves as the default. Some tokens
 * return a base painter unchanged, while others return a copy of it with extra spacing.
 */
package unnamed;

public final class ThemeTokenResolver {
    public static final CompositionKey resolverKey;

    public static final ModifierPainter resolve(ThemeToken themeToken, UiComposer composer) {
        ThemeTokens provideThemeTokens = (ThemeTokens) composer.consume(resolverKey);
        // Dispatch uses the token's ordinal, so reordering ThemeToken's constants changes which
        // painter each token gets.
        switch (themeToken.ordinal()) {
            case 0:
                return provideThemeTokens.primary;
            case 1:
                return provideThemeTokens.secondary;
            case 2:
                return provideThemeTokens.tertiary;
            case 3:
                // Several tokens reuse a shared base painter: case 3 is secondary with added
                // spacing, case 5 is surface, and cases 8, 10 and 11 are variants of outline.
                return withSpacing(provideThemeTokens.secondary);
            case 4:
                return provideThemeTokens.surface;
            case 5:
                return withSpacing(provideThemeTokens.surface);
            case 6:
                return NoPainter.INSTANCE;
            case 7:
                return provideThemeTokens.outline;
            case 8:
                return Spacing.copy(provideThemeTokens.outline, SpacingDefaults.DEFAULT_SPACING, null, null, SpacingDefaults.DEFAULT_SPACING, 6);
            case 9:
                return provideThemeTokens.error;
            case 10:
                return Spacing.copy(provideThemeTokens.outline, null, SpacingDefaults.DEFAULT_SPACING, SpacingDefaults.DEFAULT_SPACING, null, 9);
            case 11:
                return withSpacing(provideThemeTokens.outline);
            case 12:
                return provideThemeTokens.scrim;
            case 13:
                return BlankPainter.INSTANCE;
            case 14:
                return provideThemeTokens.container;
            default:
                // Any ordinal above 14 ends in throwUnsupported; the null return is reached only
                // if that call returns.
                Details.throwUnsupported();
                return null;
        }
    }

    /**
     * Copies a painter with nulls in the first two spacing arguments and DEFAULT_SPACING in the
     * third and fourth.
     */
    public static Spacing withSpacing(Spacing spacing) {
        return Spacing.copy(spacing, null, null, SpacingDefaults.DEFAULT_SPACING, SpacingDefaults.DEFAULT_SPACING, 3);
    }

    static {
        CompositionKey compositionKey = new CompositionKey<>(new DefaultThemeTokens());
        resolverKey = compositionKey;
    }
}
