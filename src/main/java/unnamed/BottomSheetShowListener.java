/*
 * On each show event, sets the behavior of the held BottomSheetDialog to STATE_EXPANDED. The
 * DialogInterface passed to onShow is ignored, so the listener acts only on the dialog given to
 * its constructor.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

final public class BottomSheetShowListener implements DialogInterface.OnShowListener {

	public final BottomSheetDialog bottomSheetDialog;

	public BottomSheetShowListener(BottomSheetDialog bottomSheetDialog) {
		this.bottomSheetDialog = bottomSheetDialog;
	}

	@Override
	public final void onShow(DialogInterface dialog) {
		BottomSheetDialog sheet = this.bottomSheetDialog;
		// The sheet opens all the way.
		sheet.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
	}
}
