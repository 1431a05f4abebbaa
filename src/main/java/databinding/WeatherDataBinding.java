/*
 * Groups the views that show a location's weather: one icon image and three text views for
 * degrees, description and temperature. The constructor stores them as given and checks none for
 * null.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

/** The weather of the weather teaser: icon, degrees, description and temperature. */
public final class WeatherDataBinding {
    public final ImageView icon;
    public final TextView degrees;
    public final TextView description;
    public final TextView temperature;

    public WeatherDataBinding(ImageView icon, TextView degrees, TextView description, TextView temperature) {
        this.icon = icon;
        this.degrees = degrees;
        this.description = description;
        this.temperature = temperature;
    }
}
