/*
 * Placement block that places measureScope shifted against the current scroll value. The value is
 * raised to at least 0, capped at maxOffset and then negated. With a scroll value of 250 and
 * maxOffset 200, a vertical node places at (0, -200) and a horizontal one at (-200, 0).
 */
package unnamed;

final public class ScrollOffsetLambda implements Function1 {

	public final ScrollLayoutNode scrollState;
	public final int maxOffset;
	public final androidx.compose.ui.layout.v measureScope;

	public ScrollOffsetLambda(ScrollLayoutNode scrollState, int maxOffset, androidx.compose.ui.layout.v measureScope) {
		this.scrollState = scrollState;
		this.maxOffset = maxOffset;
		this.measureScope = measureScope;
	}

	@Override
	public final Object invoke(Object o) {
		androidx.compose.ui.layout.v.a scope = (androidx.compose.ui.layout.v.a) o;
		ScrollLayoutNode node = this.scrollState;
		int value = node.scrollerState.valueState.getIntValue();
		if (value < 0) {
			value = 0;
		}
		int offset = -(value > this.maxOffset ? this.maxOffset : value);
		boolean vertical = node.isVertical;
		// Vertical scrolling shifts along y only, horizontal along x only
		int x = vertical ? 0 : offset;
		int y = !vertical ? 0 : offset;
		scope.a = true;
		androidx.compose.ui.layout.v.a.z(scope, this.measureScope, x, y);
		Unit unit = Unit.INSTANCE;
		scope.a = false;
		return Unit.INSTANCE;
	}
}
