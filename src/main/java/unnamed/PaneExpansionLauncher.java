/*
 * Reads the pane state's current anchor value when invoked. If the value is Expanded and a
 * PartiallyExpanded anchor exists, it launches one job running onExpand and another working on the
 * state. In every other case it launches a single state job and attaches onCollapse to it through
 * s0, wrapped in v26, rather than calling it directly. All jobs run in the given coroutine scope.
 */
package unnamed;

public final class PaneExpansionLauncher implements Function0 {
    public final p79 state;
    public final CoroutineScope scope;
    public final jm onExpand;
    public final Function0 onCollapse;

    public PaneExpansionLauncher(p79 state, CoroutineScope scope, jm onExpand, Function0 onCollapse) {
        this.state = state;
        this.scope = scope;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
    }

    @Override
    public final Object invoke() {
        p79 state = this.state;
        q79 value = (q79) state.d.g.getValue();
        q79 expanded = q79.Expanded;
        CoroutineScope scope = this.scope;
        // Expanded with a partially expanded anchor available: settle there instead of finishing.
        if (value == expanded && state.d.e().f(q79.PartiallyExpanded)) {
            BuildersKt.f(scope, null, null, new y26(this.onExpand, null), 3);
            BuildersKt.f(scope, null, null, new z26(state, null), 3);
        } else {
            // onCollapse is only handed to s0 on the returned job here; it is not run before this
            // method returns.
            BuildersKt.f(scope, null, null, new a36(state, null), 3).s0(new v26(0, this.onCollapse));
        }
        return Unit.INSTANCE;
    }
}
