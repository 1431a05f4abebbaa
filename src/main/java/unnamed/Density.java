/*
 * Contract for converting between pixels, dp and sp using a display density and a font scale; the
 * long-typed methods take or return size values carried in a single long.
 */
package unnamed;

public interface Density
{
    float getDensity();
    
    float getFontScale();
    
    int roundToPx(final float p0);
    
    float toDp(final int p0);
    
    long toDpSize(final float p0);
    
    float toDpFromSp(final long p0);
    
    long toPxSize(final long p0);
    
    float toPx(final float p0);
    
    long toSize(final long p0);
    
    float toSp(final float p0);
    
    float toSpFromSize(final long p0);
}
