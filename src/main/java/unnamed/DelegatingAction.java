/*
 * For kind 0, calls the settings screen's navigator.c with "personalisierung" and returns its
 * result. For any other kind, runs the wrapped xq3 and returns gra.a.
 */
package unnamed;

public final class DelegatingAction implements xq3
{
	public final int kind;
	public final Object target;
	
	public DelegatingAction(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}
	
	@Override
	public final Object invoke() {
		switch(kind) {
			case 0:
				Object screen = this.target;
				return ((SettingsActions)screen).navigator.c("personalisierung");
			default:
				Object localLambda = target;
				((xq3)localLambda).invoke();
				return gra.a;
			}
	}
}
