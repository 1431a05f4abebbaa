package unnamed;

/**
 * A pair of long conversions, one for each direction.
 */
public interface LongTransform {

    long transformForward(long _long);

    long transformBackward(long _long);
}
