/*
 * An OnShowListener that expands the bottom sheet of the dialog it was built with each time that
 * dialog is shown. The fragment reference is kept alongside the dialog.
 */
package locationpicker;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import de.syvorix.mobile.ui.home.weatherlocation.SelectLocationFragment;

/** Opens the picker's sheet fully each time it is shown. */
public final class LocationDialogListener implements DialogInterface.OnShowListener {
    public final BottomSheetDialog dialog;
    public final SelectLocationFragment fragment;

    public LocationDialogListener(BottomSheetDialog dialog, SelectLocationFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The stored dialog is used rather than the DialogInterface argument, so the listener must
        // be set on that same dialog. STATE_EXPANDED opens the sheet fully instead of at its
        // collapsed peek height.
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
