/*
 * Identity scale mapping that, used as an action, calls refresh on its Refreshable argument.
 */
package unnamed;

public final class ScaleAdapter implements ScaleSpec.Mapping, Action {
    @Override
    public void invoke(Object obj) {
        ((Refreshable) obj).refresh();
    }

    @Override
    public float map(float f) {
        return f;
    }
}
