package unnamed;

/** Told the adapter position of the page that a list snapped to. */
public interface PositionCallback {
    void invoke(int position);
}
