package unnamed;

public final class ComposeConstants {
	/**
	 * Built once at class load and shared; wraps TextContentLambda.INSTANCE.
	 */
	public static final ca1 composableBlock = new ca1(
			-426398407, false,
			TextContentLambda.INSTANCE
	);
}
