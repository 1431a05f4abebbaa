/*
 * Builds the 24x24 back-arrow ImageVector on the first call and keeps it in a static field, so
 * later calls return that same instance without rebuilding the path.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrowBackIcon {
    /**
     * Null until the first getArrowBack call builds the icon.
     */
    public static ImageVector cachedIcon;

    public static final ImageVector getArrowBack() {
        ImageVector imageVector = cachedIcon;
        if (imageVector != null) {
            return imageVector;
        } else {
            // Default size and viewport are both 24, so the path coordinates below are in icon
            // units.
            ImageVector.Builder builder = new ImageVector.Builder(
                    "AutoMirrored.Filled.ArrowBack",
                    24.0f, 24.0f, 24.0f, 24.0f,
                    0L, 0, true, 0x60);
            int fillColor = ImageVectorDefaults.BLEND_MODE;
            SolidColor fill = new SolidColor(PackedColor.Black);
            PathBuilder pathBuilder = new PathBuilder();
            // The path starts at the right end of the upper shaft edge (20,11) and runs left to x
            // 7.83. It goes up the head to (12,4), to the tip at (4,12), down to (12,20), and back
            // in to (7.83,13). It then runs right to (20,13) and up 2 to close at the start.
            pathBuilder.moveTo(20.0F, 11.0F);
            PathNode.HorizontalTo horizontalTo = new PathNode.HorizontalTo(7.83F);
            // HorizontalTo nodes go straight into the builder's node list between the builder's
            // own calls, so their position in the list is their drawing order.
            ArrayList<PathNode> pathNode = pathBuilder.nodes;
            pathNode.add(horizontalTo);
            pathBuilder.relativeLineTo(5.59F, -5.59F);
            pathBuilder.lineTo(12.0F, 4.0F);
            pathBuilder.relativeLineTo(-8.0F, 8.0F);
            pathBuilder.relativeLineTo(8.0F, 8.0F);
            pathBuilder.relativeLineTo(1.41F, -1.41F);
            pathBuilder.lineTo(7.83F, 13.0F);
            PathNode.HorizontalTo pathNode1 = new PathNode.HorizontalTo(20.0F);
            pathNode.add(pathNode1);
            pathBuilder.relativeVerticalLineTo(-2.0F);
            pathBuilder.close();
            ((ImageVector.Builder) null).addPath(builder, pathNode, fill);
            ImageVector imageVector1 = builder.build();
            cachedIcon = imageVector1;
            return imageVector1;
        }
    }
}
