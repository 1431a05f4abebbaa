/*
 * Builds a map once, at class initialization, from packed id pairs to vh1 entries for q61.e and
 * q61.x. It holds a uh1 entry mapping e to itself and one vh1 for each direction between the two.
 */
package unnamed;

public final class ModeTable {

    public static final o86<vh1> table;

    static {
        i61 source = q61.e;
        int sourceId = source.c;
        uh1 identity = new uh1(source, source, 1);
        int sourceKeyId = source.c;
        i61 target = q61.x;
        // keys pack the ids of both sides, six bits apart
        int forwardKey = target.c << 6 | sourceKeyId;
        vh1 forward = new vh1(source, target, 0);
        // For example, ids 1 and 2 give a forward key of 2<<6|1 = 129 and a backward key of 1<<6|2
        // = 66, and keys stay distinct while each id fits in six bits.
        int backwardKey = sourceKeyId << 6 | target.c;
        vh1 backward = new vh1(target, source, 0);
        o86 emptyMap = vm4.a;
        o86<vh1> map = new o86<>();
        // The identity key packs the source id into both halves, matching what the pairwise
        // formula gives for equal ids.
        map.h(sourceId | sourceId << 6, identity);
        map.h(forwardKey, forward);
        map.h(backwardKey, backward);
        table = map;
    }
}
