package unnamed

import de.syvorix.mobile.ui.home.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import viewmodel.WeatherLocationViewModel

/**
 * Runs while the home page's fragment lives: each weather location chosen in the picker, which
 * shares its view model with the page, loads the page again with that location's weather.
 */
class HomeStartupJob(private val fragment: HomeFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.sharedViewModelLazy.value as WeatherLocationViewModel).chosenLocation.collect {
            fragment.homeViewModel.reload(fragment.useGridLayout)
        }
    }
}
