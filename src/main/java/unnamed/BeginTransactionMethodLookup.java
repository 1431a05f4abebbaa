/*
 * Uses reflection to find a four-argument beginTransaction method on the return type of the method
 * held by jq3.d, and returns null when that method is absent or has no return type.
 */
package unnamed;

import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.Method;

public final class BeginTransactionMethodLookup implements Function0 {
    @Override
    public final Object invoke() {
        // Every Throwable is caught, so a failed lookup yields null and never an exception.
        try {
            String[] names = jq3.b;
            Method value = jq3.d.getValue();
            if (value != null) {
                Class returnType = value.getReturnType();
                if (returnType != null) {
                    // Looks up the beginTransaction overload on the type returned by the reflected method.
                    return returnType.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                }
            }
        } catch (Throwable th) {
        }
        return null;
    }
}
