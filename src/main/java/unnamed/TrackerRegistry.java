/*
 * Lists item classes for tracking. firstGroup holds the two delegate item types, and allTypes
 * holds four further item types followed by firstGroup.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TrackerRegistry {
    public static final ArrayList allTypes;
    public static final List<Class<? extends TrackedItem>> firstGroup;

    static {
        firstGroup = CollectionIndex.listOf(new Class[]{PrimaryDelegateItem.class, SecondaryDelegateItem.class});
        // firstGroup is assigned first because this line reads it.
        allTypes = CollectionUtils.combine((Collection) CollectionIndex.listOf(new Class[]{LinkItem.class, VideoItem.class, TitleItem.class, NewsClusterModuleItem.class}), (Iterable) TrackerRegistry.firstGroup);
    }
}
