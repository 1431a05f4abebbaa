package de.syvorix.mobile.web.model;

/**
 * Nullability Wrapper
 *
 * @param <T> Nullable Content
 */
public final class Optional<T> {
    /**
     * Holds null when constructed with null; getValue() returns it unchanged.
     */
    private final T value;

    public Optional(final T value) {
        this.value = value;
    }

    public final T getValue() {
        return value;
    }
}
