/*
 * Handles coroutine failures while the config feed and other app data load: it logs the exception
 * at debug level and publishes a Resource.Error, carrying the exception and null data, to
 * viewModel.configState.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import timber.log.Timber;

public final class ConfigFeedErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final MainViewModel viewModel;

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        Timber.d(exception, "error downloading config feed and other app data");
        this.viewModel.configState.setValue(new Resource.Error<>(exception, null));
    }

    public ConfigFeedErrorHandler(MainViewModel configViewModel) {
        // Registering under CoroutineExceptionHandler.Key lets coroutines find this element in
        // their context.
        super(CoroutineExceptionHandler.Key);
        this.viewModel = configViewModel;
    }
}
