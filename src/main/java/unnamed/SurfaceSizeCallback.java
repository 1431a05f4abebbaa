/*
 * Callback holding a width and height; invoke casts its argument to sh7.c and reports that size
 * through onSurfaceSizeChanged.
 */
package unnamed;

public final class SurfaceSizeCallback implements ob5.a {
    public final int width;
    public final int height;

    public SurfaceSizeCallback(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final void invoke(Object object) {
        int height = this.height;
        ((sh7.c) object).onSurfaceSizeChanged(width, height);
    }
}
