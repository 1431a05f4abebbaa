/*
 * Abstract holder for a feature array and a fallback flag. The constructor forces the flag to
 * false when the array is null, so fallback can only be set together with features.
 */
package unnamed;

public abstract class FeatureGatedMethod<A extends ApiOptions.Base, ResultT> {

    public static final class Builder<A extends ApiOptions.Base, ResultT> {
        public TaskSource taskSource;
    }

    public final FeatureInfo[] features;
    public final boolean fallbackAllowed;

    public FeatureGatedMethod(
            FeatureInfo[] features, boolean fallbackAllowed) {
        this.features = features;
        this.fallbackAllowed = features != null && fallbackAllowed;
    }
}
