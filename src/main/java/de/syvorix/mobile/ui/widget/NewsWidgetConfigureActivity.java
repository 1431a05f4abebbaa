/*
 * Shows a bottom sheet that lists configuration options for the home-screen widget whose id
 * arrives in the launching Intent. onCreate checks the id and builds a RecyclerView of options
 * backed by WidgetConfigAdapter and WidgetConfigureHandler. It then wraps the list in a dialog
 * that sends its dismiss, cancel and show events to separate listener objects.
 */
package de.syvorix.mobile.ui.widget;

import android.appwidget.AppWidgetManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import de.syvorix.mobile.R;

import unnamed.BottomSheetShowListener;
import unnamed.ConfigureCancelListener;
import unnamed.ConfigureDismissListener;
import unnamed.ItemDividerDecoration;
import unnamed.WidgetConfig;
import unnamed.WidgetConfigAdapter;
import unnamed.WidgetConfigureHandler;

public final class NewsWidgetConfigureActivity extends AppCompatActivity {
    public BottomSheetDialog bottomSheet;
    public int appWidgetId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The canceled result is set first, so finishing at any point before another result is set
        // tells the widget host that configuration was abandoned.
        setResult(RESULT_CANCELED);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            appWidgetId = extras.getInt(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID
            );
        }

        // When the Intent has no extras, appWidgetId keeps its default of 0, which is
        // INVALID_APPWIDGET_ID, so a launch without an id ends here.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
            return;
        }

        // Inflating against the content view with attachToRoot false lets the layout resolve its
        // parameters without adding it to the activity.
        View content = getLayoutInflater().inflate(
            R.layout.configure_modal_bottom_sheet_layout,
            findViewById(android.R.id.content),
            false
        );

        RecyclerView configList = content.findViewById(R.id.configList);

        configList.setLayoutManager(new LinearLayoutManager(configList.getContext()));
        configList.setAdapter(new WidgetConfigAdapter(
            WidgetConfig.DEFAULT_STYLE,
            new WidgetConfigureHandler(this)
        ));

        Drawable separator =
            configList.getContext().getDrawable(R.drawable.divider_horizontal);
        // The divider is added only if the drawable resolves; if it does not, the list shows
        // without separators.
        if (separator != null) {
            int inset = configList.getContext().getResources().getDimensionPixelOffset(
                R.dimen.inlaid_divider_inset
            );
            configList.addItemDecoration(new ItemDividerDecoration(separator, inset));
        }

        BottomSheetDialog dialog =
            new BottomSheetDialog(this, 0);
        bottomSheet = dialog;

        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(true);

        dialog.setOnDismissListener(new ConfigureDismissListener(this));
        dialog.setOnCancelListener(new ConfigureCancelListener(this));
        dialog.setOnShowListener(new BottomSheetShowListener(dialog));

        dialog.show();
    }

    public static final int RESULT_CANCELED = 0;
}
