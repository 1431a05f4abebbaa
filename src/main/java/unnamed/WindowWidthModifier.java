/*
 * Modifier transform applied during composition. It reads the current window size class. When the
 * class's width value is 0, it applies g.c with 1.0; otherwise it applies g.n with 430.0. The work
 * sits inside a replace group that is always closed before returning.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;

import java.util.Set;

public final class WindowWidthModifier implements Function3 {
    @Override // unnamed.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeKey composeKey = (ComposeKey) obj;
        ActionEvent actionEvent = (ActionEvent) obj2;
        ((Integer) obj3).getClass();
        // getClass throws NullPointerException here if the modifier is null.
        composeKey.getClass();
        actionEvent.startReplaceGroup(-1899127308);
        int widthClass = ((WindowSizeClass) actionEvent.consume(WindowSizeLocals.LOCAL_WINDOW_SIZE_CLASS)).a;
        Set<androidx.compose.material3.windowsizeclass.c> set = androidx.compose.material3.windowsizeclass.c.b;
        ComposeKey composeKey2;
        if (widthClass == 0) {
            composeKey2 = androidx.compose.foundation.layout.g.c(composeKey, 1.0f);
        } else {
            composeKey2 = androidx.compose.foundation.layout.g.n(composeKey, 430.0f);
        }
        actionEvent.endReplaceGroup();
        return composeKey2;
    }
}
