/*
 * Builds a TransportImpl from the settings' context, backend, extras, priority and payload, in
 * that order.
 */
package unnamed;

public final class TransportFactoryImpl implements Transport.Factory {
    @Override
    public final Transport create(Transport.Settings settings) {
        return new TransportImpl(settings.context, settings.backend, settings.extras, settings.priority, settings.payload);
    }
}
