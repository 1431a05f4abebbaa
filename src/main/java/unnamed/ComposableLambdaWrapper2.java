/*
 * Captures every argument for OverlayComposables.showPanel so the call can be replayed later as a
 * two-argument function. On invoke, the first argument is cast to ActionEvent and used as the
 * composer, and the second is ignored. The stored changedFlags are OR-ed with 1 and run through
 * UnitDensity.spreadBits before the call, and the result is always Unit.
 */
package unnamed;

final public class ComposableLambdaWrapper2 implements Function2 {

	public final Flow stateHolder;
	public final ComposeKey modifier;
	public final ModifierPainter style;
	public final Function0 content;
	public final Function1 measurePolicy;
	public final ComposeParams layoutDirection;
	public final int changedFlags;

	public ComposableLambdaWrapper2(Flow stateHolder, ComposeKey modifier, ModifierPainter style, Function0 content, Function1 measurePolicy, ComposeParams layoutDirection, int changedFlags) {
		this.stateHolder = stateHolder;
		this.modifier = modifier;
		this.style = style;
		this.content = content;
		this.measurePolicy = measurePolicy;
		this.layoutDirection = layoutDirection;
		this.changedFlags = changedFlags;
	}

	@Override
	public final Object invoke(Object o1, Object o2) {
		ActionEvent composer = (ActionEvent)o1;

		int flags = UnitDensity.spreadBits(this.changedFlags | 1);
		OverlayComposables.showPanel(this.stateHolder, this.modifier, this.style, this.content, this.measurePolicy, this.layoutDirection, composer, flags);

		return Unit.INSTANCE;
	}
}
