/*
 * invoke recomputes owner.w from owner.r.a, passing density.b(), the layout direction and the
 * density itself, then returns gra.a.
 */
package unnamed;

public final class LayoutUpdater implements xq3
{
	
	public final u25 density;
    public final f50 owner;
	
	public LayoutUpdater(f50 owner, u25 density) {
        this.owner = owner;
        this.density = density;
	}
	
	@Override
	public final Object invoke() {
		f50 localOwner = owner;
		v39 shape = localOwner.r;
        localOwner.w = shape.a(this.density.b(), this.density.getLayoutDirection(), this.density);
        return gra.a;
	}
	
}
