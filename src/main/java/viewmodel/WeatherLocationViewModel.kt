package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import locationpicker.LocationItem
import timber.log.Timber
import unnamed.HomeRepository
import unnamed.WeatherLocation

/**
 * The weather location picker's state, shared with the home page: the locations to choose from
 * with the one picked, and the location each time the user confirms a choice.
 */
class WeatherLocationViewModel(private val repository: HomeRepository) : ViewModel() {
    /** The picker's rows; loaded each time the picker opens until they once loaded. */
    @JvmField val locations = object : MutableLiveData<List<LocationItem>>() {
        override fun onActive() {
            if (all.isEmpty()) load()
        }
    }

    /** The location id each time a choice is confirmed. */
    @JvmField val chosenLocation = MutableSharedFlow<String>(extraBufferCapacity = 1)

    private var all: List<WeatherLocation> = emptyList()
    private var selectedId: String = repository.currentLocation()

    private fun load() {
        viewModelScope.launch {
            runCatching { repository.fetchLocations() }
                .onSuccess { all = it; publish() }
                .onFailure { Timber.d(it, "Failed to load weather locations") }
        }
    }

    fun select(locationId: String) {
        selectedId = locationId
        publish()
    }

    /** Keeps the picked location as the weather teaser's. */
    fun confirm() {
        repository.selectLocation(selectedId)
        chosenLocation.tryEmit(selectedId)
    }

    private fun publish() {
        locations.value = all.map { LocationItem(it, it.locationId == selectedId) { select(it.locationId) } }
    }
}
