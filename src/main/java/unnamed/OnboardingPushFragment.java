/*
 * Onboarding page that lists push subscription items in a RecyclerView. The view binding is
 * created through ViewBinder, and the view model is resolved lazily. onViewCreated sets up an
 * adapter whose toggle callback is ToggleSubscriptionFunction. It then observes the view model's
 * state so that new lists reach that adapter, and starts loading push states in the view model's
 * coroutine scope.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.syvorix.mobile.ui.onboarding.OnBoardingActivity;

import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class OnboardingPushFragment extends Fragment {

    /**
     * Holds a single property reference; index 0 describes the binding property and is passed to
     * the binding delegate's getValue.
     */
    public static final KProperty<Object>[] bindingProperties;

    public final FragmentViewBindingDelegate binding;

    public final Lazy viewModel;

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(OnboardingPushFragment.class,
                "binding",
                "getBinding()Lde/syvorix/mobile/databinding/FragmentOnboardingPushBinding;",
                0);
        bindingProperties = new KProperty[]{property};
    }

    public OnboardingPushFragment() {
        // Layout resource id passed to the Fragment constructor; the fragment's view is inflated
        // from it.
        super(2131558484);
        this.binding = FragmentViewBindingDelegate.viewBinding(this, ViewBinder.INSTANCE);
        // The page shares the onboarding activity's view model.
        this.viewModel = LazyKt.lazy(() -> ((OnBoardingActivity) requireActivity()).viewModelLazy.getValue());
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // getClass() on the view throws for a null argument before any wiring takes place.
        view.getClass();

        // The function reference is bound to this fragment. When the adapter invokes it with a
        // Subscription, it reaches the view model through this fragment's viewModel field.
        ToggleSubscriptionFunction toggleFunction = new ToggleSubscriptionFunction(1, this, OnboardingPushFragment.class, "toggleSubscription", "toggleSubscription(Lde/syvorix/mobile/ui/common/adapterdelegate/PushAboItem;)V", 0);
        PushAboAdapter adapter = new PushAboAdapter(null, toggleFunction);

        OnboardingPushBinding binding = (OnboardingPushBinding) this.binding.getValue(this, bindingProperties[0]);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(adapter);

        recyclerView.getContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the items are not laid
        // out in reverse.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));

        Context context = requireContext();
        List list = Arrays.asList(HeaderItem.class, Subscription.class);
        recyclerView.addItemDecoration(new ItemSpacingDecoration(context, 2131165486, null, list, true, 108));

        OnboardingPushViewModel model = (OnboardingPushViewModel) this.viewModel.getValue();
        // The observer is tied to the view lifecycle owner rather than the fragment. Delivery
        // therefore stops when the view is destroyed even if the fragment stays alive.
        LifecycleOwner owner = this.getViewLifecycleOwner();
        Observer observer = new FunctionObserver(new AdapterSubmitFunction(adapter));
        model.state.observe(owner, observer);

        OnboardingPushViewModel viewModel = (OnboardingPushViewModel) this.viewModel.getValue();
        viewModel.getClass();

        // The load runs in the view model's scope with ViewStateContext added. It is therefore
        // tied to the view model's lifetime rather than this view's.
        CoroutineContext stateContext = new ViewStateContext(CoroutineExceptionHandler.Key);
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
        Function2 loadPushStates = (scope, continuation) -> viewModel.loadPushStates((Continuation) continuation);
        BuildersKt.launch(viewModelScope, stateContext, CoroutineStart.DEFAULT, loadPushStates);
    }
}
