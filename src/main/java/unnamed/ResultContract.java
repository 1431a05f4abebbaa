/*
 * Base for a typed activity-result contract. createIntent builds the Intent to launch from an
 * input. parseResult turns the returned Intent and result code into output. getSynchronousResult
 * may supply a result at once, and by default returns null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

public abstract class ResultContract<I, O> {

    public static final class SynchronousResult<T> {
        public final Serializable value;

        public SynchronousResult(Serializable serializable) {
            this.value = serializable;
        }
    }

    public abstract Intent createIntent(Context context, I i);

    public SynchronousResult<O> getSynchronousResult(Context context, I i) {
        return null;
    }

    public abstract Object parseResult(Intent intent, int resultCode);
}
