package weather

/** What the weather teaser shows: the weather, or that it is being loaded or could not be. */
enum class WeatherState { LOADING, LOADED, ERROR }
