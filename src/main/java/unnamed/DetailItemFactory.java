/*
 * Ignores its argument and returns a fresh DetailItemContent over the stored source on every call.
 */
package unnamed;

public final class DetailItemFactory implements Function1 {
    public final DetailItemSource source;

    public DetailItemFactory(DetailItemSource detailItemSource) {
        this.source = detailItemSource;
    }

    @Override
    public final Object invoke(Object scope) {
        return new DetailItemContent(this.source);
    }
}
