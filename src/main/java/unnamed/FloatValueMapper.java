/*
 * Converts values of T to floats and back, with a float min and max and a validity check.
 */
package unnamed;

public interface FloatValueMapper<T> {
    float getMax();

    float getMin();

    T fromFloat(float value, boolean flag);

    T fromFloatClamped(float value);

    boolean isValid(T value);

    float toFloat(T value);
}
