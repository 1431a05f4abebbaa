/*
 * Base for a controller that judges a tracked value of type T. a returns true only when c accepts
 * the work spec and e accepts the tracker's current value. b wraps this controller in a d60 and
 * passes it to ym1.d.
 */
package unnamed;

public abstract class BaseConstraintController<T> implements fl1
{

	public final vl1<T> tracker;
	
	public BaseConstraintController(vl1<T> tracker) {
		// Throws NullPointerException at construction when tracker is null.
		tracker.getClass();
		this.tracker = tracker;
	}
	
	public abstract int d();
	
	@Override
	public final boolean a(web workSpec) {
        return c(workSpec) && e(this.tracker.a());
	}
	
	@Override
	public final mp0 b(im1 constraints) {
        constraints.getClass();
        return ym1.d(new d60((BaseConstraintController<Object>) this, null));
	}
	
	public abstract boolean e(T value);
}
