/*
 * Read-only list over a match result's groups: index 0 is the whole match and size is groupCount()
 * + 1, so a pattern with two groups gives three entries. A group that took no part in the match
 * reads as an empty string, not null. The search methods return -1 or false for non-String
 * arguments without consulting super.
 */
package unnamed;

public final class MatchGroupList extends r1 {
    public final hm5 matcherResult;

    public MatchGroupList(hm5 matcherResult) {
        super(0);
        this.matcherResult = matcherResult;
    }

    @Override
    public final Object get(int i) {
        String group = this.matcherResult.a.group(i);
        return group == null ? "" : group;
    }

    @Override
    public final int a() {
        return this.matcherResult.a.groupCount() + 1;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof String) {
            return super.indexOf((String) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof String) {
            return super.lastIndexOf((String) obj);
        }
        return -1;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof String) {
            return super.contains((String) obj);
        }
        return false;
    }
}
