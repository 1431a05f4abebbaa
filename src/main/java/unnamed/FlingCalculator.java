/*
 * Predicts a fling's travel distance and duration from its start velocity using a logarithmic
 * decay model. The constructor fixes a physical coefficient from screen density. getFlingInfo
 * combines that coefficient, friction and the deceleration rate into a FlingInfo value object.
 */
package unnamed;

public final class FlingCalculator
{
    public final float friction;
    public final Density densityProvider;
    public final float physicalCoefficient;

    public FlingCalculator(final float friction, final Density densityProvider) {
        this.friction = friction;
        this.densityProvider = densityProvider;
        final float density = densityProvider.getDensity();
        final float decelerationRate = FlingConstants.decelerationRate;
        // The product of density and fixed constants scales pixel velocities to the model's
        // physical units.
        this.physicalCoefficient = density * 386.0878f * 160.0f * 0.84f;
    }

    public final double computeLogDecay(final float n) {
        final float[] splineTable = FlingSpline.table;
        // Computes log(|velocity| * 0.35 / (friction * physicalCoefficient)); both later formulas
        // rely on this value.
        return Math.log((double)(Math.abs(n) * 0.35f) / (this.friction * this.physicalCoefficient));
    }

    public final FlingInfo getFlingInfo(final float n) {
        final double logDecay = this.computeLogDecay(n);
        final double cm = FlingConstants.decelerationRate;
        // Distance is friction * physicalCoefficient * exp(rate / (rate - 1) * logDecay), and
        // duration in milliseconds is 1000 * exp(logDecay / (rate - 1)). Because the velocity
        // enters through its absolute value, the distance does not carry the fling's direction.
        return new FlingInfo(n, (float)(this.friction * this.physicalCoefficient * Math.exp(cm / (cm - 1.0) * logDecay)), (long)(1000.0 * Math.exp(logDecay / (cm - 1.0))));
    }

    public static final class FlingInfo {
        public final float initialVelocity;
        public final float distance;
        public final long duration;

        public FlingInfo(final float initialVelocity, final float distance, final long duration) {
            this.initialVelocity = initialVelocity;
            this.distance = distance;
            this.duration = duration;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FlingInfo)) {
                return false;
            }
            final FlingInfo flingInfo = (FlingInfo)o;
            // Float.compare treats NaN as equal to NaN and keeps 0.0 and -0.0 distinct.
            return Float.compare(this.initialVelocity, flingInfo.initialVelocity) == 0 && Float.compare(this.distance, flingInfo.distance) == 0 && this.duration == flingInfo.duration;
        }

        @Override
        public final int hashCode() {
            final int a = HashCombiner.combine(this.distance, Float.floatToIntBits(this.initialVelocity) * 31, 31);
            final long duration = this.duration;
            return a + (int)(duration ^ duration >>> 32);
        }

        @Override
        public final String toString() {
            return "FlingInfo(initialVelocity=" + this.initialVelocity + ", distance=" + this.distance + ", duration=" + this.duration + ")";
        }
    }
}
