/*
 * Three-argument lambda that draws i44.a with the stored label and content, followed by cm2.a,
 * when composer2.D allows it; otherwise it calls composer2.x().
 */
package unnamed;

public final class ButtonContentLambda implements or3
{
	
	public final xq3 content;
    public final String label;
	
	public ButtonContentLambda(String label, xq3 content) {
        this.label = label;
        this.content = content;
	}
	
	@Override
	public final Object a(Object composeScope, Object composer, Object changed) {
        i35 scope = (i35) composeScope;
        qd1 composer2 = (qd1) composer;
        int intValue = (Integer) changed;
        scope.getClass();
        // The second D argument is (changed & 17) != 16: changed = 16 gives false, while 17 or 0
        // give true.
        if (composer2.D(intValue & 1, (intValue & 17) != 16)) {
            i44.a(0, composer2, this.content, null, this.label);
            cm2.a(null, 0.0F, 0L, composer2, 0, 7);
        } else {
            composer2.x();
        }
        return gra.a;
	}
	
}
