package unnamed;

import android.view.View;

import de.syvorix.mobile.ui.settingsdetails.video.VideoAutoPlaySelectionView;

import kotlin.jvm.functions.Function1;

/** Reports the row's option to the listener when the row is clicked. */
public final class SelectionClickListener implements View.OnClickListener {
    public final Function1 listener;
    public final VideoAutoPlaySelectionView view;

    public SelectionClickListener(Function1 listener, VideoAutoPlaySelectionView view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        listener.invoke(view.autoPlayOption);
    }
}
