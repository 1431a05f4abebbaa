/*
 * Decides whether the current device matches any device rule for a given key. Rules come from a
 * JSON list stored in preferences under "playerConfig" plus the key; if that value is blank the
 * caller's default list is used instead. The JSON decoder is created lazily on first use and
 * reused afterwards.
 */
package unnamed;

import android.os.Build;

import java.util.List;
import java.util.regex.Pattern;

public final class PlayerConfigResolver {
    public final Preferences preferences;
    public final boolean flag;
    public final SynchronizedLazy json;

    public PlayerConfigResolver(final Preferences preferences, final boolean flag) {
        super();
        this.preferences = preferences;
        this.flag = flag;

        JsonInitializer jsonInitializer = new JsonInitializer();
        json = new SynchronizedLazy<>(jsonInitializer);
    }


    /**
     * Returns true at the first rule whose every non-null criterion holds and false if none does
     * or the list is empty. Device, model and manufacturer are regular expressions that must match
     * the whole Build value; the flag must equal this resolver's flag; minSdk and maxSdk bound
     * SDK_INT inclusively. For example a rule with only minSdk 26 matches a device on SDK 30 and
     * fails on SDK 24.
     */
    public final boolean hasMatchingRule(final String urlKey, final List<DeviceRule> defaultRules) {
        final String key = "playerConfig".concat(urlKey);
        final String config = preferences.getString(key, "");
        String jsonConfig = StringsKt.isBlank(config) ? null : config;

        // a stored config replaces the default rules
        final List<DeviceRule> cachedList = jsonConfig != null ? (List<DeviceRule>) ((Json) json.getValue()).decodeFromString(new ListSerializer<>(DeviceRule.Companion.serializer()), jsonConfig) : null;
        for (final DeviceRule rule : cachedList != null ? cachedList : defaultRules) {
            try {
                boolean match = true;

                final String deviceValue = Build.DEVICE;
                final String patternDevice = rule.device;
                if (patternDevice != null) {
                    match = Pattern.compile(patternDevice).matcher(deviceValue).matches();
                }

                final String modelValue = Build.MODEL;
                final String patternModel = rule.model;
                if (patternModel != null) {
                    // The new check is evaluated before the earlier result, so an invalid pattern
                    // still throws even when an earlier criterion has already failed.
                    match = Pattern.compile(patternModel).matcher(modelValue).matches() && match;
                }

                final String manufacturerValue = Build.MANUFACTURER;
                final String patternManufacturer = rule.manufacturer;
                if (patternManufacturer != null) {
                    match = Pattern.compile(patternManufacturer).matcher(manufacturerValue).matches() && match;
                }

                final Boolean value = rule.flag;
                match = match && (value == null || flag == value);

                final Number minVersion = rule.minSdk;
                match = match && (minVersion == null || minVersion.intValue() <= Build.VERSION.SDK_INT);

                final Number maxVersion = rule.maxSdk;
                match = match && (maxVersion == null || maxVersion.intValue() >= Build.VERSION.SDK_INT);

                // A rule with every criterion null matches any device.
                if (match) {
                    return true;
                }
            } catch (Throwable throwable) {
                // a rule that cannot be evaluated is skipped
                final Logger2.Level level = Logger2.minLevel;
                rule.toString();
                Logger2.handler.getClass();
                Logger2.minLevel.compareTo(Logger2.Level.ERROR);
            }
        }

        return false;
    }
}
