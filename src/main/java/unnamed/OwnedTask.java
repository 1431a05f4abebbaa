/*
 * An ig4 task that, when k runs, hands itself back to its owner through o.
 */
package unnamed;

public final class OwnedTask extends ig4 {
    public final cc0 owner;

    public OwnedTask(cc0 owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void k() {
        this.owner.o(this);
    }
}
