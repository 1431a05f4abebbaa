/*
 * Casts a stored object to an AutofillValue and, as a ChangeListener, converts a value through
 * TransferCurves.evaluate with the DEFAULT curve.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillValueAdapter implements ChangeListener {
    public static AutofillValue toAutofillValue(Object value) {
        return (AutofillValue) value;
    }

    @Override
    public double convert(double hlgValue) {
        float[] coefficients = TransferCurves.COEFFICIENTS;
        return TransferCurves.evaluate(TransferCurves.DEFAULT, hlgValue);
    }
}
