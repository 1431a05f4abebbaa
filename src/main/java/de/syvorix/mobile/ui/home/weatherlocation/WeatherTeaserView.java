/*
 * Weather teaser widget that inflates its own layout, then checks for every required child. It
 * looks for the city block with its text and icon, the data block with degrees, description, icon
 * and temperature, the forecast button and the teaser image. Lookups run in that order and stop at
 * the first missing view with a NullPointerException naming its resource. Found views are kept
 * both in a hand-built WeatherTeaserBinding and in direct fields. The image ratio is computed
 * lazily from the tablet flag and orientation, and the city block's root receives the callback for
 * choosing a location.
 */
package de.syvorix.mobile.ui.home.weatherlocation;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import de.syvorix.common.model.remote.WeatherData;

import views.ViewProperty;

import databinding.ForecastButtonBinding;
import databinding.WeatherCityBinding;
import databinding.WeatherDataBinding;
import databinding.WeatherTeaserBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import weather.WeatherState;

import de.syvorix.mobile.R;
import de.syvorix.mobile.ui.common.player.ListenerAdapter;

public final class WeatherTeaserView extends ConstraintLayout {
    public static final int STABLE = 0;
    /**
     * Binding assembled by hand in the constructor from the four looked-up parts; being final, it
     * is set exactly once there.
     */
    public final WeatherTeaserBinding viewBinding;

    /**
     * Lazy so resources are read only when the ratio is first requested, not during construction.
     */
    public final Lazy imageRatio$delegate;
    public final TextView temperatureText;
    public final TextView descriptionText;
    public final Button forecastButton;
    public WeatherState weatherState;
    public WeatherData weatherData;
    public final TextView cityText;
    public final ViewProperty<ImageView> teaserImage;
    public final ViewProperty<ImageView> iconImage;

    /**
     * Unboxes the lazily computed ratio; the provider returns either 0.5625 or 1.125.
     */
    private final float getTeaserImageRatio() {
        return ((Number) this.imageRatio$delegate.getValue()).floatValue();
    }

    public final void setOnSelectWeatherLocationClickListener(Function0<Unit> function0) {
        // Clicks anywhere on the city block's root trigger the callback; ListenerAdapter wraps the
        // function as the click listener.
        this.viewBinding.cityBinding.rootLayout.setOnClickListener(new ListenerAdapter(function0, 1));
    }



