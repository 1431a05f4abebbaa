/*
 * Named node that contributes collectors into two caller-supplied lists.
 */
package unnamed;

import java.util.List;

public interface NodeCollector {
    void collectInto(List<NodeCollector> list, List<NodeCollector> list2);

    String getName();
}
