/*
 * A shared function instance that sets enabled to true on the FeatureFlags passed in and returns
 * Unit.
 */
package unnamed;

public final class EnableFlagSetter extends BaseFunction0 implements Function1 {
	public static final EnableFlagSetter ENABLE_FLAG_SETTER = new EnableFlagSetter(1);

	@Override
	public final Object invoke(Object obj) {
		FeatureFlags featureFlags = (FeatureFlags) obj;
		featureFlags.enabled = true;
		return Unit.INSTANCE;
	}

	public EnableFlagSetter(int i) {
		super(i);
	}
}
