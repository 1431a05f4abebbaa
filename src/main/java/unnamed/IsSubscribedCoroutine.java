/*
 * Suspend lambda that answers whether the repository's subscription store has the given topic
 * subscribed. invoke builds a fresh copy through create with the caller's continuation and runs it
 * at once; the body has no suspension point, so it completes in one step.
 */
package unnamed;

@DebugMetadata(c = "de.syvorix.mobile.repository.push.PushSubscriptionRepositoryImpl$isSubscribed$2", f = "PushSubscriptionRepository.kt", l = {}, m = "invokeSuspend", v = 2)
public final class IsSubscribedCoroutine extends SuspendLambda implements Function2 {
    public final PushSubscriptionRepositoryImpl repository;
    public final String subscriptionTopic;

    public IsSubscribedCoroutine(PushSubscriptionRepositoryImpl repository, String subscriptionTopic, Continuation<? super IsSubscribedCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.repository = repository;
        this.subscriptionTopic = subscriptionTopic;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) o;
        // The scope argument is passed to create, which ignores it; only the continuation is
        // carried over.
        return ((IsSubscribedCoroutine) create((Continuation) o1, coroutineScopeProvider)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new IsSubscribedCoroutine(this.repository, this.subscriptionTopic, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed on resumption is rethrown before the store is queried.
        ResultUtils.throwOnFailure(obj);
        return repository.subscriptionStore.isSubscribed(subscriptionTopic);
    }
}
