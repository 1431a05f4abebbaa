/*
 * Builds a sheet's drag anchors from the measured content height and the layout's maximum height,
 * then picks the value the sheet should settle on, and returns both as a pair. Hidden is always
 * anchored at the full height, while PartiallyExpanded and Expanded are added only when the
 * content allows.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AnchorsCalculator implements Function2 {
    public final SheetState sheetState;

    public AnchorsCalculator(SheetState sheetState) {
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object packedSize, Object constraints) {
        long contentSize = ((PackedSize) packedSize).packedValue;
        float layoutHeight = Constraints.maxHeight(((Constraints) constraints).value);

        AnchorMapBuilder builder = new AnchorMapBuilder();

        SheetValue hidden = SheetValue.Hidden;
        builder.put(hidden, layoutHeight);

        // The low 32 bits of the packed size are used as the content height.
        float contentHeight = (int) (contentSize & 0xFFFFFFFFL);
        float halfHeight = layoutHeight / 2.0F;

        SheetValue partiallyExpanded = SheetValue.PartiallyExpanded;

        SheetState sheetState = this.sheetState;
        // With a 1000 px layout, content of 700 exceeds the half of 500 and gets a
        // PartiallyExpanded anchor at 500; content of 400 gets none.
        if (contentHeight > halfHeight && !sheetState.skipPartiallyExpanded) {
            builder.put(partiallyExpanded, halfHeight);
        }

        int contentSizeInt = (int) (contentSize & 0xFFFFFFFFL);

        SheetValue expanded = SheetValue.Expanded;
        if (contentSizeInt != 0) {
            // Content taller than the layout clamps Expanded to 0, e.g. 1200 in 1000 gives 0; a
            // content height of zero adds no Expanded anchor.
            builder.put(expanded, Math.max(0.0f, layoutHeight - contentSizeInt));
        }

        Unit unit = Unit.INSTANCE;
        Map map = (LinkedHashMap) builder.anchors;
        MapDraggableAnchors newAnchors = new MapDraggableAnchors<>(map);

        SheetValue targetValue;

        SheetValue currentValue = (SheetValue) sheetState.draggableState.currentValueState.getValue();

        int ordinal = currentValue.ordinal();
        // Ordinal 0 targets Hidden, ordinal 1 targets Expanded, and ordinal 2 prefers
        // PartiallyExpanded, then Expanded; when the preferred anchor is absent the target falls
        // back to Hidden.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    WhenHelpers.throwUnsupported();
                    return null;
                }
                if (map.containsKey(partiallyExpanded)) {
                    targetValue = partiallyExpanded;
                } else {
                    if (!map.containsKey(expanded)) {
                        targetValue = hidden;
                    } else {
                        targetValue = expanded;
                    }
                }
            } else {
                if (!map.containsKey(expanded)) {
                    targetValue = hidden;
                } else {
                    targetValue = expanded;
                }
            }
        } else {
            targetValue = hidden;
        }

        return new Pair2<>(newAnchors, targetValue);
    }
}
