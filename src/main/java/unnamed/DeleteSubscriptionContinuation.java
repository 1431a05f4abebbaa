/*
 * Coroutine body that deletes one subscription by id through the repository's api. m makes a fresh
 * instance bound to the given continuation via o and runs it with Unit. r does the work.
 */
package unnamed;

@x02(m = "invokeSuspend", c = "de.syvorix.mobile.repository.push.PushSubscriptionRepositoryImpl$deleteSubscription$2", f = "PushSubscriptionRepository.kt", l = {}, v = 2)
public final class DeleteSubscriptionContinuation extends ds9 implements nr3 {
    public final PushSubscriptionRepositoryImpl repository;
    public final String subscriptionId;

    public DeleteSubscriptionContinuation(PushSubscriptionRepositoryImpl repository, String subscriptionId, cq1<? super DeleteSubscriptionContinuation> continuation) {
        super(2, (cq1) continuation);
        this.repository = repository;
        this.subscriptionId = subscriptionId;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        tt1 scope = (tt1) obj;
        return ((DeleteSubscriptionContinuation) o((cq1) obj2, scope)).r(Unit.INSTANCE);
    }

    @Override
    public final cq1 o(cq1 continuation, Object obj) {
        return new DeleteSubscriptionContinuation(this.repository, this.subscriptionId, continuation);
    }

    @Override
    public final Object r(Object obj) {
        // cd8.b runs on the incoming result first, so the delete call happens only if cd8.b
        // returns normally.
        cd8.b(obj);
        // The call's return value is dropped; when no exception escapes, the body finishes with
        // Unit.
        this.repository.api.deleteSubscription(this.subscriptionId);
        return Unit.INSTANCE;
    }
}
