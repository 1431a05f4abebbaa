/*
 * Runnable that calls z() on its py7 owner each time it runs.
 */
package unnamed;

public final class RunnableAction implements Runnable {
    public final py7 owner;

    public RunnableAction(py7 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.z();
    }
}
