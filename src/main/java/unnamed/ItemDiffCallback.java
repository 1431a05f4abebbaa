/*
 * Decides whether two list items stand for the same entry when a list is diffed. Each known type
 * matches only another item of the same type with equal key fields, compared with uo4.b. Any other
 * type falls back to the base o7.
 */
package unnamed;

public final class ItemDiffCallback extends o7<DelegateItem> {
    public ItemDiffCallback() {
        super();
    }

    @Override
    public final boolean areItemsTheSame(DelegateItem delegateItem, DelegateItem delegateItem2) {
        if (delegateItem instanceof r47) {
            // r47 items compare the result of q() on their b field, not b itself.
            if (!(delegateItem2 instanceof r47) || !uo4.b(((r47) delegateItem).b.q(), ((r47) delegateItem2).b.q())) {
                return false;
            }
        } else if (delegateItem instanceof ParagraphContentBoxItem) {
            // A different type returns false at once, so items of two types never match even when
            // their b fields are equal.
            if (!(delegateItem2 instanceof ParagraphContentBoxItem)
                    || !uo4.b(((ParagraphContentBoxItem) delegateItem).b, ((ParagraphContentBoxItem) delegateItem2).b)) {
                return false;
            }
        } else if (delegateItem instanceof c57) {
            if (!(delegateItem2 instanceof c57) || !uo4.b(((c57) delegateItem).b, ((c57) delegateItem2).b)) {
                return false;
            }
        } else if (delegateItem instanceof ChartListItem) {
            if (!(delegateItem2 instanceof ChartListItem) || !uo4.b(((ChartListItem) delegateItem).b, ((ChartListItem) delegateItem2).b)) {
                return false;
            }
        } else if (delegateItem instanceof q57) {
            if (!(delegateItem2 instanceof q57)) {
                return false;
            }
            // q57 needs both b and d equal; the same b with a different d counts as a different
            // item.
            q57 item = (q57) delegateItem;
            String id = item.b;
            q57 item2 = (q57) delegateItem2;
            if (!uo4.b(id, item2.b) || !uo4.b(item.d, item2.d)) {
                return false;
            }
        } else {
            // Only types not handled by the earlier instanceof branches reach the base class.
            if (!(delegateItem instanceof ParagraphAudioItem)) {
                return super.areItemsTheSame(delegateItem, delegateItem2);
            }
            if (!(delegateItem2 instanceof ParagraphAudioItem)) {
                return false;
            }
            ParagraphAudioItem audioItem = (ParagraphAudioItem) delegateItem;
            String teaserId = audioItem.teaserId;
            ParagraphAudioItem audioItem2 = (ParagraphAudioItem) delegateItem2;
            // Audio items match on teaserId and audio together.
            if (!uo4.b(teaserId, audioItem2.teaserId) || !uo4.b(audioItem.audio, audioItem2.audio)) {
                return false;
            }
        }
        // Reached only when the type-specific key fields all matched.
        return true;
    }
}
