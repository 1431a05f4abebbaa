package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The weather of the home page's weather teaser: the location the user chose, the locations to
 * choose from and the weather at one of them, from the news API.
 */
class HomeRepository(
    private val news: NewsRepository,
    private val settings: AppSettingsStore,
) {
    private val endpoints = news.endpoints

    fun currentLocation(): String = settings.getSelectedWeatherTeaserLocationId2()

    fun selectLocation(locationId: String) = settings.setSelectedWeatherTeaserLocationId(locationId)

    suspend fun fetchWeather(locationId: String): Weather =
        get(String.format(endpoints.getString("weather", "https://api.example/news/weather/%s"), locationId), Weather::class.java)

    suspend fun fetchLocations(): List<WeatherLocation> =
        get(endpoints.getString("weatherLocations", "https://api.example/news/weather-locations"), Array<WeatherLocation>::class.java).toList()

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> get(url: String, type: Class<T>): T = withContext(Dispatchers.IO) { news.fetch(url, type) as T }
}
