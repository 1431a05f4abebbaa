/*
 * Composable lambda that provides its window size class, the colors from its ThemeSpec and its
 * elevation as composition locals to the wrapped content, which runs inside ThemedContent.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;

public final class WindowSizeClassContent implements Function2 {

    public final WindowSizeClass windowSizeClass;
    public final ThemeSpec styles;
    public final float elevation;
    public final ca1 content;

    public WindowSizeClassContent(
            WindowSizeClass windowSizeClass,
            ThemeSpec styles,
            float elevation,
            ca1 composableLambda
    ) {
        this.windowSizeClass = windowSizeClass;
        this.styles = styles;
        this.elevation = elevation;
        content = composableLambda;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int updater = (Integer) changedArg;
        // The providers run when composer.D returns true. Its second argument is false only when
        // bits 0–1 of the changed value equal 2: a value of 2 gives false, and 3 gives true.
        if (composer.D(updater & 1, (updater & 3) != 2)) {
            LocalProviders.provide(
                    new ProvidedValue[]{AppLocals.LocalWindowSizeClass.provides(windowSizeClass), AppLocals.LocalColors.provides(
                            styles.colors
                    ), AppLocals.LocalElevation.provides(elevation)},
                    ContentLambdas.create(-172531021, new ThemedContent(content), composer),
                    composer,
                    56
            );
        } else {
            composer.x();
        }
        return Unit.INSTANCE;
    }
}
