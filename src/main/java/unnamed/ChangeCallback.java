/*
 * Callback that receives a ChangeEvent and a flag marking the first change.
 */
package unnamed;

public interface ChangeCallback {
    void onChanged(ChangeEvent value, boolean isFirstChange);
}
