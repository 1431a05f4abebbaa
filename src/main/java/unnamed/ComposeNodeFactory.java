/*
 * Each invocation builds a new ScopedNode that pairs the stored controller with a fresh
 * SourceAdapter over the stored source. The CoroutineScopeProvider argument is cast but otherwise
 * unused.
 */
package unnamed;

public final class ComposeNodeFactory extends BaseFunction0 implements Function1 {
    public final NodeController controller;
    public final NodeSource source;

    public ComposeNodeFactory(NodeController nodeController, NodeSource nodeSource) {
        super(1);
        this.controller = nodeController;
        this.source = nodeSource;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) obj;
        SourceAdapter adapter = new SourceAdapter(this.source);
        NodeController nodeController = this.controller;
        return new ScopedNode(nodeController, adapter);
    }
}
