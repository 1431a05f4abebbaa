/*
 * Immutable pair of a worker class name and an androidx.work.b input value.
 */
package unnamed;

public final class WorkerSpec {
    public final String workerClassName;
    public final androidx.work.b inputData;

    public WorkerSpec(String workerClassName, androidx.work.b inputData) {
        this.workerClassName = workerClassName;
        this.inputData = inputData;
    }
}
