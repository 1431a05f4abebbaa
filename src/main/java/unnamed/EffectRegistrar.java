/*
 * Plugin installer that adds the configured handler to the client's request pipeline in the
 * TRANSFORM phase. A single shared instance is kept in instance.
 */
package unnamed;

public final class EffectRegistrar
        implements ClientPluginInstaller<Fn5<? super SenderScope, ? super RequestData, ? super CallContent, ? super RequestInfo, ? super SuspendContinuation<? super Object>, ? extends Object>> {
    public static final EffectRegistrar instance = new EffectRegistrar();

    @Override
    public final void install(ClientHandle client, PluginConfig config) {
        Fn5 handler = (Fn5) config;
        client.getClass();
        // Each install call adds a new interceptor that wraps the handler.
        client.requestPipeline.intercept(RequestPhases.TRANSFORM, new InterceptWrapper(null, handler));
    }
}
