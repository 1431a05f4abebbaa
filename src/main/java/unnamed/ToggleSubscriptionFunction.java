/*
 * Bound function reference that serves as the adapter's toggle callback. invoke null-checks the
 * Subscription, fetches the view model from the receiving fragment and launches
 * OnBoardingToggleSubscription for that item. It returns Unit without waiting for the launched
 * work.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ToggleSubscriptionFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Arguments pass straight to FunctionReferenceImpl. The receiver must be an
     * OnboardingPushFragment, because invoke casts it.
     */
    public ToggleSubscriptionFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object subscription) {

        Subscription item = (Subscription) subscription;
        // getClass() throws for a null item before anything is launched.
        item.getClass();

        OnboardingPushFragment fragment = (OnboardingPushFragment) this.receiver;
        KProperty<Object>[] properties = OnboardingPushFragment.bindingProperties;

        OnboardingPushViewModel viewModel = (OnboardingPushViewModel) fragment.viewModel.getValue();

        viewModel.getClass();

        // The toggle runs in viewModelScope with ViewStateContext added, the same setup as the
        // fragment's initial load, so it is not tied to the fragment's view.
        CoroutineContext toggleContext = new ViewStateContext(CoroutineExceptionHandler.Key);
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
        Function2 toggleSubscription = (scope, continuation) -> OnBoardingToggleSubscriptionKt.OnBoardingToggleSubscription(viewModel, item, (Continuation) continuation);
        BuildersKt.launch(viewModelScope, toggleContext, CoroutineStart.DEFAULT, toggleSubscription);

        return Unit.INSTANCE;
    }
}
