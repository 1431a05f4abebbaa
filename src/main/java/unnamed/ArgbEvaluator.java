/*
 * Interpolates between two packed ARGB integer colors for Android property animations, through one
 * shared INSTANCE.
 */
package unnamed;

import android.animation.TypeEvaluator;

public final class ArgbEvaluator implements TypeEvaluator {
    public static final ArgbEvaluator INSTANCE = new ArgbEvaluator();

    // Color channels are blended in linear space (gamma 2.2), alpha directly.
    @Override // android.animation.TypeEvaluator
    public final Object evaluate(float f, Object obj, Object obj2) {
        int intValue = (Integer) obj;
        // Each channel is taken from its byte (alpha bits 24–31, red 16–23, green 8–15, blue 0–7)
        // and scaled to 0..1.
        float startAlpha = ((intValue >> 24) & 255) / 255.0f;
        int intValue2 = (Integer) obj2;
        // Raising to 2.2 converts an encoded channel to linear light; for example, 128/255 ≈ 0.502
        // becomes about 0.22.
        float pow = (float) Math.pow(((intValue >> 16) & 255) / 255.0f, 2.2d);
        float pow2 = (float) Math.pow(((intValue >> 8) & 255) / 255.0f, 2.2d);
        float pow3 = (float) Math.pow((intValue & 255) / 255.0f, 2.2d);
        float pow4 = (float) Math.pow(((intValue2 >> 16) & 255) / 255.0f, 2.2d);
        float pow5 = (float) Math.pow(((intValue2 >> 8) & 255) / 255.0f, 2.2d);
        float pow6 = (float) Math.pow((intValue2 & 255) / 255.0f, 2.2d);
        float a = FloatLerp.lerp(((intValue2 >> 24) & 255) / 255.0f, startAlpha, f, startAlpha);
        float a2 = FloatLerp.lerp(pow4, pow, f, pow);
        float a3 = FloatLerp.lerp(pow5, pow2, f, pow2);
        float a4 = FloatLerp.lerp(pow6, pow3, f, pow3);
        // 0.4545… is 1/2.2, so this undoes the earlier power and returns the blended channel to
        // the encoded 0..255 scale.
        float pow7 = ((float) Math.pow(a2, 0.45454545454545453d)) * 255.0f;
        float pow8 = ((float) Math.pow(a3, 0.45454545454545453d)) * 255.0f;
        float pow9 = ((float) Math.pow(a4, 0.45454545454545453d)) * 255.0f;
        // Each channel is rounded and shifted back to its byte position, then all four are OR-ed
        // into a single int.
        int alpha = Math.round(a * 255.0f) << 24;
        int rgb = (Math.round(pow7) << 16) | alpha | (Math.round(pow8) << 8);
        return Math.round(pow9) | rgb;
    }
}
