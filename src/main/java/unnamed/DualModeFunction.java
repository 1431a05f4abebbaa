/*
 * A single-argument function with two modes, chosen by the mode field. Mode 0 reports whether a
 * config is the source manager's active config. Any other mode turns a TrackEntry into a
 * FormatMatching.Match by pairing it with the first matcher in the source list that accepts the
 * entry's key.
 */
package unnamed;

import java.util.Iterator;

public final class DualModeFunction implements Fn1 {
    public final int mode;
    public final Object source;

    public DualModeFunction(int mode, Object source) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            case 0:
                PlayerConfigManager.LifecycleAwareConfig lifecycleAwareConfig = (PlayerConfigManager.LifecycleAwareConfig) object;
                lifecycleAwareConfig.getClass();
                // Compares by identity with activeConfig, so an equal but different config object
                // yields false.
                return lifecycleAwareConfig == ((PlayerConfigManager) this.source).activeConfig;
            default:
                TrackEntry entry = (TrackEntry) object;
                entry.getClass();
                String str = entry.key;
                // An entry without a key can never match, so the function returns null without
                // looking at the matchers.
                if (str == null) {
                    return null;
                }
                Iterable iterable = (Iterable) this.source;
                // A linear search that stops at the first matcher whose matches returns true, so
                // earlier matchers take priority. For example, with matchers A and B that both
                // accept the key, A is used.
                Iterator it = iterable.iterator();
                Object obj;
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (((FormatMatching.Matcher) obj).matches(str)) {
                        break;
                    }
                }
                FormatMatching.Matcher matcher = (FormatMatching.Matcher) obj;
                // No matcher accepted the key, so there is no match and the function returns null.
                if (matcher == null) {
                    return null;
                }
                return new FormatMatching.Match(entry, matcher);
        }
    }
}
