/*
 * A single function class whose behaviour is chosen by type when it is constructed. Type 0 is a
 * pair-to-key mapper. Any other value builds a player view meant to show video with no controls.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.media3.ui.PlayerView;

public final class PlayerViewFactory implements Function1 {
    public final int type;

    public PlayerViewFactory(int i) {
        this.type = i;
    }

    // Type 0 reads the first value of a pair; any other type inflates a PlayerView.
    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                Pair2 pair2 = (Pair2) obj;
                // The getClass calls act as null checks: a null argument or a null inflate result
                // throws NullPointerException here.
                pair2.getClass();
                return (String) pair2.first;
            default:
                Context ctx = (Context) obj;
                ctx.getClass();
                View inflate = LayoutInflater.from(ctx).inflate(R.layout.player_view, null, false);
                inflate.getClass();
                // The root of R.layout.player_view must be a PlayerView, or this cast fails.
                PlayerView playerView = (PlayerView) inflate;
                // Turns the controller off and enables the Compose surface sync workaround. Resize
                // mode 4 is passed as is.
                playerView.setUseController(false);
                playerView.setResizeMode(4);
                playerView.setEnableComposeSurfaceSyncWorkaround(true);
                return playerView;
        }
    }
}
