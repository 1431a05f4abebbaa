/*
 * Callback that stores one value from its constructor and drops config and l2. invoke casts its
 * argument to kb and calls getClass, which throws on null.
 */
package unnamed;

public final class ObjectCallback implements ob5.a {
    public final Object value;

    public ObjectCallback(kb.a config, Object object, long l2) {
        this.value = object;
    }

    @Override
    public final void invoke(Object object) {
        ((kb) object).getClass();
    }
}
