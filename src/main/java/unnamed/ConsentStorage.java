/*
 * Persists consent data in SharedPreferences and mirrors it in state flows. The constructor seeds
 * the set flow from the stored "consent_set" value and starts the consent flow at null.
 * loadConsent later decodes the "consent_json" string with a lazily built Json parser and
 * publishes the result. saveConsent updates the set flow, then writes a timestamp and the set.
 * getFormattedTimestamp turns that timestamp into a GMT date string, or returns null before any
 * save.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Build;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.serialization.json.Json;

public final class ConsentStorage {
    public final ConsentPreferences prefs;
    public final ConsentConfigSource consentConfigSource;
    public final MutableStateFlow consentState;
    public final MutableStateFlow consentStateFlow;
    public final MutableStateFlow consentSetState;
    public final MutableStateFlow consentSetFlow;
    public final Lazy consentConfigLazy;

    public ConsentStorage(ConsentPreferences prefs, ConsentConfigSource consentConfigSource) {
        this.prefs = prefs;
        this.consentConfigSource = consentConfigSource;

        // consentState and consentStateFlow reference one flow, and so do the two set fields
        // below. A value written through either name is seen through both.
        MutableStateFlow consentState = StateFlowKt.MutableStateFlow(null);
        this.consentState = consentState;
        this.consentStateFlow = consentState;

        MutableStateFlow consentSetState = StateFlowKt.MutableStateFlow(prefs.prefs.getStringSet("consent_set", null));
        this.consentSetState = consentSetState;
        this.consentSetFlow = consentSetState;
        this.consentConfigLazy = LazyKt.lazy(ConsentConfigProvider.INSTANCE);
    }

    /**
     * Calls callback exactly once: with (dto, null) after a successful decode, and with (null,
     * exception) when decoding fails or no JSON is stored. The consent flow is only changed on
     * success.
     */
    public static final void loadConsent(ConsentStorage storage, ConsentPreferences prefs, Function2 callback) {
        Function2 loadCallback = callback;

        String consentJson = prefs.prefs.getString("consent_json", null);
        if (consentJson != null) {
            ConsentDto consent;
            try {
                Json parser = (Json) storage.consentConfigLazy.getValue();
                consent = parser.decodeFromString(ConsentDto.Companion.serializer(), consentJson);
                storage.consentState.setValue(consent);
            } catch (Exception e) {
                loadCallback.invoke(null, e);
                return;
            }
            loadCallback.invoke(consent, null);
        } else {
            loadCallback.invoke(null, new Exception("No fallback consent configuration dto data has been found."));
        }
    }

    public final String getFormattedTimestamp() {
        long timestamp = prefs.prefs.getLong("consent_timestamp", 0L);
        // A missing key and a stored 0 both read as 0, so both count as never saved and produce
        // null.
        Long l = timestamp == 0 ? null : Long.valueOf(timestamp);
        if (l != null) {
            long millis = l.longValue();

            // Android N and later use the locale's formatting category. Older versions use the
            // constructor's default locale.
            @SuppressLint("SimpleDateFormat") DateFormat formatter = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.getDefault(Locale.Category.FORMAT))
                : new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z");

            // The zone is fixed to GMT so the text does not depend on the device zone. For
            // example, a stored 86400000 formats as "Fri, 02 Jan 1970 00:00:00 GMT" under an
            // English locale.
            formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
            return formatter.format(new Date(millis));
        }
        return null;
    }

    public final void saveConsent(Set<String> set) {
        MutableStateFlow e = this.consentSetState;
        e.getClass();
        e.setValue(set);

        SharedPreferences preferences = this.prefs.prefs;

        long currentTimeMillis;
        // Both branches produce milliseconds since the epoch. Instant is used only on Android O
        // and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            currentTimeMillis = Instant.now().toEpochMilli();
        } else {
            currentTimeMillis = Calendar.getInstance().getTimeInMillis();
        }

        // The flow already holds the new set before either write. The timestamp and the set are
        // committed as two separate asynchronous edits.
        preferences.edit().putLong("consent_timestamp", currentTimeMillis).apply();
        preferences.edit().putStringSet("consent_set", set).apply();
    }
}
