/*
 * Value holder whose updateValue stores data under a lock and delivers it through one task posted
 * to the main thread.
 */
package unnamed;

public class MutableLiveValue<T> extends LiveValue<T> {
    public MutableLiveValue() {
    }

    public final void updateValue(T t) {
        boolean z;
        synchronized (this.lock) {
            z = this.data == LiveValue.NOT_SET;
            this.data = t;
        }
        // Posts only when no value was already waiting; updates that arrive before that task runs
        // just replace the data, so several quick updates share one post.
        if (!z) {
            return;
        }
        TaskExecutor.getInstance().postToMainThread(this.postValueRunnable);
    }

    public MutableLiveValue(T t) {
        super(t);
    }
}
