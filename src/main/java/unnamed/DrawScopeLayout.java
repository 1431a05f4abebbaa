/*
 * Adapts a draw scope both to LineLayoutInfo and to canvas transforms. The line queries return
 * fixed values: one line, index -1 for any position and start 0, while getBoxes returns the held
 * object cast to a List. The transform methods cast that same object to CanvasScope.DrawState and
 * act on its canvas. Sizes and pivots are longs that hold the width or x float bits in the high 32
 * bits and the height or y bits in the low 32.
 */
package unnamed;

import java.util.List;

public final class DrawScopeLayout implements LineLayoutInfo {


	public final Object drawScope;

	public DrawScopeLayout(Object drawScope) {
		super();
		this.drawScope = drawScope;
	}


	@Override
	public int getLineCount() {
		return 1;
	}

	@Override
	public int getLineIndex(long position) {
		return -1;
	}

	@Override
	public long getLineStart(int index) {
		return 0L;
	}

	@Override
	public List<TextBox> getBoxes(long position) {
		return (List)this.drawScope;
	}

	/**
	 * Shrinks the drawing size by the insets and moves the origin to (left, top). For a 100 by 50
	 * size with insets 10, 5, 10, 5, the new size is 80 by 40 and the canvas shifts by (10, 5).
	 */
	public void resize(float left, float top, float right, float bottom) {
		CanvasScope.DrawState state = (CanvasScope.DrawState) this.drawScope;
		DrawCanvas canvas = state.getCanvas();
		float width = Float.intBitsToFloat((int) (state.getSize() >> 32)) - (right + left);
		float height = Float.intBitsToFloat((int) (state.getSize() & 0xffffffffL)) - (bottom + top);
		long widthBits = Float.floatToRawIntBits(width);
		// Pack width into the high and height into the low 32 bits
		long size = Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
		if (!(Float.intBitsToFloat((int) (size >> 32)) >= 0.0F)
				|| !(Float.intBitsToFloat((int) (size & 0xffffffffL)) >= 0.0F)) {
			// A NaN side also lands here, because NaN fails the >= test.
			Checks.fail("Width and height must be greater than or equal to zero");
		}
		state.setSize(size);
		canvas.translate(left, top);
	}

	/**
	 * Moving to the pivot, rotating and moving back keeps the pivot fixed while everything else
	 * turns around it.
	 */
	public void rotate(float degrees, long pivot) {
		CanvasScope.DrawState state = (CanvasScope.DrawState)this.drawScope;
		DrawCanvas canvas = state.getCanvas();
		float pivotX = Float.intBitsToFloat((int)(pivot >> 32));
		float pivotY = Float.intBitsToFloat((int)(pivot & 0xffffffffL));
		canvas.translate(pivotX, pivotY);
		canvas.rotate(degrees);
		canvas.translate(-Float.intBitsToFloat((int)(pivot >> 32)), -Float.intBitsToFloat((int)(pivot & 0xffffffffL)));
	}

	public void translate(float left, float top) {
		CanvasScope.DrawState state = (CanvasScope.DrawState)this.drawScope;
		DrawCanvas canvas = state.getCanvas();
		canvas.translate(left, top);
	}

	public void scaleAround(float scaleX, float scaleY, long pivot) {
		CanvasScope.DrawState state = (CanvasScope.DrawState)this.drawScope;
		DrawCanvas canvas = state.getCanvas();
		float pivotX = Float.intBitsToFloat((int)(pivot >> 32));
		float pivotY = Float.intBitsToFloat((int)(pivot & 0xffffffffL));
		canvas.translate(pivotX, pivotY);
		canvas.scale(scaleX, scaleY);
		canvas.translate(-Float.intBitsToFloat((int)(pivot >> 32)), -Float.intBitsToFloat((int)(pivot & 0xffffffffL)));
	}

	/**
	 * Clips the canvas to the rectangle, passing op as the clip operation.
	 */
	public void drawRoundRect(float left, float top, float right, float bottom, int op) {
		CanvasScope.DrawState state = (CanvasScope.DrawState)this.drawScope;
		state.getCanvas().clipRect(left, top, right, bottom, op);
	}

	public void drawPath(PathShape path) {
		CanvasScope.DrawState state = (CanvasScope.DrawState)this.drawScope;
		state.getCanvas().clipPath(path);
	}
}
