/*
 * Across calls, records in first the start of the first item's span and in second one past the end
 * of the latest span, returning an empty string each time.
 */
package unnamed;

public final class IndexTracker implements UnaryFunction {
    public final IntHolder first;
    public final IntHolder second;

    public IndexTracker(IntHolder first, IntHolder second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        MatchItem item = (MatchItem) obj;
        IntHolder first = this.first;
        // -1 marks an unset start, so only the first item sets it; spans 2–4 then 7–9 leave first
        // at 2 and second at 10.
        if (first.value == -1) {
            first.value = item.getSpan().start;
        }
        this.second.value = item.getSpan().end + 1;
        return "";
    }
}
