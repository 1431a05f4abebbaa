/*
 * Keeps weighted float samples, trims from the front of the list so the total weight stays within
 * capacity, and reports the weighted median. addSample re-sorts with BY_VALUE and median re-sorts
 * with BY_WEIGHT whenever the list was last sorted the other way. Up to five removed samples are
 * pooled for reuse.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class WeightedMedian {
    public static final SampleComparator BY_VALUE = new SampleComparator();
    public static final SelectorComparator BY_WEIGHT = new SelectorComparator(1);
    public final int capacity;
    public int freeCount;
    public final Sample[] pool;
    public final ArrayList<Sample>
            samples;
    public int nextOrder;
    /**
     * 1 after a BY_VALUE sort and 0 after a BY_WEIGHT sort.
     */
    public int sortOrder;
    public int totalWeight;

    public static final class Sample {
        public int order;
        public int weight;
        public float value;
    }

    public WeightedMedian(int maxCount) {
        this.capacity = maxCount;
        pool = new Sample[5];
        samples = new ArrayList<>();
        // -1: not sorted yet
        sortOrder = -1;
    }

    public final void addSample(int weight, float value) {
        Sample sample;
        // The sort runs before the new sample is appended. The new sample therefore sits at the
        // end, and trimming reaches it only after every older sample is gone.
        if (sortOrder != 1) {
            Collections.sort(samples, BY_VALUE);
            sortOrder = 1;
        }

        if (freeCount > 0) {
            sample = pool[--freeCount];
        } else {
            sample = new Sample();
        }
        // order records insertion sequence and rises by one for each added sample.
        sample.order = nextOrder++;
        sample.weight = weight;
        sample.value = value;
        samples.add(sample);

        totalWeight += weight;

        // trim the front samples until the total weight fits the capacity
        while (totalWeight > capacity) {
            int excess = totalWeight - capacity;
            Sample sample2 = samples.get(0);
            if (sample2.weight <= excess) {
                totalWeight -= sample2.weight;
                samples.remove(0);
                // The pool holds at most five samples. Any further removed samples are left to
                // garbage collection.
                if (freeCount < 5) {
                    pool[freeCount++] = sample2;
                }
            } else {
                sample2.weight -= excess;
                totalWeight -= excess;
            }
        }
    }

    public final float median() {
        float weight;
        if (sortOrder != 0) {
            Collections.sort(samples, BY_WEIGHT);
            sortOrder = 0;
        }
        // Example: weights 2, 3, 5 in sorted order give a half of 5. The running sums 2, then 5,
        // stop at the second sample, whose value is returned.
        weight = 0.5F * totalWeight;
        int cumulativeWeight = 0;
        for (int i = 0; i < samples.size(); i++) {
            Sample sample = samples.get(i);
            cumulativeWeight += sample.weight;
            if (cumulativeWeight >= weight) {
                return sample.value;
            }
        }
        // Reached only when no running sum reaches half the total, for instance on an empty list,
        // which gives NaN.
        return samples.isEmpty() ? Float.NaN : ((Sample) ListAccess.fromEnd(1, samples)).value;
    }
}
