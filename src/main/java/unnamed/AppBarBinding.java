package unnamed;

import android.view.View;

/**
 * The included bar below the TV tab's toolbar.
 */
public final class AppBarBinding {
    public final View root;

    public AppBarBinding(View root) {
        this.root = root;
    }

    public static AppBarBinding bind(View root) {
        return new AppBarBinding(root);
    }
}
