/*
 * Single-method callback through which a view requests its action.
 */
package unnamed;

public interface ViewCallback {
    void onActionRequested();
}
