package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/** The city row of the weather teaser: the chosen city and the icon that opens the picker. */
public final class WeatherCityBinding {
    public final FrameLayout rootLayout;
    public final TextView cityText;
    public final ImageView selectIcon;

    public WeatherCityBinding(FrameLayout rootLayout, TextView cityText, ImageView selectIcon, int flags) {
        this.rootLayout = rootLayout;
        this.cityText = cityText;
        this.selectIcon = selectIcon;
    }
}
