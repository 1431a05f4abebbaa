/*
 * Compose UI of the consent screen. ConsentScreen collects the manager's load state and shows a
 * spinner while retrying the load until a configuration is loaded. It then hands that
 * configuration to ConsentPurposes. ConsentPurposes lists the texts and each top-level purpose
 * with a switch bound to the store's consent set. Each of its three buttons saves a set through
 * the store and then calls onClose.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.syvorix.mobile.R
import kotlinx.coroutines.delay

/** The consent screen's colours, dark or light, with the given primary colour. */
fun consentColorScheme(dark: Boolean, primary: Int?): ColorScheme = when {
    // With no primary colour the stock Material 3 scheme is used; otherwise only primary is
    // replaced. For example, dark with 0xFF0066CC gives darkColorScheme with that ARGB primary.
    primary == null -> if (dark) darkColorScheme() else lightColorScheme()
    dark -> darkColorScheme(primary = Color(primary))
    else -> lightColorScheme(primary = Color(primary))
}

/**
 * The consent screen: the purposes of the loaded consent configuration, each with its switch, and
 * the choice to accept or reject all of them. The choice is kept by the consent store; the screen
 * then closes.
 */
@Composable
fun ConsentScreen(
    consentManager: ConsentManager,
    colorScheme: ColorScheme,
    showIntro: Boolean,
    onLinkClick: (String) -> Boolean,
    onClose: () -> Unit,
) {
    val state by consentManager.statusFlow.collectAsState()
    MaterialTheme(colorScheme = colorScheme) {
        Surface(Modifier.fillMaxSize()) {
            val loaded = state as? ConsentLoadState.Loaded
            // When the state becomes Loaded, this branch leaves composition, which cancels the
            // retry loop. A return to a non-Loaded state starts the loop again.
            if (loaded == null) {
                // Each second while nothing is loaded: a load that failed (back to Idle) starts again, one under way is left alone.
                LaunchedEffect(Unit) { while (true) { consentManager.loadConsentConfig(); delay(1_000) } }
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            } else {
                ConsentPurposes(consentManager, loaded.config, showIntro, onLinkClick, onClose)
            }
        }
    }
}

@Composable
private fun ConsentPurposes(
    consentManager: ConsentManager,
    config: ConsentDto,
    showIntro: Boolean,
    onLinkClick: (String) -> Boolean,
    onClose: () -> Unit,
) {
    val store = consentManager.consentDataStore
    // consented is null until a consent set has been stored.
    val consented by store.consentSetFlow.collectAsState()
    // Every button stores through save, so the screen closes after each of the three choices. A
    // switch change alone only calls updateConsent.
    val save = { ids: Set<String> ->
        store.saveConsent(ids)
        onClose()
    }
    Column(Modifier.fillMaxSize().systemBarsPadding().padding(16.dp)) {
        LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            item { Text(config.texts.title, style = MaterialTheme.typography.headlineSmall) }
            if (showIntro) {
                config.texts.description?.let { item { Text(it) } }
                config.texts.link?.let { item { TextButton(onClick = { onLinkClick(it) }) { Text(stringResource(R.string.consent_privacy_link)) } } }
            }
            // Only top-level purposes get rows; sub-purposes have no switch of their own.
            items(config.consents) { item ->
                val ids = consented as Set<*>?
                Column {
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Text(item.title, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                        // A required purpose always shows on and cannot be toggled. Other purposes
                        // follow whether their id is in the stored set, so each optional switch
                        // shows off while nothing is stored.
                        Switch(
                            checked = item.isRequired || ids?.contains(item.id) == true,
                            onCheckedChange = { consentManager.updateConsent(item.id, it) },
                            enabled = !item.isRequired,
                        )
                    }
                    item.description?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                }
            }
        }
        // Accept all stores every purpose id, sub-purposes included, while reject all keeps only
        // the required ones. For example, a required purpose a and a purpose b with child c give
        // {a, b, c} and {a}.
        Button(onClick = { save(ConsentUpdates.all(config, true)) }, Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.consent_accept_all))
        }
        OutlinedButton(onClick = { save(ConsentUpdates.all(config, false)) }, Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.consent_reject_all))
        }
        // Stores the current set as it is. With nothing stored yet, it falls back to the
        // required-only set, the same as reject all.
        TextButton(onClick = {
            @Suppress("UNCHECKED_CAST")
            save((consented as Set<String>?) ?: ConsentUpdates.all(config, false))
        }, Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.consent_save))
        }
    }
}
