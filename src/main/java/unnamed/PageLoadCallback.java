package unnamed;

/** What the web screen does again on a retry. */
public interface PageLoadCallback {
    void invoke();
}
