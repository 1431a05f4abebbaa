/*
 * Focus-properties callback that sets the down requester and the focusable flag on the setter it
 * receives. The flag is read from the ValueHolder on every call, so later changes to it take
 * effect the next time the properties are applied.
 */
package unnamed;

public final class FocusPropertiesUpdater extends BaseLambda implements Fn1 {
    public final FocusRequestHandle requester;
    public final ValueHolder<Boolean> focused;

    public FocusPropertiesUpdater(FocusRequestHandle requester, ValueHolder<Boolean> focused) {
        super(1);
        this.requester = requester;
        this.focused = focused;
    }

    @Override
    public final Object invoke(Object obj) {
        FocusPropertySetter properties = (FocusPropertySetter) obj;
        // A null setter fails here with a NullPointerException before either property is written.
        properties.getClass();
        properties.setDown(this.requester);
        properties.setCanFocus(this.focused.getValue().booleanValue());
        return UnitValue.INSTANCE;
    }
}
