/*
 * Zero-argument action chosen by kind. Kind 0 dismisses a snackbar and returns Unit. Any other
 * kind builds and returns the view-config owner for a picture-in-picture activity, based on that
 * activity's arguments.
 */
package unnamed;

import de.ralvarex.android.zappp2.pip.ZapppPipActivityArgs;

public final class PipActivityAction implements Function0 {
    public final int kind;
    public final Object target;

    public PipActivityAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((SnackbarData) target).dismiss();
                return Unit.INSTANCE;
            default:
                PipActivityBase activity = (PipActivityBase) target;
                EventChannel eventChannel = PipActivityBase.sharedTrigger;
                ZapppPipActivityArgs args = activity.getPipActivityArgs();
                MutableStateHolder pipModeState = activity.pipModeState;
                // Without constrainedViewConfig, a plain ViewConfigOwner is returned. Otherwise a
                // ConstrainedViewConfigOwner also gets a PipListenerAdapter for the activity as
                // its pip listener. Both use the activity twice, its fullscreen priority and its
                // pipModeState.
                if (!args.constrainedViewConfig) {
                    return new ViewConfigOwner(activity, activity, activity.getPipActivityArgs().fullscreenPriority, pipModeState, null, 16);
                }
                ConstrainedViewConfigOwner constrainedViewConfigOwner = new ConstrainedViewConfigOwner(activity, activity, activity.getPipActivityArgs().fullscreenPriority, pipModeState);
                constrainedViewConfigOwner.pipListener = new PipListenerAdapter(activity);
                return constrainedViewConfigOwner;
        }
    }
}
