package unnamed;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Handles a {@link TopicEditItem.Topic} when the user toggled the follow status of a topic.
 */
public final class TopicFollowToggle extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object item) {
        // item must be a TopicEditItem.Topic; any other item type fails the cast.
        TopicEditItem.Topic topic = (TopicEditItem.Topic) item;
        TopicEditViewModel topicEditViewModel = (TopicEditViewModel) this.receiver;
        // The toggle runs in toggleTopicFollow; this handler returns Unit without reading its
        // result.
        BuildersKt.launch(ViewModelKt.getViewModelScope(topicEditViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ToggleTopicFollowCoroutineKt.toggleTopicFollow(topic, topicEditViewModel, continuation));
        return Unit.INSTANCE;
    }

    public TopicFollowToggle(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
