/*
 * Zero-argument action that navigates to the "settings" route on every call and returns Unit.
 */
package unnamed;

public final class OpenSettingsAction extends BaseFunction0 implements Function0 {
    public final BackStackEntry navigator;

    public OpenSettingsAction(BackStackEntry backStackEntry) {
        super(0);
        this.navigator = backStackEntry;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        this.navigator.navigate("settings");
        return Unit.INSTANCE;
    }
}
