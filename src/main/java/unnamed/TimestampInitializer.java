package unnamed;

import kotlin.jvm.functions.Function0;

/** The time the gallery was opened, which keys its image requests apart from earlier ones. */
public final class TimestampInitializer implements Function0<Long> {
    public final int switching_field;

    public TimestampInitializer(int i) {
        this.switching_field = i;
    }

    @Override
    public final Long invoke() {
        return System.currentTimeMillis();
    }
}
