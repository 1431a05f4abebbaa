/*
 * Maps a z36 through f.j with innerPadding as the first value, zeros for the rest, and mask 14.
 */
package unnamed;

public final class PaddingModifier implements zq3 {
    public final float innerPadding;

    public PaddingModifier(float innerPadding) {
        this.innerPadding = innerPadding;
    }

    @Override
    public final Object invoke(Object value) {
        z36 modifier = (z36) value;
        return androidx.compose.foundation.layout.f.j(modifier, this.innerPadding, 0.0f, 0.0f, 0.0f, 14);
    }
}
