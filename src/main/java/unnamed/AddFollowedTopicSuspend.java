/*
 * Runs the body of a coroutine that saves one followed topic. invoke builds a fresh copy bound to
 * the given continuation through create, then starts it. invokeSuspend copies the fields of params
 * into a new FollowedTopicEntity and passes it to the repository's dao. The body has no suspension
 * points, so it finishes in a single call and returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "de.syvorix.mobile.repository.FollowedTopicRepository$addFollowedTopic$2", f = "FollowedTopicRepository.kt", l = {}, m = "invokeSuspend", v = 2)
public final class AddFollowedTopicSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FollowedTopicRepository repository;
    public final AddFollowedTopicParams params;

    // The arity of 2 matches the scope and continuation arguments that invoke receives.
    public AddFollowedTopicSuspend(FollowedTopicRepository followedTopicRepository, AddFollowedTopicParams addFollowedTopicParams, Continuation<? super AddFollowedTopicSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.repository = followedTopicRepository;
        this.params = addFollowedTopicParams;
    }

    @Override
    public final Object invoke(Object scopeObject, Object continuationObject) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeObject;
        return ((AddFollowedTopicSuspend) create(coroutineScope, (Continuation) continuationObject)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AddFollowedTopicSuspend(this.repository, this.params, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // When the coroutine is resumed with a failed result, this rethrows it, so the insert does
        // not run.
        ResultKt.throwOnFailure(result);
        BaseDao followedTopicDao = this.repository.dao;
        AddFollowedTopicParams addFollowedTopicParams = this.params;
        String id = addFollowedTopicParams.id;
        String info = addFollowedTopicParams.info;
        TeaserKind teaserKind = addFollowedTopicParams.teaserKind;
        String name = addFollowedTopicParams.name;
        String reference = addFollowedTopicParams.reference;
        // The first constructor argument is 0L. After id the entity takes teaserKind before info,
        // which is not the order params is read in, so keep this argument order when editing.
        followedTopicDao.insert(new FollowedTopicEntity(0L, id, teaserKind, info, name, reference));
        return Unit.INSTANCE;
    }
}
