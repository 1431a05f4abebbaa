/*
 * Converts sp values packed as longs with the screen's font scale (toPx) and back (fromPx), and
 * convert applies a default transfer function. At a font scale of 1.03 or above, the converter for
 * that scale is used when forScale returns one. Otherwise the value is simply multiplied or
 * divided by the font scale.
 */
package unnamed;

public final class UnitConverter implements ChangeListener {

    public static float toPx(long j, ScreenDensity density) {
        if (!UnitTypes.isSame(SpUnits.typeOf(j), 4294967296L)) {
            StateChecks.fail("Only Sp can convert to Px");
        }
        float[] scales = FontScaleConverters.scaleTable;
        if (density.getFontScale() >= 1.03f) {
            FontScaleConverter converter = FontScaleConverters.forScale(density.getFontScale());
            float value = SpUnits.valueOf(j);
            if (converter != null) {
                return converter.toScaled(value);
            }
            return density.getFontScale() * value;
        }
        float value = SpUnits.valueOf(j);
        // Example: 14 sp at font scale 1.02 gives 14.28.
        return density.getFontScale() * value;
    }

    public static long fromPx(float f, ScreenDensity density) {
        float[] scales = FontScaleConverters.scaleTable;
        if (density.getFontScale() >= 1.03f) {
            FontScaleConverter converter = FontScaleConverters.forScale(density.getFontScale());
            return UnitPacking.pack(converter != null ? converter.fromScaled(f) : f / density.getFontScale(), 4294967296L);
        }
        // Inverse of the linear case in toPx: 14.28 at scale 1.02 gives back 14 sp.
        return UnitPacking.pack(f / density.getFontScale(), 4294967296L);
    }

    @Override
    public double convert(double d) {
        float[] coefficients = TransferFunctions.coefficients;
        return TransferFunctions.apply(TransferFunctions.defaultParams, d);
    }
}
