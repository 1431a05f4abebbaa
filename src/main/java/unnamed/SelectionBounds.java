/*
 * Checks whether a packed point lies inside a node's on-screen rectangle. The bounds come from the
 * outer coordinator's position plus a size packed into lastTimestamp. Both edges are inclusive,
 * and a detached node or coordinator returns false.
 */
package unnamed;

public final class SelectionBounds {
    public static final boolean containsPoint(DropTargetNode rn, long l) {
        if (rn.node.isAttached) {
            NodeCoordinator coordinator = LayoutNodeUtils.layoutNodeOf(rn).nodeCoordinator.outerCoordinator;
            if (coordinator.measureHost.isAttached) {
                // The position packs float bits, with x in the high 32 bits and y in the low 32
                // bits. The point l uses the same layout.
                long position = coordinator.lookupPosition(0L);
                float intBitsToFloat = Float.intBitsToFloat((int) (position >> 32));
                float intBitsToFloat2 = Float.intBitsToFloat((int) (position & 4294967295L));
                // lastTimestamp is read as an integer size: width in the high 32 bits, height in
                // the low 32 bits. For example, position (10, 20) with size 100 by 50 accepts x in
                // 10..110 and y in 20..70.
                long packedSize = rn.lastTimestamp;
                float f = ((int) (packedSize & 4294967295L)) + intBitsToFloat2;
                float intBitsToFloat3 = Float.intBitsToFloat((int) (l >> 32));
                if (intBitsToFloat <= intBitsToFloat3 && intBitsToFloat3 <= ((int) (packedSize >> 32)) + intBitsToFloat) {
                    float intBitsToFloat4 = Float.intBitsToFloat((int) (l & 4294967295L));
                    if (intBitsToFloat2 <= intBitsToFloat4 && intBitsToFloat4 <= f) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
