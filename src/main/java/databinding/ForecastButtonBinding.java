package databinding;

import android.widget.Button;

/** The forecast button of the weather teaser, which is its own layout's root. */
public final class ForecastButtonBinding {
    public final Button root;
    public final Button button;

    public ForecastButtonBinding(Button root, Button button) {
        this.root = root;
        this.button = button;
    }
}
