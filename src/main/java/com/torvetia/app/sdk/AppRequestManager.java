package com.torvetia.app.sdk;

import java.io.Closeable;
import java.util.ArrayList;

import unnamed.ExceptionMessages;

/**
 * This class is a request manager. Any number of requests can be added to it and
 * they will be handled in FIFO order without exceeding the maximum number of connections.
 */
class AppRequestManager implements Closeable
{
    /**
     *  Default number of concurrent connections.
     */
    public final static int DEFAULT_MAX_CONNECTIONS = 2;

    /**
     * 	The app API instance.
     */
    private AppApi appApi = null;
    /**
     * Used to hold the maximum number of connections for this manager
     */
    private int maxConnections = DEFAULT_MAX_CONNECTIONS;

    /**
     *  ArrayList that holds references to the currently running tasks
     */
    private ArrayList<Runnable> runningTasks = new ArrayList<>();
    /**
     *  ArrayList that holds references to the currently pending tasks that need to run.
     */
    private ArrayList<Runnable> pendingTasks = new ArrayList<>();
    private boolean closed;

    /**
     * Initializes an instance of AppRequestManager.
     * @param maxConnections    The maximum number of connections available for this request manager.
     * @param appApi			The app API instance.
     */
    public AppRequestManager(int maxConnections, AppApi appApi) {
        // appApi is assigned first, so the catch handler below can log through it.
        try {
            this.appApi = appApi;
            closed = false;
            this.maxConnections = maxConnections;
        } catch (Exception e) {
            this.appApi.log(e, 'E', ExceptionMessages.appendMessage(e, new StringBuilder("An exception error inside AppRequestManager(maxConnections, appapi) : ")));
        }
    }

    /**
     * This is a helper function that determines whether a new request can be started or not. If it can,
     * the next Runnable from the pendingTasks ArrayList is added to the runningTasks ArrayList and executed on a new thread.
     * If the maximum number of connections is reached then the Runnable is left in the pendingTasks ArrayList until
     * another request is finished. At that point in time {@link AppRequestManager#onRequestFinished(Runnable)} is called and this method will be able to
     * execute the next Runnable. A call to {@link AppRequestManager#enqueue(Runnable)} also calls this method.
     */
    private synchronized void startNext()
    {
        try {
            // Starts at most one task per call. Each enqueue adds one task and each finish frees
            // one slot, so running tasks never exceed maxConnections.
            if (!pendingTasks.isEmpty() && runningTasks.size() < maxConnections) {
                Runnable r = pendingTasks.get(0);
                pendingTasks.remove(0);
                runningTasks.add(r);
                // Every task gets its own new thread. Its slot stays taken until onRequestFinished
                // is called with this same Runnable, so a task that never reports back blocks that
                // slot permanently.
                new Thread(r).start();
            }
        } catch (Exception e) {
            appApi.log(e, 'E', "An exception error inside AppRequestManager#startNext : %s ", e.getMessage());
        } catch (Error e) {
            appApi.log(e, 'E', "An unrecoverable error encountered inside AppRequestManager#startNext : %s ", e.getMessage());
        }
    }

    /**
     * Call this method to add a new request to this manager.
     * @param r	The Runnable to execute.
     */
    public synchronized void enqueue(Runnable r)
    {
        // After close, new requests are dropped without notice.
        if (!closed) {
            pendingTasks.add(r);
            this.startNext();
        }
    }

    @Override
    public synchronized void close()
    {
        // Only stops new enqueues and further starts. Running threads keep going and pending tasks
        // stay queued without ever being started.
        closed = true;
    }

    /**
     * Removes the finished Runnable from the running tasks and, unless this manager is closed, starts the next pending one.
     * This should be called whenever a Runnable is finished executing.
     * @param r The Runnable that has finished.
     */
    public synchronized void onRequestFinished(Runnable r)
    {
        // Runs even when closed, so finished tasks still leave the running list.
        runningTasks.remove(r);
        if (!closed){
            startNext();
        }
    }
}
