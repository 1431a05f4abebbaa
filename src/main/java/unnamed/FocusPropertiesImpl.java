package unnamed;

/**
 * Mutable set of focus properties that modifier code writes through the FocusPropertySetter
 * interface. It holds a focusable flag, per-direction focus requesters, and enter and exit
 * handlers. Each setter stores its argument unchanged, and getCanFocus is the one reader shown.
 */
public final class FocusPropertiesImpl implements FocusPropertySetter {
    /**
     * Starts as false, the Java default for a boolean field, until setCanFocus is called.
     */
    public boolean canFocus;
    /**
     * Each requester field stays null until it is assigned.
     */
    public FocusRequestHandle nextRequester;
    public FocusRequestHandle previousRequester;
    public FocusRequestHandle upRequester;
    public FocusRequestHandle downRequester;
    public FocusRequestHandle leftRequester;
    public FocusRequestHandle rightRequester;
    public FocusRequestHandle enterRequester;
    public FocusRequestHandle exitRequester;
    /**
     * Set by setOnEnter; an EnterHandler is stored in this function-typed field.
     */
    public Fn1<? super Counter, UnitValue> onEnter;
    /**
     * Set by setOnExit; an ExitHandler is stored in this function-typed field.
     */
    public Fn1<? super Counter, UnitValue> onExit;

    @Override
    public final boolean getCanFocus() {
        return this.canFocus;
    }

    @Override
    public final void setRight(FocusRequestHandle requester) {
        this.rightRequester = requester;
    }

    @Override
    public final void setOnEnter(EnterHandler handler) {
        this.onEnter = handler;
    }

    @Override
    public final void setCanFocus(boolean z) {
        this.canFocus = z;
    }

    @Override
    public final void setDown(FocusRequestHandle requester) {
        this.downRequester = requester;
    }

    @Override
    public final void setOnExit(ExitHandler handler) {
        this.onExit = handler;
    }

    @Override
    public final void setLeft(FocusRequestHandle requester) {
        this.leftRequester = requester;
    }

    @Override
    public final void setUp(FocusRequestHandle requester) {
        this.upRequester = requester;
    }
}
