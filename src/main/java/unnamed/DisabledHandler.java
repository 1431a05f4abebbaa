/*
 * A BaseHandler whose isEnabled always returns false.
 */
package unnamed;

public class DisabledHandler extends BaseHandler {
    @Override
    public final boolean isEnabled() {
        return false;
    }
}
