/*
 * Defines a shape whose outline comes from a draw lambda. createOutline makes a fresh path, lets
 * the lambda fill it for the size and direction, closes it and wraps it as a generic outline.
 * Equality and hashCode both rest on the held lambda.
 */
package unnamed;

public final class LambdaPainter implements ModifierPainter {
    public final ComposeLambda3<DrawPath, SizeValue, Direction, Unit> drawBlock;

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        if (this == other) {
            return true;
        }
        if (other instanceof LambdaPainter) {
            LambdaPainter painter = (LambdaPainter) other;

            ComposeLambda3<DrawPath, SizeValue, Direction, Unit> thisBlock = this.drawBlock;
            ComposeLambda3<DrawPath, SizeValue, Direction, Unit> otherBlock = null;
            if (painter != null) {
                otherBlock = painter.drawBlock;
            }

            // This compares references, so two distinct lambdas with identical bodies are unequal.
            // Equal painters share one lambda and therefore one hash.
            result = (thisBlock == otherBlock);
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return this.drawBlock.hashCode();
    }

    // ModifierPainter implementation
    @Override
    public final ShapeOutline createOutline(long size, Direction direction, ScreenDensity density) {
        // Create an empty path
        PlatformPath path = Paths.create();
        // The packed size long is wrapped so the lambda receives a size value.
        SizeValue pathSize = new SizeValue(size);

        // Let the draw block fill the path
        this.drawBlock.invoke(path, pathSize, direction);

        // Finish the path and wrap it as an outline
        path.close();
        return new ShapeOutline.Generic(path);
    }

    public LambdaPainter(ComposeLambda3<? super DrawPath, ? super SizeValue, ? super Direction, Unit> drawBlock) {
        this.drawBlock = (ComposeLambda3<DrawPath, SizeValue, Direction, Unit>) drawBlock;
    }
}
