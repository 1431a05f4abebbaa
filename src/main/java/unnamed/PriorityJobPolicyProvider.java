/*
 * Builds the job scheduler config from a WallClock and a map with one PriorityPolicy per
 * JobPriority. DEFAULT and HIGHEST get an empty flag set, and VERY_LOW gets a set holding only
 * DEVICE_IDLE. A failed null check on a flag set reports "Null flags" and returns null instead of
 * a config.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class PriorityJobPolicyProvider implements InstanceFactory {
    @Override
    public final Object get() {
        WallClock wallClock = new WallClock();
        HashMap hashMap = new HashMap();
        Set emptySet = Collections.emptySet();
        if (emptySet != null) {
            // All three policies share 86400000 as their second value. Their first values are
            // 30000 for DEFAULT, 1000 for HIGHEST and 86400000 for VERY_LOW, so HIGHEST's first
            // value is thirty times smaller than DEFAULT's.
            PriorityPolicy defaultPolicy = new PriorityPolicy(30000L, 86400000L, emptySet);
            hashMap.put(JobPriority.DEFAULT, defaultPolicy);
            if (emptySet != null) {
                PriorityPolicy highestPolicy = new PriorityPolicy(1000L, 86400000L, emptySet);
                hashMap.put(JobPriority.HIGHEST, highestPolicy);
                if (emptySet != null) {
                    SchedulerPolicy.Flag[] flags = {SchedulerPolicy.Flag.DEVICE_IDLE};
                    // The flag array is copied into a HashSet and wrapped read-only, so the
                    // policy's set cannot be changed through this reference.
                    Set unmodifiableSet = Collections.unmodifiableSet(new HashSet(Arrays.asList(flags)));
                    if (unmodifiableSet != null) {
                        PriorityPolicy veryLowPolicy = new PriorityPolicy(86400000L, 86400000L, unmodifiableSet);
                        hashMap.put(JobPriority.VERY_LOW, veryLowPolicy);
                        // Every JobPriority constant needs a policy. Three keys are added, so the
                        // check passes only if the enum has at most three constants. Otherwise
                        // Assertions.fail is called and null is returned.
                        if (hashMap.keySet().size() >= JobPriority.values().length) {
                            new HashMap();
                            return new PrioritySchedulerConfig(wallClock, hashMap);
                        }
                        Assertions.fail("Not all priorities have been configured");
                        return null;
                    }
                    ErrorReporter.report("Null flags");
                    return null;
                }
                ErrorReporter.report("Null flags");
                return null;
            }
            ErrorReporter.report("Null flags");
            return null;
        }
        ErrorReporter.report("Null flags");
        return null;
    }
}
