/*
 * Models capability flags that count as supported when the device's SDK level meets a per-subclass
 * minimum or, failing that, when the flag's key appears in a static allowlist. Each subclass fixes
 * only the SDK test, and isSupported combines it with the shared allowlist lookup. Constructing
 * any flag adds it to the static registry, and the allowlist set is built once from
 * AllowlistConfig on first use of AllowlistHolder.
 */
package unnamed;

import android.os.Build;

import java.util.Arrays;
import java.util.HashSet;

/**
 * A feature that is supported from a minimum SDK level, or when its key is allowlisted.
 * Every created flag is added to {@link #registry}.
 */
public abstract class FeatureFlag implements Feature {

    public final String name;
    public final String key;

    /**
     * Entries are added from the constructor, before any subclass constructor body runs, and are
     * never removed here; FeatureFlag and its nested subclasses do not override equals, so two
     * flags with the same key are both kept.
     */
    public static final HashSet registry = new HashSet<>();

    public FeatureFlag(String name, String key) {
        this.name = name;
        this.key = key;

        registry.add(this);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public abstract boolean checkSdkVersion();

    /**
     * The key itself must be allowlisted; on eng and userdebug builds the key with a ":dev" suffix also counts.
     */
    public boolean isAllowlisted() {
        if (AllowlistHolder.allowlist.contains(this.key)) {
            return true;
        }
        String type = Build.TYPE;
        // Example: a flag with key "foo", where only "foo:dev" is allowlisted, counts as
        // allowlisted on an eng or userdebug build but not on a user build, which would need "foo"
        // itself.
        return ("eng".equals(type) || "userdebug".equals(type)) && AllowlistHolder.allowlist.contains(this.key + ":dev");
    }

    @Override
    public final boolean isSupported() {
        // The SDK check runs first and short-circuits, so the allowlist, and with it
        // AllowlistHolder's static set, is only consulted when the device is below the flag's
        // minimum level.
        return checkSdkVersion() || isAllowlisted();
    }

    public static final class Api23Flag extends FeatureFlag {
        public Api23Flag(String name, String key) {
            super(name, key);
        }

        @Override
        public final boolean checkSdkVersion() {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        }
    }

    public static final class Api24Flag extends FeatureFlag {
        public Api24Flag(String name, String key) {
            super(name, key);
        }

        @Override
        public final boolean checkSdkVersion() {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
        }
    }

    public static final class Api26Flag extends FeatureFlag {
        public Api26Flag(String name, String key) {
            super(name, key);
        }

        @Override
        public final boolean checkSdkVersion() {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
        }
    }

    public static final class Api27Flag extends FeatureFlag {
        public Api27Flag(String name, String key) {
            super(name, key);
        }

        @Override
        public final boolean checkSdkVersion() {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
        }
    }

    public static final class Api28Flag extends FeatureFlag {
        public Api28Flag(String name, String key) {
            super(name, key);
        }

        @Override
        public final boolean checkSdkVersion() {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
        }
    }

    public static final class Api29Flag extends FeatureFlag {
        public Api29Flag(String name, String key) {
            super(name, key);
        }

        @Override
        public final boolean checkSdkVersion() {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        }
    }

    public static class Api33Flag extends FeatureFlag {
        public Api33Flag(String name, String key) {
            super(name, key);
        }

        @Override
        public final boolean checkSdkVersion() {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
        }
    }

    /**
     * Never supported by SDK level; only the allowlist can enable it.
     */
    public static class NeverSupportedFlag extends FeatureFlag {
        public NeverSupportedFlag(String name, String key) {
            super(name, key);
        }

        @Override
        public final boolean checkSdkVersion() {
            return false;
        }
    }

    public static final class AllowlistHolder {
        /**
         * The JVM builds this set when AllowlistHolder is first initialized, not when FeatureFlag
         * loads, so AllowlistConfig entries are read lazily and only once.
         */
        public static final HashSet allowlist = new HashSet<>(Arrays.asList(AllowlistConfig.Holder.INSTANCE.getEntries()));
    }
}
