package unnamed;

/** Whether a tracked interaction is an action on the page or a move to another page. */
public enum TrackingCategory {
    ACTION, NAVIGATION
}
