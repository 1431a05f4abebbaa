/*
 * Creates the widget worker for WorkManager, handing it the four dependencies that the constructor
 * stores; for any other worker class name it returns null, which lets WorkManager fall back to
 * building that worker by reflection.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import de.syvorix.mobile.ui.widget.data.WidgetWorker;

import org.threeten.bp.Clock;

public final class WidgetWorkerFactory extends WorkerFactory {

        @Override
        public final androidx.work.ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
            // Dereferencing each argument throws NullPointerException before any worker is built
            // if one is null.
            appContext.getClass();
            workerClassName.getClass();
            workerParameters.getClass();
            WidgetWorker workerClass = null;
            // Matches on the fully qualified class name, as WorkManager passes it.
            if (workerClassName.equals(WidgetWorker.class.getName())) {
                workerClass = new WidgetWorker(matchRepository, dataSource, scope, appWidgetManager, appContext, workerParameters);
            }
            return workerClass;
        }

        public final NewsRepository matchRepository;
        public final WidgetRepository dataSource;
        public final Clock scope;
        public final AppWidgetManager appWidgetManager;


        public WidgetWorkerFactory(NewsRepository a, WidgetRepository b, Clock c, AppWidgetManager manager) {
            matchRepository = a;
            dataSource = b;
            scope = c;
            appWidgetManager = manager;
        }
}
