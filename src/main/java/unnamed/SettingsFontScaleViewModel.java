package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The font scale setting: the slider's steps from MIN_SCALE to MAX_SCALE by SCALE_STEP, the step of
 * the normal size (1.0), and the stored scale (-1 while none is stored).
 */
public final class SettingsFontScaleViewModel {
    public static final BigDecimal MIN_SCALE = new BigDecimal("0.8");
    public static final BigDecimal MAX_SCALE = new BigDecimal("1.4");
    public static final BigDecimal SCALE_STEP = new BigDecimal("0.1");

    public final AppSettings preferences;

    public SettingsFontScaleViewModel(AppSettings preferences) {
        this.preferences = preferences;
    }

    public final BigDecimal getScale(int progress) {
        return MIN_SCALE.add(SCALE_STEP.multiply(BigDecimal.valueOf(progress)));
    }

    public final int getDefaultProgress() {
        return BigDecimal.ONE.subtract(MIN_SCALE).divide(SCALE_STEP, RoundingMode.HALF_EVEN).intValue();
    }
}
