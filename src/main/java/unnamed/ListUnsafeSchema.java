/*
 * Handles list fields accessed through raw memory: j locates the list field inside each message
 * object.
 */
package unnamed;

import java.util.List;

public final class ListUnsafeSchema extends ListSchema {
    @Override
    public void freezeList(long j, Object obj) {
        ((ProtoList) UnsafeAccess.MEMORY.getObject(j, obj)).freeze();
    }

    @Override
    public void mergeLists(long j, Object obj, Object obj2) {
        MemoryAccessor unsafe = UnsafeAccess.MEMORY;
        ProtoList target = (ProtoList) unsafe.getObject(j, obj);
        List source = (ProtoList) unsafe.getObject(j, obj2);
        int size = target.size();
        int size2 = source.size();
        // The lists are concatenated only when both hold elements. A non-mutable target is first
        // copied with capacity for both, so the stored list is not modified.
        if (size > 0 && size2 > 0) {
            if (!target.isMutable()) {
                target = target.copyWithCapacity(size2 + size);
            }
            target.addAll(source);
        }
        // An empty target is replaced by the source list itself. For example, an empty target and
        // a three-element source leave obj sharing the source list.
        if (size > 0) {
            source = target;
        }
        UnsafeAccess.putObject(j, obj, source);
    }
}
