/*
 * Callback that receives a placed layout element through its one method, onPlaced.
 */
package unnamed;

public interface LayoutCallback {
    void onPlaced(androidx.compose.ui.layout.n placeable);
}
