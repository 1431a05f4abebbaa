/*
 * Layout state that holds a density owner and constraints, and installs on its base class a
 * callback pointing back to itself.
 */
package unnamed;

public final class TimedLayoutState extends LayoutStateBase
{
    public final Density owner;
    public long constraints;
    
    public TimedLayoutState(final Density owner) {
        this.owner = owner;
        this.constraints = ConstraintsFactory.create(0, 0, 15);
        super.callback = new LayoutStateCallback(this);
    }
    
    @Override
    public final int resolve(final Float f) {
        return super.resolve(f);
    }
}
