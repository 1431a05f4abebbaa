/*
 * Anchor set backed by a map from keys to float positions. toFloat and isValid look keys up
 * directly, getMin and getMax scan the values, and the two fromFloat methods scan every entry to
 * pick a key by its distance from a position. Absent keys and an empty map give NaN for the float
 * queries and null for the key searches. Ties go to the entry met first in the map's iteration
 * order, so that ordering affects results.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapDraggableAnchors<T> implements FloatValueMapper<T>
{
    /**
     * Stored as given, so a map changed after construction changes every answer here, including
     * equals and hashCode.
     */
    public final Map<T, Float> anchors;
    
    public MapDraggableAnchors(final Map<T, Float> anchors) {
        this.anchors = anchors;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof MapDraggableAnchors && Intrinsics.objectEquals(this.anchors, ((MapDraggableAnchors<?>)o).anchors));
    }
    
    @Override
    public final float getMax() {
        // NaN stands in for an empty map instead of an exception.
        final Float p = CollectionUtils.maxOrNull((Iterable)this.anchors.values());
        float floatValue;
        if (p != null) {
            floatValue = (float)p;
        }
        else {
            floatValue = Float.NaN;
        }
        return floatValue;
    }
    
    @Override
    public final float getMin() {
        final Float p = CollectionUtils.minOrNull((Iterable)this.anchors.values());
        float floatValue;
        if (p != null) {
            floatValue = (float)p;
        }
        else {
            floatValue = Float.NaN;
        }
        return floatValue;
    }
    
    @Override
    public final int hashCode() {
        return this.anchors.hashCode() * 31;
    }
    
    @Override
    public final T fromFloat(final float position, final boolean searchUpwards) {
        // Directional nearest search: distance is measured only in the search direction. With
        // anchors A=0, B=100, C=200 and position 120, searching upwards gives C (distance 80) and
        // searching downwards gives B (distance 20).
        final Iterator iterator = ((Iterable)this.anchors.entrySet()).iterator();
        Object closest;
        if (!iterator.hasNext()) {
            closest = null;
        }
        else {
            closest = iterator.next();
            // A single entry is returned whichever side it lies on, because the distance test
            // below runs only when a second entry exists to compare.
            if (iterator.hasNext()) {
                final float closestValue = ((Number)((Map.Entry)closest).getValue()).floatValue();
                float closestDistance;
                if (searchUpwards) {
                    closestDistance = closestValue - position;
                }
                else {
                    closestDistance = position - closestValue;
                }
                // anchors on the other side of the position never win
                if (closestDistance < 0.0f) {
                    closestDistance = Float.POSITIVE_INFINITY;
                }
                do {
                    final Object candidate = iterator.next();
                    final float candidateValue = ((Number)((Map.Entry)candidate).getValue()).floatValue();
                    float candidateDistance;
                    if (searchUpwards) {
                        candidateDistance = candidateValue - position;
                    }
                    else {
                        candidateDistance = position - candidateValue;
                    }
                    if (candidateDistance < 0.0f) {
                        candidateDistance = Float.POSITIVE_INFINITY;
                    }
                    // The test is strictly greater, so equal distances keep the earlier entry; if
                    // every anchor lies behind the position, all distances are infinite and the
                    // first entry is returned.
                    if (Float.compare(closestDistance, candidateDistance) > 0) {
                        closest = candidate;
                        closestDistance = candidateDistance;
                    }
                } while (iterator.hasNext());
            }
        }
        final Map.Entry entry = (Map.Entry)closest;
        if (entry != null) {
            return (T)entry.getKey();
        }
        return null;
    }
    
    @Override
    public final T fromFloatClamped(final float position) {
        final Iterator iterator = ((Iterable)this.anchors.entrySet()).iterator();
        Object closest;
        if (!iterator.hasNext()) {
            closest = null;
        }
        else {
            closest = iterator.next();
            if (iterator.hasNext()) {
                // Plain absolute distance in either direction: with A=0, B=100, C=200 and position
                // 120 the distances are 120, 20 and 80, so B wins.
                float closestDistance = Math.abs(position - ((Number)((Map.Entry)closest).getValue()).floatValue());
                do {
                    final Object candidate = iterator.next();
                    final float candidateDistance = Math.abs(position - ((Number)((Map.Entry)candidate).getValue()).floatValue());
                    if (Float.compare(closestDistance, candidateDistance) > 0) {
                        closest = candidate;
                        closestDistance = candidateDistance;
                    }
                } while (iterator.hasNext());
            }
        }
        final Map.Entry entry = (Map.Entry)closest;
        if (entry != null) {
            return (T)entry.getKey();
        }
        return null;
    }
    
    @Override
    public final float toFloat(final T t) {
        // A key that is absent, or that maps to null, gives NaN.
        final Float n = this.anchors.get(t);
        float floatValue;
        if (n != null) {
            floatValue = n;
        }
        else {
            floatValue = Float.NaN;
        }
        return floatValue;
    }
    
    @Override
    public final String toString() {
        return "MapDraggableAnchors(" + this.anchors + ")";
    }
    
    @Override
    public final boolean isValid(final T t) {
        return this.anchors.containsKey(t);
    }
}
