package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

/**
 * Measures a child at the size stored in ScaleState, clamped to the incoming constraints, and lays
 * it out at the child's measured size.
 */
public final class ScaledMeasurer implements Function3 {
	public final ScaleState state;

	public ScaledMeasurer(ScaleState scaleState) {
		this.state = scaleState;
	}

	@Override
	public final Object measure(Object obj, Object obj2, Object obj3) {
		long m;
		MeasureScope layout = (MeasureScope) obj;
		Measurable measurable = (Measurable) obj2;
		long j = ((Constraints) obj3).value;
		long j2 = this.state.size;
		// Width comes from the high 32 bits of size and height from the low 32 bits. For example,
		// 500x200 under width 0..300 and height 100..400 becomes 300x200.
		m = Constraints.copy(j, Ranges.coerceIn((int) (j2 >> 32), Constraints.getMinWidth(j), Constraints.getMaxWidth(j)), 0, Ranges.coerceIn((int) (j2 & 4294967295L), Constraints.getMinHeight(j), Constraints.getMaxHeight(j)), 0, 10);
		Placeable placeable = measurable.measure(m);
		return layout.layout(placeable.width, placeable.height, EmptyAlignmentLines.EMPTY, new PlacementAction(placeable));
	}
}
