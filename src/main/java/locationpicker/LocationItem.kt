package locationpicker

import unnamed.WeatherLocation

/** A row of the weather location picker. */
data class LocationItem(@JvmField val location: WeatherLocation, @JvmField val selected: Boolean, @JvmField val onClick: () -> Unit)
