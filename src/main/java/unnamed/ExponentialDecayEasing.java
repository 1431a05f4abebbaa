/*
 * Holds one params object used in two ways: evaluate reads it as DecayParams to map x through a
 * two-piece curve, while invoke hands it as PlaybackInfo to a player listener, so only the method
 * matching the stored type runs without a ClassCastException.
 */
package unnamed;

public final class ExponentialDecayEasing implements ChangeListener, ListenerSet.Event {
    public final Object params;

    public ExponentialDecayEasing(Object obj) {
        params = obj;
    }

    @Override
    public double evaluate(double x) {
        DecayParams curve = (DecayParams) params;
        final double expDecayFactor = curve.b;
        final double asymptoticOffsetY = curve.c;
        final double linearRatio = curve.d;
        final double transitionProgress = curve.e;
        final double asymptoteX = curve.f;
        final double linearOffsetX = curve.g;
        final double curveSharpness = curve.a;

        // power segment above the threshold, linear segment below it
        if (x >= transitionProgress * linearRatio) {
            // Example with a=2, f=0, c=0 and b=1: x=4 gives the square root of 4, which is 2.
            final double powered = Math.pow(x - asymptoteX, 1.0 / curveSharpness);
            return (powered - asymptoticOffsetY) / expDecayFactor;
        } else {
            return (x - linearOffsetX) / linearRatio;
        }
    }

    @Override
    public void invoke(Object obj) {
        PlaybackInfo playbackInfo = (PlaybackInfo) params;
        ((PlayerListener2.PlayerListener) obj).onPlaybackInfo(playbackInfo);
    }
}
