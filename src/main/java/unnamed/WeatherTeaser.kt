/*
 * Embeds the view-based WeatherTeaserView in Compose. The factory builds the view once, and the
 * update block fills it from the item's weather location and wires its two click targets.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import de.syvorix.mobile.R
import de.syvorix.mobile.ui.home.weatherlocation.SelectLocationFragment
import de.syvorix.mobile.ui.home.weatherlocation.WeatherTeaserView

/**
 * The weather teaser of a weather row: the chosen city, which opens the city picker, and its
 * weather, whose forecast button opens the teaser's page.
 */
@Composable
fun WeatherTeaser(holder: TeaserComposeDelegate.TeaserViewHolder, item: WeatherTeaserItem) {
    // With no weather location, the city shows the select-city prompt and the temperature and
    // description are set to empty, so no text from an earlier item stays.
    AndroidView(factory = { WeatherTeaserView(it, null) }, update = { view ->
        val weather = item.weatherLocation
        view.weatherData = weather
        view.cityText.text = weather?.location ?: view.context.getString(R.string.weather_select_city)
        view.temperatureText.text = weather?.temperature?.let { view.context.getString(R.string.weather_temperature, it) }.orEmpty()
        view.descriptionText.text = weather?.description.orEmpty()
        view.setOnSelectWeatherLocationClickListener {
            // The picker is shown as a dialog on the child fragment manager of the fragment that
            // hosts this view, which is found from the view itself.
            SelectLocationFragment().show(FragmentManager.findFragment<Fragment>(view).childFragmentManager, "SelectLocation")
        }
        view.forecastButton.setOnClickListener { holder.onTeaserClick.invoke(item.teaser, -1, item.getListener()) }
    })
}
