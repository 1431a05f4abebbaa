/*
 * Holds shared scrim and opacity constants and two list and geometry helpers. One helper sets a
 * scroll position on matching gallery items without mutating the input list. The other multiplies
 * two float pairs packed into longs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ItemListHelper {

    public static final ScrimType onSurfaceVariant = ScrimType.OnSurfaceVariant;
    public static final float disabledOpacity = 0.38f;
    public static final ScrimType defaultColor = onSurfaceVariant;

    /**
     * Returns a copy of the list in which every gallery item whose teaser key matches
     * {@code graphicKey} carries the given scroll position, or the list itself if none matches.
     */
    public static final List replaceItemsByKey(List list,
                                               String graphicKey,
                                               int scrollPosition) {
        // getClass() is used as a null check, so a null list or key throws NullPointerException.
        list.getClass();
        graphicKey.getClass();
        Iterable iterable = (Iterable) list;
        // The scan runs over any non-empty collection or non-collection iterable, and an empty
        // collection returns the input as is.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (BaseDataSource subtype : (Iterable<BaseDataSource>) iterable) {
                if (subtype instanceof ElectionGraphicGalleryItem && Equality.objectEquals(((ElectionGraphicGalleryItem) subtype).teaser.getKey(), graphicKey)) {
                    // The copy is made only after the first match, so a list without matches comes
                    // back as the very same instance.
                    Collection listToModify = (Collection) list;
                    ArrayList listWithState = new ArrayList<>(listToModify);
                    int size = listWithState.size();
                    int index = 0;
                    int position = 0;
                    while (position < size) {
                        Object element = listWithState.get(position);
                        position++;
                        int nextIndex = index + 1;
                        // This guards the running index against wrapping negative past
                        // Integer.MAX_VALUE elements.
                        if (index < 0) {
                            IndexChecks.throwIndexOverflow();
                            throw null;
                        }
                        BaseDataSource datasource = (BaseDataSource) element;
                        if (datasource instanceof ElectionGraphicGalleryItem) {
                            ElectionGraphicGalleryItem galleryItem = (ElectionGraphicGalleryItem) datasource;
                            if (Equality.objectEquals(galleryItem.teaser.getKey(), graphicKey)) {
                                // Each matching item in the copy is swapped for a new item
                                // carrying the scroll position, and non-gallery items stay
                                // unchanged.
                                listWithState.set(index, ElectionGraphicGalleryItem.withScrollPosition(galleryItem, scrollPosition));
                            }
                        }
                        index = nextIndex;
                    }
                    return listWithState;
                }
            }
        }
        return list;
    }

    /**
     * Multiplies two pairs of floats packed into longs (high and low 32 bits) component-wise.
     */
    public static final long multiplyPacked(long first, long second) {
        // For example, packing (2.0, 3.0) and (4.0, 0.5) yields the packed pair (8.0, 1.5).
        float firstHigh = Float.intBitsToFloat((int) (first >> 32));
        float high = Float.intBitsToFloat((int) (second >> 32)) * firstHigh;
        float firstLow = Float.intBitsToFloat((int) (first & 0xffffffffL));
        float low = Float.intBitsToFloat((int) (second & 0xffffffffL)) * firstLow;
        // The low bits are masked because a negative low int would otherwise sign-extend and
        // overwrite the high half.
        long highBits = Float.floatToRawIntBits(high);
        return Float.floatToRawIntBits(low) & 0xffffffffL | highBits << 32;
    }
}
