/*
 * Selects behavior by type. Type 0 returns TRUE for any argument. Any other type casts the
 * argument to String and wraps it in a StringHolder, and a null argument makes requireNonNull
 * throw.
 */
package unnamed;

import java.util.Objects;

public final class SwitchFunction2 implements Function1 {
    public final int type;

    public SwitchFunction2(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0: {
                SwitchState state = (SwitchState) obj;
                ValueSpec<Float> spec = SwitchDefaults.FLOAT_SPEC;
                return Boolean.TRUE;
            }
            default:
                return new StringHolder(Objects.requireNonNull(obj != null ? (String) obj : null));
        }
    }
}
