/*
 * Returns true only when the layout from ss7.j is non-null, its j() holds, and the popup content
 * size is set.
 */
package unnamed;

public final class PopupSizeKnownCheck extends u05 implements xq3 {
    public final ss7 state;

    public PopupSizeKnownCheck(ss7 state) {
        super(0);
        this.state = state;
    }

    @Override
    public final Object invoke() {
        ss7 state = this.state;
        s15 layout = ss7.j(state);
        return Boolean.valueOf(layout != null && layout.j() && state.getPopupContentSize_bOM6tXw() != null);
    }
}
