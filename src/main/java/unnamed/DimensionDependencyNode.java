/*
 * Solver node for a layout run's width or height. Its kind is chosen from the run: a
 * HorizontalLayoutRun gets the horizontal dimension type, and any other run gets the vertical one.
 * Resolving the node stores the value once and updates each dependency.
 */
package unnamed;

import java.util.ArrayList;

public class DimensionDependencyNode extends SolverNode {
    public int pendingUpdates;

    public DimensionDependencyNode(LayoutRun layoutRun) {
        super(layoutRun);
        if (layoutRun instanceof HorizontalLayoutRun) {
            this.type = SolverNode.Type.HORIZONTAL_DIMENSION;
        } else {
            this.type = SolverNode.Type.VERTICAL_DIMENSION;
        }
    }

    @Override
    public final void resolve(int i) {
        // Resolving twice is a no-op, so the first value wins and dependencies are not updated
        // again.
        if (this.resolved) {
            return;
        }
        this.resolved = true;
        this.value = i;
        // Dependencies are updated in list order, after the node is already marked resolved.
        ArrayList dependencies = this.dependencies;
        int size = dependencies.size();
        int index = 0;
        while (index < size) {
            Object o = dependencies.get(index);
            index++;
            Dependency dependency = (Dependency) o;
            dependency.update(dependency);
        }
    }
}
