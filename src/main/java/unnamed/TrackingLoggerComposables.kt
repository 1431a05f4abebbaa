/*
 * Shows the events held by the analytics event sender as a scrollable list inside a MaterialTheme.
 * The loggerScreen field exposes the composable as a value that a host can set as its content.
 * TrackingLog collects the sender's events state and recomposes whenever that state changes.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.syvorix.mobile.App

/** The hidden tracking log: each analytics event sent, newest first, with its properties. */
object TrackingLoggerComposables {
    @JvmField
    val loggerScreen: @Composable () -> Unit = { TrackingLog() }
}

@Composable
fun TrackingLog() {
    // The sender is looked up from the app component again on each recomposition, not remembered.
    val sender = App.ComponentHolder.getComponent().analyticsTrackerProvider.get().eventSender
    val events by sender.events.collectAsState()
    MaterialTheme {
        LazyColumn(Modifier.fillMaxSize()) {
            // asReversed is a view over the list, not a copy, so index 0 is the newest event. The
            // rows have no keys, so they are matched by position.
            items(events.asReversed()) { event ->
                Column(Modifier.padding(16.dp, 8.dp)) {
                    Text(event.name, style = MaterialTheme.typography.titleMedium)
                    // Each property goes on its own line as name: value, so an event with two
                    // params shows two lines.
                    Text(event.params.joinToString("\n") { "${it.name}: ${it.value}" }, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}
