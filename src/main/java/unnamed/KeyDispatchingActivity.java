/*
 * An activity that owns a d95 lifecycle registry, exposed through b(), and routes key events
 * through ey4 helpers. dispatchKeyEvent first offers the event to ey4.a with the decor view. If
 * that does not handle it, ey4.b gets the event with this activity as its callback. d() gives that
 * callback path the platform dispatch.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

public class KeyDispatchingActivity extends Activity implements c95, ey4.a {
    /**
     * Registry created with this activity and true; b() returns it.
     */
    public final d95 lifecycleRegistry = new d95(this, true);

    @Override
    public o85 b() {
        return lifecycleRegistry;
    }

    @Override
    public final boolean d(KeyEvent familiarKeys) {
        // getClass() forces a NullPointerException on a null event before any dispatch.
        familiarKeys.getClass();
        return super.dispatchKeyEvent(familiarKeys);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent familiarKeys) {
        familiarKeys.getClass();
        View decorView = getWindow().getDecorView();
        // A true result from ey4.a ends dispatch here.
        if (ey4.a(decorView, familiarKeys)) {
            return true;
        }
        return ey4.b(this, decorView, this, familiarKeys);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent familiarShortcuts) {
        familiarShortcuts.getClass();
        View decorView = getWindow().getDecorView();
        if (ey4.a(decorView, familiarShortcuts)) {
            return true;
        }
        // Shortcuts skip ey4.b and fall back to the platform directly.
        return super.dispatchKeyShortcutEvent(familiarShortcuts);
    }

    public void closeScreen() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int ignored = ga8.b_3;
        ga8.a.b(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        // The registry is moved to CREATED before the platform saves instance state.
        lifecycleRegistry.h(o85.b.CREATED);
        super.onSaveInstanceState(outState);
    }

}
