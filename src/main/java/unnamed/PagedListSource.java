/*
 * ComposedModifierBase subclass whose a() wraps the stored value b, cast to List, in a new u51 on
 * each call.
 */
package unnamed;

import java.util.List;

public final class PagedListSource extends ComposedModifierBase {

    public PagedListSource(int kind, Object value) {
        super(kind, value);
    }

    @Override
    public final p60<Integer, Integer> a() {
        return new u51(
                (List) b);
    }
}
