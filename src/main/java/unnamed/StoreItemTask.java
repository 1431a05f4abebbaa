/*
 * A task whose execute passes the item and callback to owner.d.T, then calls owner.a.a with the
 * item and 1, returning null.
 */
package unnamed;

public final class StoreItemTask implements ws9.a {
    public final dz2 callback;
    public final o30 item;
    public final i92 owner;

    public StoreItemTask(i92 owner, o30 item, dz2 callback) {
        this.owner = owner;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public final Object execute() {
        owner.d.T(item, callback);
        owner.a.a(item, 1);
        return null;
    }
}
