/*
 * Takes a ScrollPosition and returns CollectionIndex.i applied to position.a.l() and to whether
 * its f state currently equals jz6.Vertical.
 */
package unnamed;

public final class OrientationCheckCombiner implements nr3 {
    @Override
    public final Object m(Object receiverArg, Object positionArg) {
        jk8 receiver = (jk8) receiverArg;
        ScrollPosition position = (ScrollPosition) positionArg;
        return CollectionIndex.i(position.a.l(), ((jz6) position.f.getValue()) == jz6.Vertical);
    }
}
