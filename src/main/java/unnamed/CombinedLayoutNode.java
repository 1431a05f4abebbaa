/*
 * Merges an array of child policy providers into one provider. The constructor reads each child's
 * horizontal, vertical, width and height policy once, collects each kind into an array in child
 * order and wraps that array in its own aggregate. The four getters then return those stored
 * results and never consult the children again, and the children array is read afterwards only by
 * toString.
 */
package unnamed;

public final class CombinedLayoutNode implements LayoutPolicyProvider
{
    /**
     * Child order is the order in which each aggregated array receives its policies, so reordering
     * children changes the combined input order.
     */
    public final LayoutPolicyProvider[] children;
    public final androidx.compose.ui.layout.e heightPolicy;
    public final androidx.compose.ui.layout.g0 horizontalPolicy;
    public final androidx.compose.ui.layout.e verticalPolicy;
    public final androidx.compose.ui.layout.g0 widthPolicy;
    
    public CombinedLayoutNode(final LayoutPolicyProvider[] children) {
        this.children = children;
        int i = 0;
        // Each array is sized to the child count, so with no children every aggregate wraps an
        // empty array.
        final androidx.compose.ui.layout.g0[] array = new androidx.compose.ui.layout.g0[children.length];
        for (int j = 0; j < children.length; ++j) {
            array[j] = this.children[j].getHorizontalPolicy();
        }
        final androidx.compose.ui.layout.e0 horizontalCombination = new androidx.compose.ui.layout.e0(array);
        this.horizontalPolicy = new androidx.compose.ui.layout.g0(horizontalCombination);
        final androidx.compose.ui.layout.e[] array2 = new androidx.compose.ui.layout.e[this.children.length];
        for (int l = 0; l < children.length; ++l) {
            array2[l] = this.children[l].getVerticalPolicy();
        }
        this.verticalPolicy = new androidx.compose.ui.layout.e(new androidx.compose.ui.layout.c(array2));
        final androidx.compose.ui.layout.g0[] array3 = new androidx.compose.ui.layout.g0[this.children.length];
        for (int n = 0; n < children.length; ++n) {
            array3[n] = this.children[n].getWidthPolicy();
        }
        final androidx.compose.ui.layout.f0 widthCombination = new androidx.compose.ui.layout.f0(array3);
        this.widthPolicy = new androidx.compose.ui.layout.g0(widthCombination);
        final androidx.compose.ui.layout.e[] array4 = new androidx.compose.ui.layout.e[this.children.length];
        while (i < children.length) {
            array4[i] = this.children[i].getHeightPolicy();
            ++i;
        }
        this.heightPolicy = new androidx.compose.ui.layout.e(new androidx.compose.ui.layout.d(array4));
    }
    
    @Override
    public final androidx.compose.ui.layout.e getHeightPolicy() {
        return this.heightPolicy;
    }
    
    @Override
    public final androidx.compose.ui.layout.g0 getHorizontalPolicy() {
        return this.horizontalPolicy;
    }
    
    @Override
    public final androidx.compose.ui.layout.e getVerticalPolicy() {
        return this.verticalPolicy;
    }
    
    @Override
    public final String toString() {
        // Lists the children through ArrayFormatting.joinToString, not the combined policies.
        return ArrayFormatting.joinToString(57, this.children);
    }
    
    @Override
    public final androidx.compose.ui.layout.g0 getWidthPolicy() {
        return this.widthPolicy;
    }
}
