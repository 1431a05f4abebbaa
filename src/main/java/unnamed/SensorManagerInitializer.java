package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/** The system's sensor manager, looked up on first use. */
public final class SensorManagerInitializer implements Function0 {
    public final Context context;

    public SensorManagerInitializer(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return context.getSystemService(Context.SENSOR_SERVICE);
    }
}
