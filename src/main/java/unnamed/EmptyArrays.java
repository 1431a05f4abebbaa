/*
 * Holds shared zero-length int and float arrays and an empty SplineState built from zeroed
 * two-slot arrays.
 */
package unnamed;

public final class EmptyArrays {
    public static final int[] emptyInts = new int[0];
    public static final float[] emptyFloats = new float[0];
    public static final SplineState emptyState = new SplineState(new int[2], new float[2], new float[][]{new float[2], new float[2]});
}
