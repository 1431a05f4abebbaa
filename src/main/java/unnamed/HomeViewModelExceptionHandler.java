/*
 * A coroutine exception handler bound to one teaser. Any exception it receives is logged as an
 * error whose message includes the teaser id, and it is not rethrown.
 */
package unnamed;

import de.syvorix.common.model.remote.Teaser;

public final class HomeViewModelExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final Teaser teaser;

    public HomeViewModelExceptionHandler(Teaser teaser2) {
        super(CoroutineExceptionHandler.Key.a);
        this.teaser = teaser2;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        Log2.INSTANCE.error(th, TextUtil.concat("Error in HomeViewModel on delayed navigation to teaser(", this.teaser.getId(), ")"));
    }
}
