/*
 * Appends one arc of radius cornerSize*scale, swept 90 degrees from 180 inside a square that runs
 * from the origin to twice that radius, adds its shadow, and sets the path's end point to where
 * the arc ends.
 */
package unnamed;

/**
 * Adds a quarter arc starting at 180 degrees for the corner.
 */
public final class RoundedCornerShape extends CornerTreatment {

    @Override // unnamed.CornerTreatment
    public final void addCornerArc(ShapePath path, float scale, float cornerSize) {
        path.reset(cornerSize * scale, 180.0f, 90.0f);
        float diameter = cornerSize * 2.0f * scale;
        ShapePath.ArcOperation arc = new ShapePath.ArcOperation(0.0f, 0.0f, diameter, diameter);
        arc.startAngle = 180.0f;
        arc.sweepAngle = 90.0f;
        path.operations.add(arc);
        ShapePath.ArcShadowOperation shadow = new ShapePath.ArcShadowOperation(arc);
        float f2 = 180.0f + 90.0f;
        boolean z = 90.0f < 0.0f;
        float f3 = z ? (180.0f + f2) % 360.0f : f2;
        path.addConnectingShadow(z ? (180.0f + 180.0f) % 360.0f : 180.0f);
        path.shadowOperations.add(shadow);
        path.currentShadowAngle = f3;
        // The end angle is 270 degrees, so for cornerSize 8 and scale 2 the diameter is 32 and the
        // end lands at about (16, 0), the top centre of the square.
        path.endX = (((diameter - 0.0f) / 2.0f) * ((float) Math.cos(Math.toRadians(f2)))) + ((0.0f + diameter) * 0.5f);
        path.endY = (((diameter - 0.0f) / 2.0f) * ((float) Math.sin(Math.toRadians(f2)))) + ((0.0f + diameter) * 0.5f);
    }
}
