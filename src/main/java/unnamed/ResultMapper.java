/*
 * A Function1 whose behavior is picked by kind. Kind 0 marks a TrackerState active, visible,
 * started and resumed, and not paused. Kind 1 takes a List and leaves it untouched. Any other kind
 * maps the first four list elements to Entry objects and wraps them in an EntryGroup.
 */
package unnamed;

import java.util.List;

public final class ResultMapper implements Function1 {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        List list;
        switch (this.kind) {
            case 0:
                TrackerState state = (TrackerState) obj;
                // Throws on a null state before any field is set.
                state.getClass();
                state.active = true;
                state.visible = true;
                state.paused = false;
                state.resumed = true;
                state.started = true;
                return Unit.INSTANCE;
            case 1:
                list = (List) obj;
                return Unit.INSTANCE;
            default:
                Object item = (Object) obj;
                item.getClass();
                List values = (List) item;
                // The list needs at least four elements, or get throws IndexOutOfBoundsException.
                Object firstArg = values.get(0);
                Function1<Object, Object> selector = Mappers.Default.mapper;
                Boolean value = Boolean.FALSE;
                Entry first = null;
                // A null or Boolean.FALSE slot leaves its Entry null, and any other value goes
                // through the default mapper. For example, [FALSE, a, null, b] gives
                // EntryGroup(null, map(a), null, map(b)); Boolean.TRUE would be mapped.
                if (!ComparisonUtilsKt.objectEquals(firstArg, value) && firstArg != null) {
                    first = (Entry) selector.invoke(firstArg);
                }
                Object secondArg = values.get(1);
                Entry second = null;
                if (!ComparisonUtilsKt.objectEquals(secondArg, value) && secondArg != null) {
                    second = (Entry) selector.invoke(secondArg);
                }
                Object thirdArg = values.get(2);
                Entry third = null;
                if (!ComparisonUtilsKt.objectEquals(thirdArg, value) && thirdArg != null) {
                    third = (Entry) selector.invoke(thirdArg);
                }
                Object fourthArg = values.get(3);
                Entry fourth = null;
                if (!ComparisonUtilsKt.objectEquals(fourthArg, value) && fourthArg != null) {
                    fourth = (Entry) selector.invoke(fourthArg);
                }
                return new EntryGroup(first, second, third, fourth);
        }
    }
}
