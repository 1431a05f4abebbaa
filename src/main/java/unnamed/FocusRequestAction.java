/*
 * No-argument callback that calls P1 on the captured FocusTargetNode each time it runs and returns
 * gra.a.
 */
package unnamed;

import androidx.compose.ui.focus.FocusTargetNode;

public final class FocusRequestAction extends u05 implements xq3 {
    public final FocusTargetNode focusNode;

    public FocusRequestAction(FocusTargetNode focusTargetNode) {
        // The superclass gets 0, which matches invoke taking no arguments, as the one- and
        // four-argument callbacks here pass 1 and 4.
        super(0);
        this.focusNode = focusTargetNode;
    }

    @Override // unnamed.xq3
    public final Object invoke() {
        this.focusNode.P1();
        return gra.a;
    }
}
