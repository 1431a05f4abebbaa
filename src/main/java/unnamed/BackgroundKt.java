/*
 * Composes content with a given content color and a brush holder merged into the one already in
 * scope, and separately inverts 4x4 float matrices. Background follows the composer's
 * restart-group path: it works out which arguments changed, then either runs or skips the body,
 * and registers a restart block that repeats the call with the original arguments. invertMatrix
 * only reads and writes the two arrays it is given.
 */
package unnamed;

public final class BackgroundKt {
    /**
     * Each argument has a two-bit slot in changed: bits 1-2 for color, 4-5 for brush and 7-8 for
     * content. When a slot is empty, the composer is asked, and 4, 32 or 256 is stored for a
     * changed value or 2, 16 or 128 for an unchanged one.
     */
    public static final void Background(long color, BrushHolder brush, Function2 content, Composer composer, int changed) {
        ComposerImpl composerImplStartRestartGroup = composer.startRestartGroup(-684938728);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImplStartRestartGroup.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImplStartRestartGroup.changed(brush) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImplStartRestartGroup.changedInstance(content) ? 256 : 128;
        }
        // 147 keeps bit 0 and the low bit of each slot. The result equals 146 (2 + 16 + 128) only
        // when all three arguments read unchanged and bit 0 is clear, and only then is false
        // passed as the second argument.
        if (composerImplStartRestartGroup.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            ProvidableCompositionLocal localBrush = BrushLocals.LOCAL_BRUSH;
            BrushHolder mergedBrush = ((BrushHolder) composerImplStartRestartGroup.consume(localBrush)).merge(brush);
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{ContentColorLocals.LOCAL_CONTENT_COLOR.provides(new PackedColor(color)), localBrush.provides(mergedBrush)}, content, composerImplStartRestartGroup, dirty >> 3 & 112 | 8);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new BackgroundBlock(color, brush, content, changed);
        }
    }

    // Inverts a 4x4 matrix into target; returns false and leaves target untouched when it is singular.
    public static final boolean invertMatrix(float[] source, float[] target) {
        // Arrays shorter than 16 entries make it return false without touching target. All sixteen
        // inputs are copied into locals before any write, so target may be the same array as
        // source.
        if (source.length >= 16 && target.length >= 16) {
            float m00 = source[0];
            float m01 = source[1];
            float m02 = source[2];
            float m03 = source[3];
            float m10 = source[4];
            float m11 = source[5];
            float m12 = source[6];
            float m13 = source[7];
            float m20 = source[8];
            float m21 = source[9];
            float m22 = source[10];
            float m23 = source[11];
            float m30 = source[12];
            float m31 = source[13];
            float m32 = source[14];
            float m33 = source[15];
            // a0..a5 are the 2x2 minors of entries 0-3 against 4-7, and b0..b5 are those of 8-11
            // against 12-15. The determinant sums the products of complementary minors. Because
            // transposing commutes with inverting, the result is right in either row- or
            // column-major layout.
            float a0 = m00 * m11 - m01 * m10;
            float a1 = m00 * m12 - m02 * m10;
            float a2 = m00 * m13 - m03 * m10;
            float a3 = m01 * m12 - m02 * m11;
            float a4 = m01 * m13 - m03 * m11;
            float a5 = m02 * m13 - m03 * m12;
            float b0 = m20 * m31 - m21 * m30;
            float b1 = m20 * m32 - m22 * m30;
            float b2 = m20 * m33 - m23 * m30;
            float b3 = m21 * m32 - m22 * m31;
            float b4 = m21 * m33 - m23 * m31;
            float b5 = m22 * m33 - m23 * m32;
            float det = a5 * b0 + (a3 * b2 + (a2 * b3 + (a0 * b5 - a1 * b4)) - a4 * b1);
            // Only an exact zero counts as singular. For the identity matrix, a0 = b5 = 1 and
            // every other minor is 0, so det is 1 and each cofactor reproduces the identity, e.g.
            // target[0] = m11*b5 = 1.
            if (det != 0.0F) {
                float invDet = 1.0F / det;
                target[0] = (m13 * b3 + (m11 * b5 - m12 * b4)) * invDet;
                target[1] = (m02 * b4 + -m01 * b5 - m03 * b3) * invDet;
                target[2] = (m33 * a3 + (m31 * a5 - m32 * a4)) * invDet;
                target[3] = (m22 * a4 + -m21 * a5 - m23 * a3) * invDet;
                float negM10 = -m10;
                target[4] = (m12 * b2 + negM10 * b5 - m13 * b1) * invDet;
                target[5] = (m03 * b1 + (b5 * m00 - m02 * b2)) * invDet;
                float negM30 = -m30;
                target[6] = (m32 * a2 + negM30 * a5 - m33 * a1) * invDet;
                target[7] = (m23 * a1 + (a5 * m20 - m22 * a2)) * invDet;
                target[8] = (m13 * b0 + (m10 * b4 - m11 * b2)) * invDet;
                target[9] = (b2 * m01 + -m00 * b4 - m03 * b0) * invDet;
                target[10] = (m33 * a0 + (m30 * a4 - m31 * a2)) * invDet;
                target[11] = (a2 * m21 + -m20 * a4 - m23 * a0) * invDet;
                target[12] = (m11 * b1 + negM10 * b3 - m12 * b0) * invDet;
                target[13] = (m02 * b0 + (m00 * b3 - m01 * b1)) * invDet;
                target[14] = (m31 * a1 + negM30 * a3 - m32 * a0) * invDet;
                target[15] = (m22 * a0 + (m20 * a3 - m21 * a1)) * invDet;
            }
            return !(det == 0.0F);
        }
        return false;
    }
}
