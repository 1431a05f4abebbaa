package unnamed;

import android.content.DialogInterface;

import de.syvorix.mobile.ui.widget.NewsWidgetConfigureActivity;

final public class BottomSheetShowListener implements DialogInterface.OnShowListener {

	public final com.google.android.material.bottomsheet.b bottomSheetDialog;

	public BottomSheetShowListener(com.google.android.material.bottomsheet.b bottomSheetDialog) {
		this.bottomSheetDialog = bottomSheetDialog;
	}

	@Override
	public final void onShow(DialogInterface dialog) {
		int id = NewsWidgetConfigureActivity.DEFAULT_ID;
		com.google.android.material.bottomsheet.b sheet = this.bottomSheetDialog;
		if (sheet.f == null) {
			sheet.h();
		}
		sheet.f.I(3);
	}
}
