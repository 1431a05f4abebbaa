package unnamed;

/** A list row that can be swiped aside to reveal an action. */
public interface SwipeableViewHolder {
    boolean isSwipeEnabled();

    void setSwipeOffset(float offset);
}
