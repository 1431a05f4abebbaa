package de.syvorix.common.model.remote

/** The weather at a location, as the weather teaser shows it. */
data class WeatherData(
    @JvmField val location: String?,
    @JvmField val locationId: String?,
    @JvmField val temperature: Int?,
    @JvmField val description: String?,
)
