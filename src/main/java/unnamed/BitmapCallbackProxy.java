/*
 * Handles calls made on a dynamic proxy, and only a call named onImageAvailable does anything: its
 * bitmap is handed, through a task posted on the view's o member, to PlayerView.a together with
 * the view. Every call returns null.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.media3.ui.PlayerView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class BitmapCallbackProxy implements InvocationHandler {
    public final PlayerView playerView;

    public BitmapCallbackProxy(PlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        int i = PlayerView.G;
        // Any other method name is answered with null and nothing else happens.
        if (!method.getName().equals("onImageAvailable")) {
            return null;
        }
        // The bitmap is read from index 1, so the callback must pass at least two arguments.
        final Bitmap bitmap = (Bitmap) args[1];
        final PlayerView playerView = this.playerView;
        playerView.o.post(() -> PlayerView.a(playerView, bitmap));
        return null;
    }
}
