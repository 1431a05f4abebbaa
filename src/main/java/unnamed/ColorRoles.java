/*
 * Static aliases for ScrimType color roles, with the default content and variant roles pointing at
 * OnSurface and OnSurfaceVariant. The static block assigns the two defaults last because they read
 * fields set just before them.
 */
package unnamed;

final public class ColorRoles {
	public static final ScrimType surfaceColor;
	public static final ScrimType onSurfaceColor;
	public static final ScrimType surfaceContainerColor;
	public static final ScrimType onSurfaceVariantColor;
	public static final ScrimType defaultContentColor;
	public static final ScrimType defaultVariantColor;

	static {
		surfaceColor = ScrimType.Surface;
		onSurfaceColor = ScrimType.OnSurface;
		surfaceContainerColor = ScrimType.SurfaceContainer;
		onSurfaceVariantColor = ScrimType.OnSurfaceVariant;
		defaultContentColor = ColorRoles.onSurfaceColor;
		defaultVariantColor = ColorRoles.onSurfaceVariantColor;
	}
}
