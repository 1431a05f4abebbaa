/*
 * Tracks the consent mode in force and the storage features it permits. The constructor hooks
 * isFeatureAllowed into the storage object, then resolves the mode with updateMode. updateMode
 * either restores the saved mode name or, once the saved expiry has passed, resets to the SDK
 * default, saves it with a new expiry, and deletes stored keys for each feature that mode blocks.
 * isFeatureAllowed reads lastSelected, so updateMode must have run first.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

@Retained
public final class PrivacyManager {
    /**
     * Every PrivacyStorageFeature except ALL, in declaration order. These are the features
     * updateMode checks one by one when purging.
     */
    public static final ArrayList nonAllFeatures;
    public final PrivacySdk sdk;
    public final PrivacyStorage storage;
    /**
     * Only these six modes can be restored by name or accepted as the default. An unregistered
     * default makes the reset in updateMode fail.
     */
    public final Set<ConsentPurpose> registeredModes;
    public ConsentPurpose currentMode;
    public ConsentPurpose lastSelected;

    static {
        PrivacyStorageFeature[] features = PrivacyStorageFeature.values();
        ArrayList list = new ArrayList<>();
        for (PrivacyStorageFeature feature : features) {
            if (feature != PrivacyStorageFeature.ALL) {
                list.add(feature);
            }
        }
        nonAllFeatures = list;
    }

    public PrivacyManager(
            PrivacySdk sdk,
            PrivacyStorage storage,
            SocialNetworkMap networks
    ) {
        this.sdk = sdk;
        this.storage = storage;
        // Storage gets a callback into isFeatureAllowed on this manager before updateMode runs.
        storage.featureAllowed = new FeatureAllowedFunction(1, this, PrivacyManager.class, "isFeatureAllowed",
                "isFeatureAllowed(Lio/piano/android/analytics/model/PrivacyStorageFeature;)Z", 0);
        registeredModes = LinkedSets.of(new ConsentPurpose[]{
                ConsentPurpose.noConsent,
                ConsentPurpose.noStorage,
                ConsentPurpose.optIn,
                ConsentPurpose.optOut,
                ConsentPurpose.exempt,
                ConsentPurpose.custom
        });
        // currentMode must be set before updateMode, which reads it to decide whether saved state
        // is consulted at all.
        currentMode = sdk.defaultMode;
        // updateMode also sets lastSelected itself. This stores the same returned mode, or null
        // when the reset fails.
        lastSelected = updateMode();
    }

    public final ConsentPurpose updateMode() {
        ConsentPurpose defaultMode = sdk.defaultMode;
        PrivacyStorage storage = this.storage;
        PrefDelegate modeName = storage.modeName;
        PrefDelegate modeTimestamp = storage.modeTimestamp;
        // For noConsent and noStorage the saved name and expiry are neither read nor written; the
        // current mode is returned as is.
        if (!ComparisonUtilsKt.objectEquals(currentMode, ConsentPurpose.noConsent)
                && !ComparisonUtilsKt.objectEquals(currentMode, ConsentPurpose.noStorage)) {
            long currentTimeMillis = System.currentTimeMillis();
            KProperty<Object>[] properties = PrivacyStorage.properties;
            // Each PrefDelegate accessor is passed its matching PrivacyStorage.properties entry:
            // index 8 for modeName, 9 for modeTimestamp and 10 for consentFlag.
            long timestamp = ((Number) modeTimestamp.getValue(storage, properties[9])).longValue();
            Object found = null;
            Set<ConsentPurpose> registeredModes = this.registeredModes;
            // A timestamp below 1 means none was saved, and one later than now means it has not
            // expired; both keep the saved mode. Only an expiry between 1 and now triggers the
            // reset branch.
            if (1L > timestamp || timestamp > currentTimeMillis) {
                // Stored mode is unset or still valid: look it up by its stored name
                for (Object candidate : registeredModes) {
                    if (ComparisonUtilsKt.objectEquals(((ConsentPurpose) candidate).name,
                            (String) modeName.getValue(storage, PrivacyStorage.properties[8]))) {
                        found = candidate;
                        break;
                    }
                }
                ConsentPurpose storedMode = (ConsentPurpose) found;
                // No saved name, or a name matching no registered mode, falls back to the default.
                currentMode = storedMode != null ? storedMode : defaultMode;
            } else {
                defaultMode.getClass();
                String newModeName = defaultMode.name;
                if (!registeredModes.contains(defaultMode)) {
                    // An unregistered default stops here with a null return, before any preference
                    // is written.
                    ValidationUtils.failWithMessage(
                            StringJoins.concat("Privacy mode ", newModeName, " is not registered."));
                    return null;
                }
                lastSelected = defaultMode;
                currentMode = defaultMode;
                newModeName.getClass();
                modeName.setValue(storage, properties[8], newModeName);
                long now = System.currentTimeMillis();
                // The new expiry is 395 days ahead: 395 × 86,400,000 = 34,128,000,000 milliseconds
                // after now.
                long expiry = TimeUnit.DAYS.toMillis(395L) + now;
                modeTimestamp.setValue(storage, properties[9], expiry);
                boolean required = defaultMode.required;
                storage.consentFlag.setValue(storage, properties[10], required);
                // lastSelected was set to the default above, so isFeatureAllowed judges each
                // feature by the new mode. Moving this loop before that assignment would use the
                // old mode.
                ArrayList blockedFeatures = new ArrayList<>();
                ArrayList features = nonAllFeatures;
                int size = features.size();
                int i = 0;
                int j = 0;
                while (j < size) {
                    Object feature = features.get(j);
                    j++;
                    if (!isFeatureAllowed((PrivacyStorageFeature) feature)) {
                        blockedFeatures.add(feature);
                    }
                }
                int blockedSize = blockedFeatures.size();
                while (i < blockedSize) {
                    Object item = blockedFeatures.get(i);
                    i++;
                    PrivacyStorageFeature feature = (PrivacyStorageFeature) item;
                    feature.getClass();
                    // Each blocked feature gets its own editor, applied before the next. Keys come
                    // from PrivacyStorage.keysByFeature, and a feature with no entry there removes
                    // nothing.
                    SharedPreferences.Editor editor = storage.prefs.edit();
                    if (feature != PrivacyStorageFeature.ALL) {
                        List keys = (List) PrivacyStorage.keysByFeature.get(feature);
                        if (keys != null) {
                            for (String key : (List<String>) keys) {
                                editor.remove(key);
                            }
                        }
                    } else {
                        editor.clear();
                    }
                    editor.apply();
                }
            }
        }

        // On every path that does not fail, both fields end up equal to the resolved mode.
        return lastSelected = currentMode;
    }

    /**
     * A feature is allowed only when the mode's blockedScopes contain neither ALL nor the feature,
     * and its scopes contain ALL or the feature. Blocking wins, so a mode listing ALL in both sets
     * allows nothing.
     */
    public final boolean isFeatureAllowed(PrivacyStorageFeature feature) {

        ConsentPurpose select = lastSelected;

        Set<PrivacyStorageFeature> excluded = select.blockedScopes;
        Set<PrivacyStorageFeature> selected = select.scopes;
        PrivacyStorageFeature all = PrivacyStorageFeature.ALL;


        boolean isAllExcluded = excluded.contains(all);
        if (!isAllExcluded) {
            isAllExcluded = excluded.contains(feature);
        }

        isAllExcluded = !isAllExcluded;
        boolean isAllSelected = selected.contains(all);
        if (!isAllSelected) {
            isAllSelected = selected.contains(feature);
        }

        return isAllExcluded && isAllSelected;
    }
}
