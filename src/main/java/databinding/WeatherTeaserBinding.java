/*
 * Ties together the teaser's city row, weather data and forecast button bindings plus its image,
 * so one object reaches every part. The fields are final and set once in the constructor.
 */
package databinding;

import android.widget.ImageView;

/** The parts of view_weather_teaser. */
public final class WeatherTeaserBinding {
    public final WeatherCityBinding cityBinding;
    public final WeatherDataBinding dataBinding;
    public final ForecastButtonBinding forecastBinding;
    public final ImageView image;

    public WeatherTeaserBinding(WeatherCityBinding cityBinding, WeatherDataBinding dataBinding, ForecastButtonBinding forecastBinding, ImageView image) {
        this.cityBinding = cityBinding;
        this.dataBinding = dataBinding;
        this.forecastBinding = forecastBinding;
        this.image = image;
    }
}
