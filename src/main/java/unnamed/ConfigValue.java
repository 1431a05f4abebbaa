/*
 * Immutable scheduler config entry holding a delta, a maximum allowed delay and a set of flags,
 * with value-based equality and hashing over those three values.
 */
package unnamed;

import java.util.Set;

public final class ConfigValue extends SchedulerSettings.ConfigEntry {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set<SchedulerSettings.Flag> flags;

    public ConfigValue(long delta, long maxAllowedDelay, Set set) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        // The set is stored by reference, so later changes to the caller's set show through
        // getFlags and equals.
        this.flags = set;
    }

    @Override
    public final long getDelta() {
        return this.delta;
    }

    @Override
    public final Set<SchedulerSettings.Flag> getFlags() {
        return this.flags;
    }

    @Override
    public final long getMaxAllowedDelay() {
        return this.maxAllowedDelay;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares through the ConfigEntry getters, so any ConfigEntry with equal values matches,
        // not only a ConfigValue.
        if (!(obj instanceof SchedulerSettings.ConfigEntry)) {
            return false;
        }
        SchedulerSettings.ConfigEntry entry = (SchedulerSettings.ConfigEntry) obj;
        return this.delta == entry.getDelta() && this.maxAllowedDelay == entry.getMaxAllowedDelay() && this.flags.equals(entry.getFlags());
    }

    @Override
    public final int hashCode() {
        long deltaValue = this.delta;
        long maxDelay = this.maxAllowedDelay;
        // Each long is folded to an int by xoring its high and low 32-bit halves, e.g. 0x100000001
        // folds to 0, before mixing with the multiplier 1000003 and the flags hash.
        return this.flags.hashCode() ^ ((((int) (deltaValue ^ (deltaValue >>> 32))) ^ 1000003) * 1000003 ^ ((int) (maxDelay ^ (maxDelay >>> 32)))) * 1000003;
    }

    @Override
    public final String toString() {
        return "ConfigValue{delta=" + this.delta + ", maxAllowedDelay=" + this.maxAllowedDelay + ", flags=" + this.flags + "}";
    }
}
