/*
 * A composable wrapper that reads the current WindowSizeClass from the composition and builds a
 * modifier from a size-dependent value. It remembers a lambda around the stored content and passes
 * both to ContentHost.show.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;

public final class WindowSizeContentWrapper extends BaseFunction0 implements Function3 {
    public final Function0<Unit> content;

    public WindowSizeContentWrapper(final int size, final Function0 content) {
        super(3);

        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        WindowSizeScope windowSizeScope = (WindowSizeScope) scopeArg;
        ActionEvent composer = (ActionEvent) composerArg;
        Number changedNumber = (Number) changedArg;
        int flags = changedNumber.intValue();

        // This is the skip path. For example, flags 16 give 16 & 81 = 16, so a skipping composer
        // skips the group; flags 17 give 17, so the body runs.
        if ((flags & 81) == 16) {
            if (composer.isSkipping()) {
                composer.skipCurrentGroup();
                return Unit.INSTANCE;
            }
        }

        WindowSizeClass windowSizeClass = (WindowSizeClass) composer
                .consume(WindowSizeLayouts.defaultWindowSizeClass);

        // compact is true when the comparison against 1 is negative. The value 20 is chosen when
        // it is not, otherwise 4.
        boolean compact = androidx.compose.material3.windowsizeclass.c.a(windowSizeClass.a_4, 1) < 0;

        boolean isCompact = !compact;

        float horizontalPadding = isCompact ? 20.0F : 4.0F;

        ComposeKey modifier = androidx.compose.foundation.layout.f.j(
                ComposeKey.ModifierCompanion.instance,
                0.0F,
                0.0F,
                horizontalPadding,
                0.0F,
                11
        );

        composer.startGroup(1157296644);

        Function0<Unit> content = this.content;

        // The lambda is rebuilt only when content changed or nothing is remembered yet, so
        // recompositions reuse one instance.
        boolean rememberedUnit = composer.changed(content);

        Object rememberedObjectLambda = composer.rememberedValue();

        if ((rememberedUnit) || rememberedObjectLambda == ActionEvent.Empty.INSTANCE) {
            rememberedObjectLambda = new WindowSizeContentLambda(content);

            composer.updateRememberedValue(rememberedObjectLambda);
        }

        composer.endGroup();

        ComposeKey margin = modifier;

        ContentHost.show(
                0,
                composer,
                (Function0) rememberedObjectLambda,
                margin
        );

        return Unit.INSTANCE;
    }
}
