/*
 * Holder whose four collaborators are set once in the constructor and read directly through public
 * final fields, with no null checks.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Bundles an executor with the logger, settings and scheduler. */
public final class ServiceDependencies {
    public final Executor executor;
    public final Logger logger;
    public final Settings settings;
    public final Scheduler scheduler;

    public ServiceDependencies(Executor executor, Logger logger, Settings settings, Scheduler scheduler) {
        this.executor = executor;
        this.logger = logger;
        this.settings = settings;
        this.scheduler = scheduler;
    }
}
