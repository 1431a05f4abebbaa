package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class OnboardingPushFragment extends BaseFragment {

    public static final KProperty<Object>[] bindingProperties;

    public final ViewBindingProperty binding;

    public final ViewModelLazy viewModel;

    static {
        // This property reference is the key the binding delegate is read with at
        // bindingProperties[0].
        PropertyReference1Impl property = new PropertyReference1Impl(0,
                "binding",
                "getBinding()Lde/syvorix/mobile/databinding/FragmentOnboardingPushBinding;",
                OnboardingPushFragment.class);
        // The getClass() call is evaluated only for its null check.
        PropertyReflection.factory.getClass();
        bindingProperties = new KProperty[]{property};
    }

    public OnboardingPushFragment() {
        super(2131558484);
        this.binding = FragmentViewBinding.viewBinding(this, ViewBinder.INSTANCE);
        ViewModelProducer viewModelProducer = new ViewModelProducer(0, this);
        this.viewModel = new ViewModelLazy(viewModelProducer);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();

        // The adapter calls toggleSubscription through this reference, with this fragment as the
        // receiver.
        ToggleSubscriptionFunction toggleFunction = new ToggleSubscriptionFunction(1, this, OnboardingPushFragment.class, "toggleSubscription", "toggleSubscription(Lde/syvorix/mobile/ui/common/adapterdelegate/PushAboItem;)V", 0);
        PushAboAdapter adapter = new PushAboAdapter(null, toggleFunction);

        OnboardingPushBinding binding = (OnboardingPushBinding) this.binding.getValue(this, bindingProperties[0]);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(adapter);

        recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(1));

        Context context = requireContext();
        List list = CollectionsKt2.toList(new Pair2(HeaderItem.class, PushAboItem.class));
        // Spacing applies only to the HeaderItem and PushAboItem view types listed here.
        recyclerView.i(new ItemSpacingDecoration(context, 2131165486, null, list, true, 108));

        OnboardingPushViewModel model = (OnboardingPushViewModel) this.viewModel.getValue();
        // Observes with the view lifecycle, so updates stop when the view is destroyed and resume
        // on the next one.
        LifecycleOwner owner = this.getViewLifecycleOwner();
        Observer observer = new FunctionObserver(new AdapterSubmitFunction(adapter));
        model.state.observe(owner, observer);

        // The view model is the same lazily created instance that was fetched above.
        OnboardingPushViewModel viewModel = (OnboardingPushViewModel) this.viewModel.getValue();
        viewModel.getClass();

        CoroutineContext stateContext = new ViewStateContext(Idle.INSTANCE);
        CoroutineScope viewModelScope = ViewUtils.getViewModelScope(viewModel);
        Function2 loadPushStates = new LoadPushStatesBlock(viewModel, null);
        // The load runs again on every view creation, in viewModelScope, so it can outlive the
        // view.
        CoroutineBuilders.launch(viewModelScope, stateContext, null, loadPushStates, 2);
    }
}
