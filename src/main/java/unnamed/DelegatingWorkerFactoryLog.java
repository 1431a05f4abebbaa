/*
 * Holds the prefixed logging tag for the delegating worker factory.
 */
package unnamed;

public final class DelegatingWorkerFactoryLog {
    public static final String TAG = Logger.tagWithPrefix("DelegatingWkrFctry");
}
