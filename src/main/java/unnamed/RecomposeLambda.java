/*
 * Two-argument function that reruns ShowEffects with the captured state and content, taking the
 * ActionEvent from its first argument.
 */
package unnamed;

public final class RecomposeLambda implements Function2
{
    public final Function0 content;
    public final int flags;
    public final PlaybackStateWatcher state;
    
    public RecomposeLambda(final PlaybackStateWatcher state, final Function0 content, final int flags) {
        this.state = state;
        this.content = content;
        this.flags = flags;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ActionEvent event = (ActionEvent)o;
        ((Integer)o2).getClass();
        // The stored flags get bit 0 set before UnitDensity.spreadBits, and the Integer second
        // argument is only null-checked.
        PlayerControlsKt2.ShowEffects(this.state, this.content, event, UnitDensity.spreadBits(this.flags | 0x1));
        return Unit.INSTANCE;
    }
}
