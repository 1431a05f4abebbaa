/*
 * Asks each WorkerFactory in list order and returns the first non-null worker, or null when the
 * list is empty or every factory returns null.
 */
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.concurrent.CopyOnWriteArrayList;

public class CompositeWorkerFactory extends WorkerFactory {
    /**
     * Being copy-on-write, factories added while createWorker runs do not disturb the loop already
     * in progress.
     */
    public final CopyOnWriteArrayList factories = new CopyOnWriteArrayList<>();

    @Override
    public final ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters workerParameters) {
        for (WorkerFactory workerFactory : (CopyOnWriteArrayList<WorkerFactory>) factories) {
            ListenableWorker worker;
            try {
                worker = workerFactory.createWorker(context, workerClassName, workerParameters);
            } catch (Throwable th) {
                String message = TextUtil.concat(')', "Unable to instantiate a ListenableWorker (", workerClassName);
                Logger.get().error(DelegatingWorkerFactoryLog.TAG, message, th);
                throw th;
            }
            if (worker != null) {
                return worker;
            }
        }
        return null;
    }
}
