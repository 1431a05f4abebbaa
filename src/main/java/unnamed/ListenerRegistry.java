package unnamed;

/**
 * Registers and unregisters listeners that receive Integer values.
 */
public interface ListenerRegistry {
    void addListener(Listener<Integer> listener);

    void removeListener(Listener<Integer> listener);
}
