package unnamed;

import android.content.Context;
import android.content.Intent;

import de.syvorix.mobile.ui.hidden.tracking.TrackingLoggerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens the tracking log from the given context, in a task of its own if the context has none. */
public final class ContextAction implements Function0 {
    public final int kind;
    public final Context context;

    public ContextAction(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        context.startActivity(new Intent(context, TrackingLoggerActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return Unit.INSTANCE;
    }
}
