package unnamed;

/** What the pages of My News ask of its header: the edit mode's actions and the app bar. */
public interface MyNewsToolbarCallback {
    void expandAppBar();

    void setActionEnabled(boolean enabled);

    void setCanDrag(boolean canDrag);

    void setActionVisible(boolean show);
}
