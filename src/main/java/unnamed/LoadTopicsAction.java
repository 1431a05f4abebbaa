package unnamed;

/**
 * Loads the topics of the view model.
 */
public final class LoadTopicsAction extends zr3 implements xq3 {
    /**
     * Used as the error row's retry; it takes no arguments and calls loadTopics() again.
     */
    @Override
    public final Object invoke() {
        ((TopicEditViewModel) this.receiver).loadTopics();
        return gra.a;
    }

    public LoadTopicsAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
