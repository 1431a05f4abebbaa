/*
 * A mutable pairing of a session with a flag for whether it is active.
 */
package unnamed;

public final class ConnectionState {

    public SessionInfo session;

    public boolean active;

}
