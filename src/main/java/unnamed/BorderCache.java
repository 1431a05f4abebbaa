/*
 * Mutable holder for four drawing objects that start null and are assigned from outside. Equality,
 * hashing and the string form all come from these four fields, so two caches that hold the same
 * objects compare equal.
 */
package unnamed;

/**
 * A cache for the objects used to draw a border.
 */
public final class BorderCache {
    public BitmapImage imageBitmap = null;
    public DrawCanvas canvas = null;
    public CanvasScope canvasDrawScope = null;
    public BorderPath borderPath = null;

    /**
     * defaultsMask is ignored, and every field starts null whatever is passed.
     */
    public BorderCache(int defaultsMask) {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BorderCache)) {
            return false;
        }
        BorderCache that = (BorderCache) other;
        if (Equality.areEqual(this.imageBitmap, that.imageBitmap)
                && Equality.areEqual(this.canvas, that.canvas)
                && Equality.areEqual(this.canvasDrawScope, that.canvasDrawScope)
                && Equality.areEqual(this.borderPath, that.borderPath)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        BitmapImage img = this.imageBitmap;
        int imgHash = (img == null ? 0 : img.hashCode());
        DrawCanvas canvas = this.canvas;
        int canvasHash = (canvas == null ? 0 : canvas.hashCode());
        CanvasScope scope = this.canvasDrawScope;
        int scopeHash = (scope == null ? 0 : scope.hashCode());
        BorderPath path = this.borderPath;
        int pathHash = (path == null ? 0 : path.hashCode());
        // Combines the four hashes as ((image*31 + canvas)*31 + scope)*31 + path, with null
        // counting as 0, so a fresh cache hashes to 0. Because the fields are mutable, a cache
        // kept in a hash-based collection must not change while it is stored there.
        return pathHash + ((((imgHash * 31) + canvasHash) * 31 + scopeHash) * 31);
    }

    @Override
    public final String toString() {
        return "BorderCache(imageBitmap=" + this.imageBitmap + ", canvas=" + this.canvas +
                ", canvasDrawScope=" + this.canvasDrawScope + ", borderPath=" + this.borderPath + ")";
    }
}
