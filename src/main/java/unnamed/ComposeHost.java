/*
 * Contract for a host that reports active and ready states, can be reset, and receives composable
 * content through setContent.
 */
package unnamed;

public abstract interface ComposeHost {
    public abstract boolean isActive();

    public abstract boolean isReady();

    public abstract void reset();

    public abstract void setContent(nr3<? super qd1, ? super Integer, gra> content);
}
