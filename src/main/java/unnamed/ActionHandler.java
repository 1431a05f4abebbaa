/*
 * Wraps two unrelated two-argument callbacks behind one Function2, and the constructor used
 * decides the behavior. Variant 0 dispatches the first argument as an ActionEvent against the
 * stored ActionContext. Variant 1 appends the second argument's list to the builder's headers
 * under the first argument as key.
 */
package unnamed;

import java.util.List;

public final class ActionHandler implements Function2 {

    public final int variant;
    public final Object target;

    /**
     * The marker argument is not stored; only the choice of constructor sets the variant.
     */
    public ActionHandler(ActionContext reducer, int marker) {
        this.variant = 0;
        this.target = reducer;
    }

    public ActionHandler(UrlBuilder builder) {
        this.variant = 1;
        this.target = builder;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0:
                ActionContext context = (ActionContext) this.target;
                ActionDispatcher2.dispatch(context, (ActionEvent) first, UnitDensity.spreadBits(1));
                return Unit.INSTANCE;
            default:
                UrlBuilder builder = (UrlBuilder) this.target;
                String key = (String) first;
                List value = (List) second;
                builder.headers.appendAll(key, (Iterable) value);
                return Unit.INSTANCE;
        }
    }
}
