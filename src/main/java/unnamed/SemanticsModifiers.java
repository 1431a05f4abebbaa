/*
 * Helpers that chain Compose semantics elements onto a ComposeKey through then.
 */
package unnamed;

import androidx.compose.ui.semantics.AppendedSemanticsElement;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import java.util.concurrent.atomic.AtomicInteger;

public final class SemanticsModifiers {

    /**
     * Shared counter starting at 0; AtomicInteger keeps increments made from different threads
     * from being lost.
     */
    public static final AtomicInteger nextSemanticsId = new AtomicInteger(0);

    public static final ComposeKey clearAndSetSemantics(final ComposeKey composeKey, final zq3<? super SemanticsReceiver, gra> properties) {
        // Unlike semantics below, this element clears descendant semantics and sets only the given
        // properties.
        return composeKey.then(new ClearAndSetSemanticsElement(properties));
    }

    public static final ComposeKey semantics(final ComposeKey composeKey, final boolean mergeDescendants, final zq3<? super SemanticsReceiver, gra> properties) {
        return composeKey.then(new AppendedSemanticsElement(properties, mergeDescendants));
    }
}
