package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.Request;

/**
 * Loads the consent config over HTTP and exposes loading and consent state as flows.
 */
public final class ConsentManager {
    public final AsyncScope scope;
    public final ConsentDataStore consentDataStore;
    public final MutableValueFlow requestState;
    public final MutableValueFlow statusFlow;
    public final ValueFlow consentsMissing;

    public ConsentManager(Context context, String str, AsyncScope scope) {
        this.scope = scope;
        consentDataStore = new ConsentDataStore(new ConsentPreferences(context), new ConsentConfigClient(str));
        requestState = Flows.mutable(LoadState.Idle.INSTANCE);
        // Same instance as requestState, not a read-only copy.
        statusFlow = requestState;
        // Runs inside the constructor, so consentDataStore and requestState must already be
        // assigned.
        loadConsentConfig();
        MutableValueFlow consentedIds;
        ConsentMissingMapper mapper = new ConsentMissingMapper(consentedIds = consentDataStore.consentedIds);
        // The flow starts as true while no consented ids are stored.
        Boolean initial = consentedIds.getValue() == null;
        consentsMissing = FlowOps.stateIn(mapper, scope, SharingStart.Companion.DEFAULT, initial);
    }

    public final void loadConsentConfig() {
        MutableValueFlow state = requestState;
        // Starts only from Idle, so repeat calls while Loading or Loaded do nothing. A failed load
        // returns to Idle, so a later call retries.
        if (!Equality.areEqual(state.getValue(), LoadState.Idle.INSTANCE)) {
            return;
        }
        state.updateState(null, LoadState.Loading.INSTANCE);
        final class ConfigCallback extends LambdaBase implements Callback2 {
            public ConfigCallback() {
                super(2);
            }

            @Override
            public final Object invoke(Object first, Object second) {
                ConsentConfig config = (ConsentConfig) first;
                Throwable error = (Exception) second;
                MutableValueFlow flow = ConsentManager.this.requestState;
                Object next;
                if (config != null) {
                    next = new LoadState.Loaded(config);
                } else {
                    if (error != null) {
                        error.getMessage();
                    }
                    next = LoadState.Idle.INSTANCE;
                }
                flow.updateState(null, next);
                return VoidResult.INSTANCE;
            }
        }
        ConfigCallback callback = new ConfigCallback();
        ConsentDataStore store = this.consentDataStore;
        ConsentConfigClient client = store.client;
        ConfigResponseHandler handler = new ConfigResponseHandler(store, callback);
        Request request = new Request.Builder().url(client.url).build();
        // Asynchronous; the callback later moves the state to Loaded or back to Idle.
        client.httpClient.newCall(request).enqueue(new ConfigCallbackAdapter(handler));
    }

    /**
     * Returns null unless the config has items, the consent string is non-blank and at least one
     * id is consented.
     */
    public final String buildExternalConsentScript() {
        ConsentDataStore store = this.consentDataStore;
        ConsentConfig config = (ConsentConfig) store.configFlow.getValue();
        int i = 0;
        Map map;
        if (config != null) {
            LazyValue json = ConsentSupport.JSON;
            Iterable<ConsentItem> items = (Iterable) config.items;
            ArrayList list = new ArrayList<>();
            for (ConsentItem item : items) {
                // Nested items are flattened. In the map a duplicate id keeps its first position
                // but holds the last item.
                CollectionsExt.addAll(list, ConsentSupport.flatten(item));
            }
            int capacity = MapSizing.capacity(Iterables.sizeOrDefault(list, 10));
            // Never below 16 buckets.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            map = new LinkedHashMap<>(initialCapacity);
            int size = list.size();
            int index = 0;
            while (index < size) {
                Object element = list.get(index);
                index++;
                ConsentItem item = (ConsentItem) element;
                map.put(item.id, item);
            }
        } else {
            map = null;
        }
        String consentString = store.consentString();
        Set consented = (Set) store.consentedIds.getValue();
        if (map != null && !map.isEmpty() && consentString != null && !Text.isBlank(consentString)) {
            Collection collection = (Collection) consented;
            if (collection != null && !collection.isEmpty()) {
                LazyValue json = ConsentSupport.JSON;
                Iterable values = (Iterable) map.values();
                ArrayList withKey = new ArrayList<>();
                for (Object element : values) {
                    String externalKey = ((ConsentItem) element).externalKey;
                    // Items without an external key are left out of this list but still appear in
                    // the second array.
                    if (externalKey != null && !Text.isBlank(externalKey)) {
                        withKey.add(element);
                    }
                }
                ArrayList entries = new ArrayList<>(Iterables.sizeOrDefault(withKey, 10));
                int size = withKey.size();
                while (i < size) {
                    Object element = withKey.get(i);
                    i++;
                    ConsentItem item = (ConsentItem) element;
                    // For example, key "a" gives "a:1" when its id is consented, else "a:0".
                    entries.add(item.externalKey + ":" + (consented.contains(item.id) ? 1 : 0));
                }
                JsonCodec codec = (JsonCodec) ConsentSupport.JSON.getValue();
                OneTrustLegacyHelper payload = new OneTrustLegacyHelper(consentString, Joining.joinToString(entries, ",", null, null, null, 62));
                String script = StringUtil.concat("var OTExternalConsent = ", codec.encodeToString((ValueSerializer) OneTrustLegacyHelper.Companion.serializer(), payload), ";");
                ArrayList consentEntries = new ArrayList<>(map.size());
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String key = (String) entry.getKey();
                    // Escape the id so it cannot break out of the JavaScript string literal
                    String safeKey = key == null ? null : key.replace("\\", "\\\\").replace("\"", "\\\"");
                    // For example, id "x" gives { id: "x", value: true } when consented.
                    consentEntries.add("{ id: \"" + safeKey + "\", value: " + consented.contains(key) + " }");
                }
                return script.concat("var zdfCmpExternalConsent = [ " + Joining.joinToString(consentEntries, ",", null, null, null, 62) + " ];");
            }
        }
        return null;
    }

    /**
     * The initial value is the current membership, and false while ids are not loaded yet.
     */
    public final ValueFlow observeConsent(String id) {
        ConsentDataStore store = this.consentDataStore;
        Set value = (Set) store.consentedIds.getValue();
        boolean contains = value != null ? value.contains(id) : false;
        MutableValueFlow consentedIds = store.consentedIds;
        ConsentStateMapper mapper = new ConsentStateMapper(consentedIds, id);
        StartPolicy policy = SharingStart.Companion.DEFAULT;
        Boolean initial = contains;
        return FlowOps.stateIn(mapper, scope, policy, initial);
    }

    /**
     * Does nothing until both the selection and the config have been loaded.
     */
    public final void updateConsent(String id, boolean z) {
        ConsentDataStore store = this.consentDataStore;
        Set value = (Set) store.selectionFlow.getValue();
        if (value != null) {
            ConsentConfig config = (ConsentConfig) store.configFlow.getValue();
            if (config != null) {
                store.saveConsent(ConsentUpdates.withConsent(config, value, id, z));
                return;
            }
        }
    }
}
