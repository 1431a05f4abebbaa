/*
 * One Function0 class serves three lazy initialisers, chosen by kind. payload must have the type
 * that kind expects, otherwise invoke throws ClassCastException.
 */
package unnamed;

import android.hardware.SensorManager;

public final class SwitchingLazyInitializer implements Function0 {
    public final int kind;
    public final Object payload;

    public SwitchingLazyInitializer(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            // Kind 0 runs the wrapped function for its effect and always returns TRUE.
            case 0:
                ((Function0) payload).invoke();
                return Boolean.TRUE;
            case 1:
                // Kind 1 builds a descriptor named kotlinx.serialization.Polymorphic from the
                // serializer and pairs it with serializer.a in an fp1.
                zr7 serializer = (zr7) payload;
                hz8 polymorphicDescriptor = kz8.b(
                        "kotlinx.serialization.Polymorphic",
                        wr7.a.a,
                        new ez8[0],
                        new yr7(0, serializer)
                );
                return new fp1(polymorphicDescriptor, serializer.a);
            // Every other kind, not only 2, builds a ShakeSensorInitializer for the detector and
            // returns its result.
            default:
                return new ShakeSensorInitializer((ShakeDetector) payload).invoke();
        }
    }
}
