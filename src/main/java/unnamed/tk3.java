/*
 * Callable that runs xk3.b with the stored key, context and flags, passing the single request
 * wrapped in a one-element unmodifiable list.
 */
package unnamed;

import android.content.Context;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class tk3 implements Callable {
    public final String a;
    public final Context b;
    public final rk3 c;
    public final int d;

    public tk3(String key, Context context, rk3 request, int flags) {
        a = key;
        this.b = context;
        this.c = request;
        this.d = flags;
    }

    @Override
    public final Object call() throws Exception {
        // Wraps the single request into an unmodifiable list.
        Object[] requests = {c};
        ArrayList list = new ArrayList<>(1);
        Object first = requests[0];
        // A null request fails with NullPointerException when call() runs, not when the object is
        // constructed.
        Objects.requireNonNull(first);
        list.add(first);
        // The list is made unmodifiable, so xk3.b cannot add to or remove from it.
        List requestList = Collections.unmodifiableList(list);
        int flags = this.d;
        return xk3.b(a, b, requestList, flags);
    }
}
