/*
 * Converts numeric durations between units. scale multiplies a float read from a ValueReader,
 * convertDuration rescales a double between two TimeUnits, and multiplyMillis turns a count into
 * milliseconds, capping large results at 4611686018427387903.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class DurationConverter implements ValueScaler {
    public static final DurationConverter INSTANCE = new DurationConverter();

    @Override
    public Object scale(ValueReader reader, float f) throws IOException {
        return FloatValues.read(reader) * f;
    }

    public static final double convertDuration(double d, DurationUnit sourceUnit, DurationUnit targetUnit) {
        TimeUnit targetTimeUnit = targetUnit.timeUnit;
        TimeUnit sourceTimeUnit = sourceUnit.timeUnit;
        // convert counts target units per source unit, and a value of 0 means the target is
        // coarser, so the code divides instead. Seconds to milliseconds: convert is 1000, so 2.5
        // gives 2500. Milliseconds to seconds: convert is 0, so 2500 is divided by 1000.
        long convert = targetTimeUnit.convert(1L, sourceTimeUnit);
        return convert > 0 ? d * convert : d / sourceTimeUnit.convert(1L, targetTimeUnit);
    }

    public static final long multiplyMillis(long value, DurationUnit unit) {
        long multiplier;
        switch (unit.ordinal()) {
            case 2:
                multiplier = 1;
                break;
            case 3:
                multiplier = 1000;
                break;
            case 4:
                multiplier = 60000;
                break;
            case 5:
                multiplier = 3600000;
                break;
            case 6:
                multiplier = 86400000;
                break;
            default:
                ErrorMessages.throwIllegalState("Wrong unit for millisMultiplier: ", unit);
                return 0;
        }
        if (value == 0) {
            return 0;
        } else {
            if (value == 1) {
                if (multiplier <= 4611686018427387903L) {
                    return multiplier;
                }
            } else if (multiplier == 1) {
                if (value <= 4611686018427387903L) {
                    return value;
                }
            } else {
                // total significant bits of both factors, to detect overflow of the product
                int numberOfLeadingZeros = (128 - Long.numberOfLeadingZeros(value)) - Long.numberOfLeadingZeros(multiplier);
                // A total below 63 bits puts the product under 2^62, within the cap. Exactly 63
                // bits still fits in a long but needs the check, and more bits return the cap.
                // Example: 5 (3 bits) times 1000 (10 bits) is 13 bits, giving 5000.
                if (numberOfLeadingZeros < 63) {
                    return value * multiplier;
                }
                if (numberOfLeadingZeros <= 63) {
                    long product = value * multiplier;
                    if (product <= 4611686018427387903L) {
                        return product;
                    }
                }
            }
            return 4611686018427387903L;
        }
    }
}
