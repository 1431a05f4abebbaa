/*
 * Holds the fixed settings of a text layer: paints, trim, dash offset, justification, position,
 * size, glyphs, anchor and visibility. Each create call builds a new TextLayerNode from the parent
 * scope and layer tree and passes this object in, so the node reads its settings from here. All
 * fields are final. The glyphs list is stored as given, not copied, so changes to that list are
 * visible through this object.
 */
package unnamed;

import java.util.ArrayList;

public final class TextLayerContent implements ControllerFactory {
    public final String name;
    public final LayerType type;
    public final PaintSource fillPaint;
    public final StrokeSource strokePaint;
    public final TrimValue trimStart;
    public final TrimValue trimEnd;
    public final FloatSpringSource dashOffset;
    public final TextEnums.Justification justification;
    public final TextEnums.Position position;
    public final float size;
    public final ArrayList glyphs;
    public final FloatSpringSource anchor;
    public final boolean hidden;

    public TextLayerContent(final String name, final LayerType type, final PaintSource fillPaint, final StrokeSource strokePaint, final TrimValue trimStart, final TrimValue trimEnd, final FloatSpringSource dashOffset,
                          final TextEnums.Justification justification, final TextEnums.Position position, final float size, final ArrayList glyphs, final FloatSpringSource anchor, final boolean hidden) {
        this.name = name;
        this.type = type;
        this.fillPaint = fillPaint;
        this.strokePaint = strokePaint;
        this.trimStart = trimStart;
        this.trimEnd = trimEnd;
        this.dashOffset = dashOffset;
        this.justification = justification;
        this.position = position;
        this.size = size;
        this.glyphs = glyphs;
        this.anchor = anchor;
        this.hidden = hidden;
    }

    @Override
    public final NodeCollector create(final ParentScope parentScope, final Owner layerTree) {
        return new TextLayerNode(parentScope, layerTree, this);
    }
}
