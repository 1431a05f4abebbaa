package unnamed;

import android.widget.RadioButton;
import android.widget.TextView;

import de.syvorix.mobile.ui.settingsdetails.video.VideoAutoPlaySelectionView;

/**
 * Keeps only the radio button; the selection view and text view given to the constructor are not
 * stored.
 */
public final class RadioButtonHolder {

    public final RadioButton radioButton;

    public RadioButtonHolder(VideoAutoPlaySelectionView videoAutoPlaySelectionView, TextView textView, RadioButton radioButton) {
        this.radioButton = radioButton;
    }
}
