/*
 * Single-method callback that receives one EventPayload per call.
 */
package unnamed;

@InterfaceMarker
public interface EventCallback {

    void accept(EventPayload event);
}
