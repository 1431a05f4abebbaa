package unnamed;

import java.io.IOException;

/**
 * An encoder that writes a StorageMetrics object as one field, its value, under the storageMetrics
 * descriptor.
 */
public final class StorageMetricsEncoder implements Encoder {
	public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();
	/**
	 * Built once at class load and reused for every encode call.
	 */
	public static final Descriptor STORAGE_METRICS_DESCRIPTOR = new Descriptor("storageMetrics", MapEncoding.of(ViewFactory.singletonMap(Metrics.class, new EncodingOptions(1))));

	@Override
	public final void encode(Object obj, Object obj2) throws IOException {
		StorageMetrics storageMetrics = (StorageMetrics) obj;
		FieldWriter fieldWriter = (FieldWriter) obj2;
		fieldWriter.writeObject(STORAGE_METRICS_DESCRIPTOR, storageMetrics.value);
	}
}
