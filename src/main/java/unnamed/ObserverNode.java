/*
 * Node that is in its registry's nodes collection exactly while attached. registry must be
 * assigned before onAttach runs.
 */
package unnamed;

public final class ObserverNode extends ComposeKey.Node implements RegisteredNode {

    public ObserverRegistry registry;

    @Override // unnamed.ComposeKey.Node
    public final void onAttach() {
        this.registry.nodes.add(this);
    }

    @Override // unnamed.ComposeKey.Node
    public final void onDetach() {
        this.registry.nodes.remove(this);
    }
}
