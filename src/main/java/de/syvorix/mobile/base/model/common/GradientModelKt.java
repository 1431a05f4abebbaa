/*
 * Turns a share of a total score into the start and end colors of a gradient slice, interpolating
 * between two ARGB colors with ArgbEvaluator.
 */
package de.syvorix.mobile.base.model.common;

import android.animation.ArgbEvaluator;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class GradientModelKt {
    public static final float GRADIENT_SCORE_BIG = 3.0f;
    public static final float GRADIENT_SCORE_SMALL = 1.0f;
    public static final float GRADIENT_SCORE_TINY = 0.5f;

    public static final List<Integer> calculateGradient(float myScore, float myStartScore, float totalScore, int gradientStartColor, int gradientEndColor) {
        // Fractions of the total: myScore 1 starting at 2 of a total of 4 gives start 0.5 and end
        // 0.75. They are not clamped, and a totalScore of 0 gives infinite or NaN fractions.
        float end = (myStartScore + myScore) / totalScore;
        Object evaluate = new ArgbEvaluator().evaluate(myStartScore / totalScore, Integer.valueOf(gradientStartColor), Integer.valueOf(gradientEndColor));
        if (!(evaluate instanceof Integer)) {
            evaluate = null;
        }
        Integer startColor = (Integer) evaluate;
        Object evaluateEnd = new ArgbEvaluator().evaluate(end, Integer.valueOf(gradientStartColor), Integer.valueOf(gradientEndColor));
        if (!(evaluateEnd instanceof Integer)) {
            evaluateEnd = null;
        }
        Integer endColor = (Integer) evaluateEnd;
        // Falls back to two zero colors if either interpolation didn't return an Integer.
        if (startColor == null || endColor == null) {
            return CollectionsKt.listOf(new Integer[]{Integer.valueOf(0), Integer.valueOf(0)});
        }
        return CollectionsKt.listOf(new Integer[]{startColor, endColor});
    }
}
