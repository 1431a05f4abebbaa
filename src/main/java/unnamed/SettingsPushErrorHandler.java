/*
 * Coroutine exception handler registered under CoroutineExceptionHandler.Key, so a coroutine
 * context can carry it. It logs each uncaught exception and then publishes that exception as an
 * error state.
 */
package unnamed;

import de.syvorix.mobile.ui.settingsdetails.push.SettingsPushViewModel;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import timber.log.Timber;

public final class SettingsPushErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final SettingsPushViewModel viewModel;

    public SettingsPushErrorHandler(SettingsPushViewModel viewModel) {
        super(CoroutineExceptionHandler.Key);
        this.viewModel = viewModel;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        Timber.e(exception, "error in SettingsPushViewModel");
        // Posts a Resource.Error with the exception and null data to subscriptionsState, which
        // replaces the subscription state observers saw before.
        this.viewModel.subscriptionsState.postValue(new Resource.Error<>(exception, null));
    }
}
