/*
 * A zero-argument function bound to one index. Each invoke looks the item up again through the
 * owner's provider, so it reflects whatever items are current.
 */
package unnamed;

public final class IndexedItemProvider implements Function0
{
    public final IndexedItemSource owner;
    public final int index;
    
    public IndexedItemProvider(final IndexedItemSource owner, final int index) {
        this.owner = owner;
        this.index = index;
    }
    
    @Override
    public final Object invoke() {
        return this.owner.provider.items.getItem(this.index);
    }
}
