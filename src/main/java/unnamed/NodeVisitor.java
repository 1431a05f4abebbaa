/*
 * Callbacks that bind a value to a binding and visit a step with an index, a list and a second
 * step.
 */
package unnamed;

import java.util.ArrayList;

public interface NodeVisitor {
    void bindValue(Binding binding, Object obj);

    void visitStep(Step step, int i, ArrayList arrayList, Step step2);
}
