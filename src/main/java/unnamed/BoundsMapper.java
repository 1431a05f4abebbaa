/*
 * Computes the rectangle spanned by the owner's two selection handles, expressed in the
 * coordinates of the node passed to invoke. Selection offsets are mapped through offsetMapping,
 * and handle positions and cursor-rectangle tops are converted to root coordinates through the
 * binding's coordinates. The combined box is then made local to the argument node. A null or
 * detached binding yields Bounds.EMPTY, and so does a detached node.
 */
package unnamed;

public final class BoundsMapper implements Function1 {
	public final Owner owner;

	public BoundsMapper(Owner owner) {
		this.owner = owner;
	}

	@Override
	public final Object invoke(Object obj) {
		Bounds bounds;
		Owner x0 = this.owner;
		NodeCoordinates it = (NodeCoordinates) obj;
		Binding binding = x0.binding;
		if (binding != null) {
			if (binding.detached) {
				binding = null;
			}
			if (binding != null) {
				OffsetMapping offsetMapping = x0.offsetMapping;
				long selection = x0.getCurrentValue().selection;
				// The selection long keeps the start offset in its high 32 bits and the end offset
				// in its low 32 bits.
				int startOffset = offsetMapping.mapOffset((int) (selection >> 32));
				int endOffset = x0.offsetMapping.mapOffset((int) (x0.getCurrentValue().selection & 0xffffffffL));
				// Offsets are packed with x in the high and y in the low 32 bits.
				Binding startBinding = x0.binding;
				long endPosition = 0L;
				NodeCoordinates startCoordinates;
				long startPosition;
				if (startBinding != null && (startCoordinates = startBinding.getCoordinates()) != null) {
					startPosition = startCoordinates.toRootPosition(x0.getHandlePosition(true));
				} else {
					startPosition = 0L;
				}
				Binding endBinding = x0.binding;
				if (endBinding != null) {
					NodeCoordinates endCoordinates = endBinding.getCoordinates();
					if (endCoordinates != null) {
						endPosition = endCoordinates.toRootPosition(x0.getHandlePosition(false));
					}
				}
				Binding startTopBinding = x0.binding;
				NodeCoordinates startTopCoordinates;
				float startTop;
				if (startTopBinding != null && (startTopCoordinates = startTopBinding.getCoordinates()) != null) {
					LayoutResultHolder layoutResult = binding.getLayoutResult();
					float cursorTop = layoutResult != null ? layoutResult.result.getCursorRect(startOffset).top : 0.0F;
					int zeroBits = Float.floatToRawIntBits(0.0F);
					// The cursor top is packed as a position with x 0 and y cursorTop, converted
					// to root coordinates, and the y is read back from the low 32 bits.
					startTop = Float.intBitsToFloat((int) (startTopCoordinates.toRootPosition(Float.floatToRawIntBits(cursorTop) & 0xffffffffL
							| (long) zeroBits << 32) & 0xffffffffL));
				} else {
					startTop = 0.0F;
				}
				Binding endTopBinding = x0.binding;
				NodeCoordinates endTopCoordinates;
				float endTop;
				if (endTopBinding != null && (endTopCoordinates = endTopBinding.getCoordinates()) != null) {
					LayoutResultHolder layoutResult = binding.getLayoutResult();
					float cursorTop = layoutResult != null ? layoutResult.result.getCursorRect(endOffset).top : 0.0F;
					endTop = Float.intBitsToFloat((int) (endTopCoordinates.toRootPosition((long) Float.floatToRawIntBits(0.0F) << 32
							| Float.floatToRawIntBits(cursorTop) & 0xffffffffL) & 0xffffffffL));
				} else {
					endTop = 0.0F;
				}
				int startX = (int) (startPosition >> 32);
				float startXValue = Float.intBitsToFloat(startX);
				int endX = (int) (endPosition >> 32);
				// left and right take the smaller and larger handle x, so the box is right
				// whichever handle lies further left.
				float left = Math.min(startXValue, Float.intBitsToFloat(endX));
				float right = Math.max(Float.intBitsToFloat(startX), Float.intBitsToFloat(endX));
				float top = Math.min(startTop, endTop);
				float maxY = Math.max(Float.intBitsToFloat((int) (startPosition & 0xffffffffL)),
						Float.intBitsToFloat((int) (endPosition & 0xffffffffL)));
				// The bottom lies 25 density-scaled units below the lower handle; at density 2 and
				// maxY 100 it is 150.
				float bottom = binding.delegate.density.getDensity() * 25.0F + maxY;
				bounds = new Bounds(left, top, right, bottom);
			} else {
				bounds = Bounds.EMPTY;
			}
		} else {
			bounds = Bounds.EMPTY;
		}
		Binding binding2 = x0.binding;
		NodeCoordinates targetCoordinates = binding2 != null ? binding2.getCoordinates() : null;
		if (targetCoordinates != null) {
			// Even a non-empty box becomes Bounds.EMPTY when either coordinate system is detached,
			// before localPositionOf relates the two.
			if (!targetCoordinates.isAttached() || !it.isAttached()) {
				return Bounds.EMPTY;
			}
			return BoundsFactory.of(it.localPositionOf(Positions.of(targetCoordinates), bounds.getTopLeft()), bounds.getSize());
		}
		// Missing coordinates for the binding at this point are reported as an illegal state with
		// the message "Required value was null."
		Errors.illegalState("Required value was null.");
		ControlFlow.unreachable();
		return null;
	}
}
