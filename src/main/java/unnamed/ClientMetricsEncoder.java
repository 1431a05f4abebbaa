/*
 * Serializes a metrics request by writing its client metrics as one nested object under the
 * clientMetrics descriptor.
 */
package unnamed;

import java.io.IOException;

public final class ClientMetricsEncoder implements Encoder {

    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();

    public static final Descriptor clientMetricsKey = Descriptor.of("clientMetrics");

    @Override
    public final void encode(Object source, Object context) throws IOException {
        // A source that is not a MetricsRequest throws ClassCastException.
        MetricsRequest metrics = (MetricsRequest) source;
        ((EncoderContext) context).writeObject(clientMetricsKey, metrics.getClientMetrics());
    }
}
