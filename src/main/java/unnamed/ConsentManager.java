/*
 * Loads the consent configuration over HTTP, exposes the load state and the user's consented ids
 * as flows, and builds a JavaScript snippet that passes the current consents to web content. The
 * constructor starts the first load right away. Its callback moves requestState from Loading to
 * Loaded, or back to Idle on failure, so a later loadConsentConfig call can retry. All reads and
 * writes of consents go through ConsentStorage, whose consentSetFlow feeds consentsMissing and the
 * per-id flows from observeConsent. Derived flows are shared eagerly in the given scope.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.json.Json;

import okhttp3.Request;

public final class ConsentManager {
    public final CoroutineScope scope;
    public final ConsentStorage consentDataStore;
    /**
     * Holds Idle, Loading or Loaded(config). statusFlow refers to this same flow object.
     */
    public final MutableStateFlow requestState;
    public final MutableStateFlow statusFlow;
    /**
     * Starts as true when no consent set is stored yet. Later values come from
     * ConsentMissingMapper applied to the stored set.
     */
    public final StateFlow consentsMissing;

    public ConsentManager(Context context, String configUrl, CoroutineScope scope) {
        this.scope = scope;
        consentDataStore = new ConsentStorage(new ConsentPreferences(context), new ConsentConfigSource(configUrl));
        requestState = StateFlowKt.MutableStateFlow(ConsentLoadState.Idle.INSTANCE);
        statusFlow = requestState;
        // requestState must already be assigned here, because loadConsentConfig reads it and sets
        // it to Loading.
        loadConsentConfig();
        MutableStateFlow consentedIds;
        ConsentMissingMapper mapper = new ConsentMissingMapper(consentedIds = consentDataStore.consentSetFlow);
        // A null stored set means consents are missing, so the initial value is true; any stored
        // set, even an empty one, gives false.
        Boolean initial = consentedIds.getValue() == null;
        consentsMissing = FlowKt.stateIn(mapper, scope, SharingStarted.Companion.getEagerly(), initial);
    }

    /**
     * Starts a request only from Idle. Calls made while the state is Loading or Loaded return at
     * once, so a request cannot be started twice before its callback has run.
     */
    public final void loadConsentConfig() {
        MutableStateFlow state = requestState;
        if (!Intrinsics.areEqual(state.getValue(), ConsentLoadState.Idle.INSTANCE)) {
            return;
        }
        // Set before enqueueing, so a second call made before the response arrives sees Loading
        // and returns.
        state.setValue(ConsentLoadState.Loading.INSTANCE);
        final class ConfigCallback extends Lambda implements Function2 {
            public ConfigCallback() {
                super(2);
            }

            @Override
            public final Object invoke(Object first, Object second) {
                ConsentDto config = (ConsentDto) first;
                Throwable error = (Exception) second;
                MutableStateFlow flow = ConsentManager.this.requestState;
                Object next;
                // A non-null config always wins, even if an error was passed with it.
                if (config != null) {
                    next = new ConsentLoadState.Loaded(config);
                } else {
                    if (error != null) {
                        error.getMessage();
                    }
                    // Going back to Idle lets the next loadConsentConfig call retry the request.
                    next = ConsentLoadState.Idle.INSTANCE;
                }
                flow.setValue(next);
                return Unit.INSTANCE;
            }
        }
        ConfigCallback callback = new ConfigCallback();
        ConsentStorage store = this.consentDataStore;
        ConsentConfigSource client = store.consentConfigSource;
        ConfigResponseHandler handler = new ConfigResponseHandler(store, callback);
        Request request = new Request.Builder().url(client.url).build();
        // The request targets the config source's URL. OkHttp's enqueue runs it asynchronously,
        // and the result is handed to the adapter around the handler that holds the store and the
        // callback.
        client.httpClient.newCall(request).enqueue(new ConfigCallbackAdapter(handler));
    }

    /**
     * Returns null unless a config is loaded with at least one item, the formatted timestamp is
     * non-blank and the consented set is non-empty. Otherwise it returns two JavaScript variable
     * declarations joined together.
     */
    public final String buildExternalConsentScript() {
        ConsentStorage store = this.consentDataStore;
        ConsentDto config = (ConsentDto) store.consentStateFlow.getValue();
        int i = 0;
        Map map;
        if (config != null) {
            Iterable<ConsentItem> items = (Iterable) config.consents;
            ArrayList list = new ArrayList<>();
            // ConsentSupport.flatten expands each top-level item, and all results are appended in
            // order to one list.
            for (ConsentItem item : items) {
                CollectionsKt.addAll(list, ConsentSupport.flatten(item));
            }
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
            // The map capacity is never below 16, even for a list with one item.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            map = new LinkedHashMap<>(initialCapacity);
            int size = list.size();
            int index = 0;
            while (index < size) {
                Object element = list.get(index);
                index++;
                ConsentItem item = (ConsentItem) element;
                // Keyed by id. A repeated id keeps the later item but stays at the position where
                // the id was first inserted, as LinkedHashMap does on re-insertion.
                map.put(item.id, item);
            }
        } else {
            map = null;
        }
        String consentString = store.getFormattedTimestamp();
        Set consented = (Set) store.consentSetFlow.getValue();
        if (map != null && !map.isEmpty() && consentString != null && !StringsKt.isBlank(consentString)) {
            Collection collection = (Collection) consented;
            if (collection != null && !collection.isEmpty()) {
                Iterable values = (Iterable) map.values();
                ArrayList withKey = new ArrayList<>();
                for (Object element : values) {
                    String externalKey = ((ConsentItem) element).externalKey;
                    // Only items with a non-blank external key go into the first variable's
                    // entries.
                    if (externalKey != null && !StringsKt.isBlank(externalKey)) {
                        withKey.add(element);
                    }
                }
                ArrayList entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(withKey, 10));
                int size = withKey.size();
                while (i < size) {
                    Object element = withKey.get(i);
                    i++;
                    ConsentItem item = (ConsentItem) element;
                    // An item with externalKey k whose id is in the consented set yields "k:1",
                    // and otherwise "k:0".
                    entries.add(item.externalKey + ":" + (consented.contains(item.id) ? 1 : 0));
                }
                Json codec = (Json) ConsentSupport.JSON.getValue();
                OneTrustLegacyHelper payload = new OneTrustLegacyHelper(consentString, String.join(",", entries));
                // The first variable is assigned the JSON encoding of the timestamp and the
                // comma-joined entries, and ends with a semicolon.
                String script = "var OTExternalConsent = " + codec.encodeToString(OneTrustLegacyHelper.Companion.serializer(), payload) + ";";
                ArrayList consentEntries = new ArrayList<>(map.size());
                // Unlike the list above, this covers every mapped item, including items without an
                // external key, and reports true or false for whether its id is consented.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String key = (String) entry.getKey();
                    // Escape the id so it cannot break out of the JavaScript string literal
                    String safeKey = key == null ? null : key.replace("\\", "\\\\").replace("\"", "\\\"");
                    consentEntries.add("{ id: \"" + safeKey + "\", value: " + consented.contains(key) + " }");
                }
                // Both declarations are concatenated with nothing in between, so the result reads
                // "var ... = ...;var ... = [ ... ];".
                return script.concat("var zdfCmpExternalConsent = [ " + String.join(",", consentEntries) + " ];");
            }
        }
        return null;
    }

    /**
     * The initial value is whether the current set contains id, or false when no set is stored.
     * Later values come from ConsentStateMapper over the same stored set.
     */
    public final StateFlow observeConsent(String id) {
        ConsentStorage store = this.consentDataStore;
        Set value = (Set) store.consentSetFlow.getValue();
        boolean contains = value != null ? value.contains(id) : false;
        MutableStateFlow consentedIds = store.consentSetFlow;
        ConsentStateMapper mapper = new ConsentStateMapper(consentedIds, id);
        SharingStarted policy = SharingStarted.Companion.getEagerly();
        Boolean initial = contains;
        return FlowKt.stateIn(mapper, scope, policy, initial);
    }

    /**
     * Does nothing when there is no stored consent set or no loaded config. Otherwise it saves the
     * state that ConsentUpdates.withConsent builds from the config, the current set, id and the
     * new flag.
     */
    public final void updateConsent(String id, boolean z) {
        ConsentStorage store = this.consentDataStore;
        Set value = (Set) store.consentSetState.getValue();
        if (value != null) {
            ConsentDto config = (ConsentDto) store.consentStateFlow.getValue();
            if (config != null) {
                store.saveConsent(ConsentUpdates.withConsent(config, value, id, z));
                return;
            }
        }
    }
}
