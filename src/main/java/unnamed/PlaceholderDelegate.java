package unnamed;

/**
 * Marks the lists of the wide layout, whose cards keep their place in the grid; kind selects the
 * list.
 */
public final class PlaceholderDelegate {
    public final int kind;

    public PlaceholderDelegate(int kind) {
        this.kind = kind;
    }
}
