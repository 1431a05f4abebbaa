/*
 * Routes a result to the entry stored for an index. registry.a maps the index to a key, and the
 * key's entry in registry.e decides the path. Without a callback the key is removed from
 * registry.g and the data is stored in registry.f; with a callback, the data goes to it only when
 * removing the key from registry.d succeeds. An unmapped index does nothing.
 */
package unnamed;

import java.io.Serializable;

public final class ResultDeliveryTask implements Runnable {
    public final z81$e registry;
    public final int index;
    public final f6.a result;

    public ResultDeliveryTask(z81$e registry,
                              int index,
                              f6.a result) {
        this.registry = registry;
        this.index = index;
        this.result = result;
    }

    @Override
    public final void run() {
        Serializable data = result.a;
        m6 registry = this.registry;
        int index = this.index;
        String idForRequestCode = registry.a.get(index);
        if (idForRequestCode != null) {
            m6.a callbackAndContract = registry.e.get(idForRequestCode);
            if ((callbackAndContract != null ? callbackAndContract.a : null) == null) {
                registry.g.remove(idForRequestCode);
                registry.f.put(idForRequestCode, data);
            } else {
                e6 callback = callbackAndContract.a;
                if ((registry.d.remove(idForRequestCode))) {
                    callback.a(data);
                }
            }
        }

    }
}
