package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands each new list of the push page to its adapter. */
public final class AdapterSubmitFunction implements Function1 {
    public final PushAboAdapter adapter;

    public AdapterSubmitFunction(PushAboAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object items) {
        adapter.setItems((List) items);
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
