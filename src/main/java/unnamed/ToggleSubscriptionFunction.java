package unnamed;

public final class ToggleSubscriptionFunction extends FunctionReference implements Function1 {
    public ToggleSubscriptionFunction(int i, Object receiver, Class class_, String name, String signature, int flags) {
        super(i, receiver, class_, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1) {

        // The argument must be a non-null Subscription; anything else fails the cast or the null
        // check.
        Subscription item = (Subscription) p1;
        item.getClass();

        // The receiver is the fragment given at construction, and its view model is created lazily
        // on first use.
        OnboardingPushFragment fragment = (OnboardingPushFragment) this.receiver;
        KProperty<Object>[] properties = OnboardingPushFragment.bindingProperties;

        OnboardingPushViewModel viewModel = (OnboardingPushViewModel) fragment.viewModel.getValue();

        viewModel.getClass();

        CoroutineContext toggleContext = new ToggleStateContext(Idle.INSTANCE);
        CoroutineScope viewModelScope = ViewUtils.getViewModelScope(viewModel);
        Function2 toggleSubscription = new OnBoardingToggleSubscription(viewModel, item, null);
        // Each call launches a separate coroutine in viewModelScope and returns right away.
        CoroutineBuilders.launch(viewModelScope, toggleContext, null, toggleSubscription, 2);

        return Unit.INSTANCE;
    }
}
