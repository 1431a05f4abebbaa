/*
 * Two-argument lambda that calls owner.b again with the stored args, content and composer, with
 * flags passed through ev2.a after bit 1 is set.
 */
package unnamed;

public final class ComposableWrapper2 implements nr3
{
	
	public final Object[] args;
    public final zq3 content;
    public final f4a owner;
    public final int flags;
	
	public ComposableWrapper2(f4a owner, Object[] args, zq3 content, int flags) {
		this.owner = owner;
		this.args = args;
		this.content = content;
		this.flags = flags;
	}
	
	@Override
	public final Object m(Object composer, Object changes) {
        qd1 composer2 = (qd1) composer;
        ((Integer) changes).intValue();
        // Bit 1 is always set first, for example flags 6 becomes 7.
        int updatedFlags = ev2.a(this.flags | 1);
        this.owner.b(this.args, this.content, composer2, updatedFlags);
        return gra.a;
	}
	
}
