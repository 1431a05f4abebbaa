/*
 * Static helpers: chaining two Compose modifiers, starting a StringBuilder with text, appending a
 * long between two strings, and a weight modifier.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class ModifierHelpers {
    public static ComposeKey then(ComposeKey composeKey, ComposeKey other) {
        // The default modifier is matched by identity. Chaining with it returns composeKey
        // unchanged, so no CombinedModifier is built.
        if (other == ComposeKey.ModifierCompanion.DEFAULT) {
            return composeKey;
        }
        return new CombinedModifier(composeKey, other);
    }

    public static StringBuilder newBuilder(String msg){
        return new StringBuilder().append(msg);
    }

    public static void appendWith(StringBuilder builder, String before, long value, String after){
        builder.append(before);
        builder.append(value);
        builder.append(after);
    }

    public static ComposeKey weight(){
        // Weight 1 with fill set to true.
        return new LayoutWeightElement(1.0f, true);
    }
}
