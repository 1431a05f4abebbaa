/*
 * When a screen started from the onboarding returns, the result itself is ignored and the push
 * view model reloads its push states in a coroutine on its own scope, so the load is cancelled
 * along with the view model.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;

import de.syvorix.mobile.ui.onboarding.OnBoardingActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;

/** Back in the onboarding from a screen it started: the push page reads the topics' states again. */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final OnBoardingActivity activity;

    public ResultCallback(OnBoardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        OnboardingPushViewModel viewModel = (OnboardingPushViewModel) activity.viewModelLazy.getValue();
        // The suspend call is wrapped as a Function2 of scope and continuation, the form launch
        // expects when called from Java.
        Function2 loadPushStates = (scope, continuation) -> viewModel.loadPushStates((Continuation) continuation);
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), new ViewStateContext(CoroutineExceptionHandler.Key),
                CoroutineStart.DEFAULT, loadPushStates);
    }
}
