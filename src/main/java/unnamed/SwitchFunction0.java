/*
 * Zero-argument function whose result depends on a selector fixed at construction. Selector 0
 * converts a size through the density taken from the target. Any other selector returns the item
 * of a teaser view holder target.
 */
package unnamed;

public final class SwitchFunction0 implements xq3 {
    public final int selector;
    public final Object target;

    public SwitchFunction0(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        Object target = this.target;
        switch (selector) {
            case 0:
                {
                    // 400 dp converted to pixels
                    ud2 density = ((tq2) target).a();
                    uma<Float> spec = pq2.a_4;
                    return density.P0(400.0F);
                }
            default:
                // Every selector other than 0 lands here, so target must be a
                // TeaserAdapter4.TeaserViewHolder or a ClassCastException is thrown.
                return ((TeaserAdapter4.TeaserViewHolder) target).getItem();
        }
    }
}
