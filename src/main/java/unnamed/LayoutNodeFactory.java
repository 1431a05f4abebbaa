/*
 * invoke builds a ru7 from measurer, layoutInfo and density, stores it in state.d, replacing any
 * earlier value, and returns a g45 wrapping the same state.
 */
package unnamed;

public final class LayoutNodeFactory implements zq3
{
	
	public final androidx.compose.ui.layout.c0 layoutInfo;
    public final vu7 density;
    public final w35 measurer;
    public final t45 state;
	
	public LayoutNodeFactory(t45 state, w35 measurer, androidx.compose.ui.layout.c0 layoutInfo, vu7 density) {
        this.state = state;
        this.measurer = measurer;
        this.layoutInfo = layoutInfo;
        this.density = density;
	}
	
	@Override
	public final Object invoke(Object onDisposeEffectScope) {
        jl2 scope = (jl2) onDisposeEffectScope;
        ru7 node = new ru7(this.measurer, this.layoutInfo, this.density);
        t45 currentState = this.state;
        // Mutates the shared state before wrapping it, so the g45 sees the new node.
        currentState.d = node;
        return new g45(currentState);
	}
	
}
