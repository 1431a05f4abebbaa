package unnamed;

/** What a web screen does again on a retry. */
public interface PendingAction {
    void invoke();
}
