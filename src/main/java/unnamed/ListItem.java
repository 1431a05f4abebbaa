package unnamed;

/** An entry of a list that a delegate adapter shows; the view type tells the entries' kinds apart. */
public abstract class ListItem {
    public final int viewType;

    public ListItem(int viewType) {
        this.viewType = viewType;
    }
}
