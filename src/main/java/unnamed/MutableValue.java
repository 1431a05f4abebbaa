/*
 * Readable and writable value that pairs getValue with setValue.
 */
package unnamed;

public interface MutableValue<T> extends AnimatorScaleState<T>, ValueSink<T> {
    @Override
    T getValue();

    void setValue(T t);
}
