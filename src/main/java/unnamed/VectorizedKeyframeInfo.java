/*
 * Value holder that pairs an animation vector with an easing curve. Equality and hashing use both
 * fields, and toString reports a fixed arc mode of 0.
 */
package unnamed;

public final class VectorizedKeyframeInfo<V extends AnimVector> {
    public final V vectorValue;
    public final EasingCurve easing;

    public VectorizedKeyframeInfo(AnimVector vector, EasingCurve easing) {
        this.vectorValue = (V) vector;
        this.easing = easing;
    }
    @Override public final boolean equals(Object other) {
        return this == other || ((other instanceof VectorizedKeyframeInfo) && ComparisonUtilsKt.objectEquals(vectorValue, ((VectorizedKeyframeInfo) other).vectorValue) && ComparisonUtilsKt.objectEquals(easing, ((VectorizedKeyframeInfo) other).easing));
    }
    /**
     * Example: a vector hash of 2 and an easing hash of 5 give (2 * 31 + 5) * 31 = 2077.
     */
    @Override public final int hashCode() {
        // the arc mode always contributes 0
        return ((vectorValue.hashCode() * 31) + easing.hashCode()) * 31;
    }
    @Override public final String toString() {
        return "VectorizedKeyframeSpecElementInfo(vectorValue=" + vectorValue + ", easing=" + easing + ", arcMode=ArcMode(value=0))";
    }

    // Not meant to be called.
    public VectorizedKeyframeInfo() {
        throw null;
    }
}
