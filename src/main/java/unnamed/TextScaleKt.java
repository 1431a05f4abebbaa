package unnamed;

import android.widget.TextView;

import java.math.BigDecimal;

/** Text sizes scaled by the font scale setting (split out of the merged TaskUtilsKt). */
final public class TextScaleKt {

	/**
	 * Multiplies the dimension's pixel size by scale, e.g. 40 px times 1.25 gives 50.0.
	 */
	public static final void setScaledTextSize(TextView view, BigDecimal scale, int baseSize) {
		int dimen = view.getResources().getDimensionPixelOffset(baseSize);
		BigDecimal dimenDecimal = BigDecimal.valueOf(dimen);
		dimenDecimal = dimenDecimal.multiply(scale);
		float size = dimenDecimal.floatValue();

		// Unit 0 means raw pixels
		view.setTextSize(0, size);

	}
}