    public WeatherTeaserView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.imageRatio$delegate = LazyKt.lazy(new TeaserRatioProvider(this));
        // Attaches the inflated layout directly to this view, so the children below are found
        // under this.
        LayoutInflater.from(context).inflate(R.layout.view_weather_teaser, this);
        // i10, i11 and i12 hold the ID searched last within each level, so each throw names the
        // exact missing view.
        int i10 = R.id.weatherTeaserCity;
        View findChildViewById = ViewBindings.findChildViewById(this, R.id.weatherTeaserCity);
        if (findChildViewById != null) {
            int i11 = R.id.weatherTeaserSelectCityText;
            TextView textView = ViewBindings.findChildViewById(findChildViewById, R.id.weatherTeaserSelectCityText);
            if (textView != null) {
                i11 = R.id.weatherTeaserrSelectCityIcon;
                ImageView imageView = ViewBindings.findChildViewById(findChildViewById, R.id.weatherTeaserrSelectCityIcon);
                if (imageView != null) {
                    WeatherCityBinding weatherCityBinding = new WeatherCityBinding((FrameLayout) findChildViewById, textView, imageView, 4);
                    // The data block is searched only after both city children were found; any
                    // earlier failure has already left the constructor.
                    View findChildViewById2 = ViewBindings.findChildViewById(this, R.id.weatherTeaserData);
                    if (findChildViewById2 != null) {
                        int i12 = R.id.weatherTeaserDegreesTv;
                        TextView textView2 = ViewBindings.findChildViewById(findChildViewById2, R.id.weatherTeaserDegreesTv);
                        if (textView2 != null) {
                            i12 = R.id.weatherTeaserDescriptionTv;
                            TextView textView3 = ViewBindings.findChildViewById(findChildViewById2, R.id.weatherTeaserDescriptionTv);
                            if (textView3 != null) {
                                i12 = R.id.weatherTeaserIconIv;
                                ImageView imageView2 = ViewBindings.findChildViewById(findChildViewById2, R.id.weatherTeaserIconIv);
                                if (imageView2 != null) {
                                    i12 = R.id.weatherTeaserTemperatureTv;
                                    TextView textView4 = ViewBindings.findChildViewById(findChildViewById2, R.id.weatherTeaserTemperatureTv);
                                    if (textView4 != null) {
                                        ConstraintLayout dataLayout = (ConstraintLayout) findChildViewById2;
                                        WeatherDataBinding weatherDataBinding = new WeatherDataBinding(imageView2, textView2, textView3, textView4);
                                        View findViewById = ViewBindings.findChildViewById(this, R.id.weatherTeaserForcastButton);
                                        if (findViewById != null) {
                                            // The forecast view is itself the button, so it is
                                            // passed as both root and button of its binding.
                                            Button button = (Button) findViewById;
                                            ForecastButtonBinding forecastButtonBinding = new ForecastButtonBinding(button, button);
                                            ImageView imageView3 = ViewBindings.findChildViewById(this, R.id.weatherTeaserImageIv);
                                            if (imageView3 != null) {
                                                // All checks passed; fields are filled from the
                                                // already cast views, and the return skips the
                                                // throws below.
                                                this.viewBinding = new WeatherTeaserBinding(weatherCityBinding, weatherDataBinding, forecastButtonBinding, imageView3);
                                                this.teaserImage = new ViewProperty<>(imageView3);
                                                this.temperatureText = textView4;
                                                this.descriptionText = textView3;
                                                this.forecastButton = button;
                                                this.iconImage = new ViewProperty<>(imageView2);
                                                this.cityText = textView;
                                                return;
                                            } else {
                                                throw new NullPointerException("Missing required view with ID: ".concat(this.getResources().getResourceName(R.id.weatherTeaserImageIv)));
                                            }
                                        } else {
                                            throw new NullPointerException("Missing required view with ID: ".concat(this.getResources().getResourceName(R.id.weatherTeaserForcastButton)));
                                        }
                                    }
                                }
                            }
                        }
                        // Falls through here when any of the four data-block children is missing;
                        // a missing icon image, for example, leaves i12 at weatherTeaserIconIv.
                        throw new NullPointerException("Missing required view with ID: ".concat(findChildViewById2.getResources().getResourceName(i12)));
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(this.getResources().getResourceName(R.id.weatherTeaserData)));
                    }
                }
            }
            // City-block failure, with the missing text or icon named through i11.
            throw new NullPointerException("Missing required view with ID: ".concat(findChildViewById.getResources().getResourceName(i11)));
        }
        // The city block itself is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(this.getResources().getResourceName(i10)));
    }
    /**
     * Source of the lazy teaser image ratio; it holds the view only to reach its resources.
     */
    private static final class TeaserRatioProvider extends Lambda implements Function0 {
        final WeatherTeaserView view;

        TeaserRatioProvider(WeatherTeaserView weatherTeaserView) {
            super(0);
            this.view = weatherTeaserView;
        }

        // Tablets in portrait orientation get the taller image ratio.
        @Override
        public final Object invoke() {
            Resources resources = this.view.getResources();
            // Orientation 1 is portrait. On a phone in any orientation, isTablet is false and
            // gives 0.5625. A tablet in landscape has orientation 2 and also gives 0.5625. Only a
            // tablet in portrait gives 1.125, twice the other value.
            return (!resources.getBoolean(R.bool.isTablet) || resources.getConfiguration().orientation != 1) ? 0.5625f : 1.125f;
        }
    }

}
