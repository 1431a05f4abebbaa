/*
 * Creates two typed attribute keys, one for upload and one for download progress listeners, and
 * the client plugin named "BodyProgress" with its installer and default configuration factory. The
 * interceptors look up their listener under these keys.
 */
package unnamed;

public final class BodyProgressKt
{
    public static final AttributeKey<ProgressListener> uploadProgressListenerKey;
    public static final AttributeKey<ProgressListener> downloadProgressListenerKey;
    public static final ConfigurableProvider bodyProgressPlugin;

    static {
        final DensityScope a = TypeInfoProvider.kotlinClass(ProgressListener.class);
        KTypeInfo c3 = null;
        KTypeInfo c = null;
        try {
            // If resolving the full type throws, the error is swallowed and the key is built with
            // a null type entry plus the class alone.
            final KTypeInfo c2 = TypeInfoProvider.typeOf(ProgressListener.class);
            c = c2;
        }
        catch (final Throwable t) {}
        uploadProgressListenerKey = new AttributeKey<ProgressListener>("UploadProgressListenerAttributeKey", new TypeAttribute(a, c));
        final DensityScope a2 = TypeInfoProvider.kotlinClass(ProgressListener.class);
        try {
            // This lookup falls back to null just like the upload key's.
            final KTypeInfo c4 = TypeInfoProvider.typeOf(ProgressListener.class);
            c3 = c4;
        }
        catch (final Throwable t2) {}
        downloadProgressListenerKey = new AttributeKey<ProgressListener>("DownloadProgressListenerAttributeKey", new TypeAttribute(a2, c3));
        final BodyProgressInstaller installer = new BodyProgressInstaller();
        final DefaultConfigFactory configFactory = new DefaultConfigFactory(0);
        bodyProgressPlugin = new ConfigurableProvider<>("BodyProgress", configFactory, installer);
    }
}
