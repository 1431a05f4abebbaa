/*
 * Callback that lays out a player session by passing its stored content, three slot lambdas,
 * insets and overlay to SlotLayout.layout along with the caller's event.
 */
package unnamed;

public final class PlayerSessionInvoker implements Function2 {
    public final int sessionId;
    public final Function2 content;
    public final ComposableLambda primarySlot;
    public final ComposableLambda secondarySlot;
    public final ComposableLambda tertiarySlot;
    public final InsetsSpec insets;
    public final Function2 overlay;

    public PlayerSessionInvoker(int i, Function2 function2, ComposableLambda composableLambda, ComposableLambda composableLambda2, ComposableLambda composableLambda3, InsetsSpec insetsSpec, Function2 function22, int i2) {
        this.sessionId = i;
        this.content = function2;
        this.primarySlot = composableLambda;
        this.secondarySlot = composableLambda2;
        this.tertiarySlot = composableLambda3;
        this.insets = insetsSpec;
        this.overlay = function22;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is used; the second is merely dereferenced, so a null second
        // argument throws NullPointerException.
        ActionEvent p0 = (ActionEvent) obj;
        ((Integer) obj2).getClass();
        // The final argument is a fixed bit pattern from UnitDensity.spreadBits; it does not vary
        // per call.
        SlotLayout.layout(this.sessionId, this.content, this.primarySlot, this.secondarySlot, this.tertiarySlot, this.insets, this.overlay, p0, UnitDensity.spreadBits(24577));
        return Unit.INSTANCE;
    }
}
