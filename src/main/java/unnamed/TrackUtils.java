/*
 * Static helpers for stepping between numbered versions. findMigrationPath walks from startVersion
 * toward endVersion, at each version picking from the migrations registered there the farthest
 * target that does not overshoot, and returns the chain, or null when a step has no candidate.
 * isNavigable checks a move from origin to target against a NavigationState's flags and exclusion
 * set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeMap;

public final class TrackUtils {
    public static final List<SchemaMigration> findMigrationPath(MigrationRegistry.Index index, int startVersion, int endVersion) {
        index.getClass();
        // Equal versions need no steps and return the shared empty list.
        if (startVersion == endVersion) {
            return EmptyLists.EMPTY;
        }
        boolean isForward = endVersion > startVersion;
        ArrayList result = new ArrayList();
        int currentVersion = startVersion;
        while (isForward ? currentVersion < endVersion : currentVersion > endVersion) {
            LinkedHashMap byVersion = index.byVersion;
            Pair2 bucket = null;
            if (isForward) {
                // byVersion maps a start version to a TreeMap keyed by target version.
                TreeMap treeMap = (TreeMap) byVersion.get(currentVersion);
                if (treeMap != null) {
                    // Forward walks try targets from highest down and backward walks from lowest
                    // up, so the first acceptable key is the largest jump that stays within range.
                    NavigableSet descendingKeySet = treeMap.descendingKeySet();
                    bucket = new Pair2(treeMap, descendingKeySet);
                }
            } else {
                TreeMap treeMap2 = (TreeMap) byVersion.get(currentVersion);
                if (treeMap2 != null) {
                    Set keys = treeMap2.keySet();
                    bucket = new Pair2(treeMap2, keys);
                }
            }
            if (bucket == null) {
                // A version with no registered migrations breaks the chain; null, not an empty
                // list, means no path.
                return null;
            }
            Map map = (Map) bucket.first;
            boolean found = false;
            Iterator iterator = ((Iterable) bucket.second).iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                int versionKey = ((Number) iterator.next()).intValue();
                if (isForward) {
                    // Forward accepts a key in (current, end] and backward a key in [end,
                    // current). E.g. from 1 to 4 with targets {2, 3, 5} at version 1, 5 is skipped
                    // and 3 is chosen.
                    if (currentVersion + 1 > versionKey || versionKey > endVersion) {
                        continue;
                    }
                } else if (endVersion > versionKey || versionKey >= currentVersion) {
                    continue;
                }
                Object migration = map.get(versionKey);
                migration.getClass();
                result.add(migration);
                currentVersion = versionKey;
                found = true;
                break;
            }
            if (!found) {
                return null;
            }
        }
        return result;
    }

    public static final boolean isNavigable(NavigationState navigationState, int origin, int target) {
        navigationState.getClass();
        // A move to a lower value is refused when backOnly is set; otherwise canNavigate must hold
        // and origin must not be in a non-null excludedVersions.
        if (origin > target && navigationState.backOnly) {
            return false;
        }
        Set<Integer> set = navigationState.excludedVersions;
        return navigationState.canNavigate && (set == null || !set.contains(origin));
    }
}
