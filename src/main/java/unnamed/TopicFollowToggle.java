package unnamed;

/**
 * Handles a {@link TopicEditItem.Topic} when the user toggled the follow status of a topic.
 */
public final class TopicFollowToggle extends zr3 implements zq3 {
    @Override
    public final Object invoke(Object p1) {
        // p1 must be a TopicEditItem.Topic; any other item type fails the cast.
        TopicEditItem.Topic topic = (TopicEditItem.Topic) p1;
        TopicEditViewModel topicEditViewModel = (TopicEditViewModel) this.receiver;
        // The toggle runs in ToggleTopicFollowCoroutine; this handler returns gra.a without
        // reading its result.
        pk0.f(pe7.e(topicEditViewModel), null, null, new ToggleTopicFollowCoroutine(topic, topicEditViewModel, null), 3);
        return gra.a;
    }

    public TopicFollowToggle(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
