/*
 * Draw callback that draws a circle layer on a canvas shifted right by $offset and turned 45
 * degrees. The canvas is saved before the transforms and restored in a finally block. This keeps
 * the shift and rotation from reaching later drawing, even if CircleDrawer.draw throws.
 */
package unnamed;

public final class RotatedDrawAction implements Function1 {
    public final float $offset;
    public final CircleLayer $layer;
    public final CircleConfig $config;

    public RotatedDrawAction(float f, CircleLayer circleLayer, CircleConfig circleConfig) {
        this.$offset = f;
        this.$layer = circleLayer;
        this.$config = circleConfig;
    }

    @Override
    public final Object invoke(Object obj) {
        float f = this.$offset;
        CircleLayer layer = this.$layer;
        CircleConfig config = this.$config;
        DrawScope drawScope = (DrawScope) obj;
        drawScope.prepare();
        DrawState.DrawContext drawContext = drawScope.getDrawContext();
        // The size is read before any transform so that restore receives the original value.
        long size = drawContext.size();
        drawContext.getCanvas().save();
        try {
            DrawTransform drawTransform = drawContext.transform;
            drawTransform.translate(f, 0.0f);
            // Rotation happens after translation, with 0L passed as the pivot.
            drawTransform.rotate(45.0f, 0L);
            CircleDrawer.draw(drawScope, layer, config);
        } finally {
            DrawContexts.restore(drawContext, size);
        }
        return Unit.INSTANCE;
    }
}
