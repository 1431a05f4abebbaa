package unnamed;

public final class ConfigFeedErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final ConfigViewModel viewModel;

    /**
     * Logs the failure, then publishes it as a Resource.Error so observers of state see it.
     */
    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        Log2.INSTANCE.d(exception, "error downloading config feed and other app data");
        this.viewModel.state.j(new Resource.Error<>(exception));
    }

    public ConfigFeedErrorHandler(ConfigViewModel configViewModel) {
        // Registered under the handler key, so it replaces any other handler in the same context.
        super(CoroutineExceptionHandler.Key.a);
        this.viewModel = configViewModel;
    }
}
