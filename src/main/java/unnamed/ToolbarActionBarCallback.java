/*
 * Makes a Toolbar act as an action bar. It wraps the toolbar in an appcompat widget wrapper and
 * sends menu and panel events to the window callback with id 108 or panel 0. The options menu is
 * rebuilt by a Runnable posted for the next animation frame. Presenter and builder callbacks are
 * installed lazily on the first getMenu call. Display options change through a masked merge into
 * the wrapper's current flags.
 */
package unnamed;

import android.content.Context;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ToolbarActionBarCallback extends e5 {
    public final androidx.appcompat.widget.d toolbarWidget;
    public final Window.Callback windowCallback;
    public boolean menuPrepared;
    /**
     * Set once getMenu has attached the presenter and builder callbacks, so they are installed a
     * single time.
     */
    public boolean menuInitialized;
    /**
     * The last visibility passed to c, so listeners run only when it changes.
     */
    public boolean overflowVisible;
    public final ArrayList<e5.b> menuVisibilityListeners = new ArrayList<>();
    public final MenuRefreshRunnable menuUpdater = new MenuRefreshRunnable();
    public final MenuPresenterCallback menuPresenterCallback;

    public final class MenuBuilderCallback implements androidx.appcompat.view.menu.f.a {
        @Override
        public final void b(androidx.appcompat.view.menu.f menuBuilder) {
            ToolbarActionBarCallback outer = ToolbarActionBarCallback.this;
            Window.Callback callback = outer.windowCallback;
            androidx.appcompat.widget.d toolbarWidget = outer.toolbarWidget;
            ActionMenuView menuView = toolbarWidget.a.a;
            if (menuView != null) {
                androidx.appcompat.widget.a presenter = menuView.t;
                if (presenter != null && presenter.j()) {
                    callback.onPanelClosed(108, menuBuilder);
                    return;
                }
            }
            if (callback.onPreparePanel(0, null, menuBuilder)) {
                callback.onMenuOpened(108, menuBuilder);
            }
        }

        @Override
        public final boolean a(androidx.appcompat.view.menu.f menuBuilder, MenuItem menuItem) {
            return false;
        }
    }

    public final class MenuPresenterCallback implements PanelDelegate.b {
    }

    public final class PanelMenuPresenterCallback implements androidx.appcompat.view.menu.j.a {
        public boolean dispatching;

        @Override
        public final boolean d(androidx.appcompat.view.menu.f menuBuilder) {
            ToolbarActionBarCallback.this.windowCallback.onMenuOpened(108, menuBuilder);
            return true;
        }

        @Override
        public final void c(androidx.appcompat.view.menu.f menuBuilder, boolean z) {
            // Calls that arrive while a close is being dispatched return at once, so each outer
            // close sends onPanelClosed a single time.
            if (this.dispatching) {
                return;
            }
            this.dispatching = true;
            ToolbarActionBarCallback.this.toolbarWidget.h();
            ToolbarActionBarCallback.this.windowCallback.onPanelClosed(108, menuBuilder);
            this.dispatching = false;
        }
    }

    /**
     * Rebuilds the menu. The menu is cleared, refilled by onCreatePanelMenu, and cleared again if
     * create or prepare declines, so a rejected menu ends up empty. For an appcompat menu builder
     * the work is bracketed by w() and v(), with v in finally so it runs even if a callback
     * throws.
     */
    public final class MenuRefreshRunnable implements Runnable {
        @Override
        public final void run() {
            ToolbarActionBarCallback returnedFile = ToolbarActionBarCallback.this;
            Window.Callback returnedClass = returnedFile.windowCallback;
            Menu returnedClass2 = returnedFile.getMenu();
            androidx.appcompat.view.menu.f returnedClass3 = returnedClass2 instanceof androidx.appcompat.view.menu.f
                    ? (androidx.appcompat.view.menu.f) returnedClass2
                    : null;
            if (returnedClass3 != null) {
                returnedClass3.w();
            }
            try {
                returnedClass2.clear();
                if (!returnedClass.onCreatePanelMenu(0, returnedClass2) || !returnedClass.onPreparePanel(0, null, returnedClass2)) {
                    returnedClass2.clear();
                }
            } finally {
                if (returnedClass3 != null) {
                    returnedClass3.v();
                }
            }
        }
    }

    /**
     * The toolbar and callback are null-checked with getClass before use. The callback is also
     * stored in the wrapper's field k, and the toolbar gets a new item click listener.
     */
    public ToolbarActionBarCallback(Toolbar toolbar, CharSequence charSequence, Window.Callback callback) {
        Toolbar.h menuItemClickListener = new Toolbar.h() {};
        toolbar.getClass();
        this.toolbarWidget = new androidx.appcompat.widget.d(toolbar, false);
        callback.getClass();
        this.windowCallback = callback;
        this.toolbarWidget.k = callback;
        toolbar.setOnMenuItemClickListener(menuItemClickListener);
        this.toolbarWidget.setWindowTitle(charSequence);
        this.menuPresenterCallback = new MenuPresenterCallback();
    }

    @Override
    public final boolean b() {
        androidx.appcompat.widget.d toolbarWidget = this.toolbarWidget;
        Toolbar.f fVar = toolbarWidget.a.M;
        if (fVar != null && fVar.b != null) {
            toolbarWidget.collapseActionView();
            return true;
        }
        return false;
    }

    @Override
    public final Context e() {
        return this.toolbarWidget.a.getContext();
    }

    @Override
    public final boolean k() {
        return this.toolbarWidget.a.v();
    }

    @Override
    public final void h() {
        // Cancels a posted menu refresh without running it.
        this.toolbarWidget.a.removeCallbacks(this.menuUpdater);
    }

    @Override
    public final boolean f() {
        // Removing before posting means several requests in one frame cause a single rebuild.
        // Returns true in every case.
        androidx.appcompat.widget.d toolbarWidget = this.toolbarWidget;
        toolbarWidget.a.removeCallbacks(this.menuUpdater);
        View toolbarView = toolbarWidget.a;
        MenuRefreshRunnable refresh = this.menuUpdater;
        WeakHashMap<View, ViewAnimation> viewAnimations = ViewSupport.viewAnimations;
        toolbarView.postOnAnimation(refresh);
        return true;
    }

    @Override
    public final boolean a() {
        return this.toolbarWidget.f();
    }

    @Override
    public final int d() {
        return this.toolbarWidget.b;
    }

    @Override
    public final void g() {
    }

    @Override
    public final boolean i(int i, KeyEvent keyEvent) {
        // Returns false when there is no menu. Otherwise qwerty mode is set whenever the device's
        // keyboard type is not 1, and the shortcut runs against the menu.
        Menu menu = getMenu();
        if (menu == null) {
            return false;
        }
        menu.setQwertyMode(KeyCharacterMap.load(keyEvent.getDeviceId()).getKeyboardType() != 1);
        return menu.performShortcut(i, keyEvent, 0);
    }

    @Override
    public final boolean j(KeyEvent keyEvent) {
        // Action 1 triggers k, which asks the toolbar's v(). Every key event is reported as
        // handled.
        if (keyEvent.getAction() == 1) {
            k();
        }
        return true;
    }

    @Override
    public final void m(boolean z) {
        setDisplayOptions(z ? 4 : 0, 4);
    }

    @Override
    public final void o(boolean z) {
        setDisplayOptions(z ? 8 : 0, 8);
    }

    @Override
    public final void n() {
        setDisplayOptions(0, 2);
    }

    @Override
    public final void l(boolean z) {
    }

    @Override
    public final void c(boolean z) {
        // Listeners are called without arguments, and only when z differs from the stored value.
        // Repeating the same value does nothing.
        if (z != this.overflowVisible) {
            this.overflowVisible = z;
            ArrayList<e5.b> arrayList = this.menuVisibilityListeners;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                arrayList.get(i).a();
            }
        }
    }

    @Override
    public final void p(boolean z) {
    }

    @Override
    public final void q(String str) {
        this.toolbarWidget.setTitle(str);
    }

    @Override
    public final void r(CharSequence charSequence) {
        this.toolbarWidget.setWindowTitle(charSequence);
    }

    public final Menu getMenu() {
        // The first call attaches new presenter and builder callbacks to the toolbar's N and O,
        // and also to its ActionMenuView if one exists yet. Later calls only return the toolbar's
        // menu.
        boolean z = this.menuInitialized;
        androidx.appcompat.widget.d toolbarWidget = this.toolbarWidget;
        if (!z) {
            PanelMenuPresenterCallback presenterCallback = new PanelMenuPresenterCallback();
            MenuBuilderCallback builderCallback = new MenuBuilderCallback();
            Toolbar toolbar = toolbarWidget.a;
            toolbar.N = presenterCallback;
            toolbar.O = builderCallback;
            ActionMenuView menuView = toolbar.a;
            if (menuView != null) {
                menuView.u = presenterCallback;
                menuView.v = builderCallback;
            }
            this.menuInitialized = true;
        }
        return toolbarWidget.a.getMenu();
    }

    /**
     * Replaces only the masked bits of the wrapper's flags b. For example, flags 0b1011 with
     * options 0 and mask 2 give 0b1001, which is how m, o and n flip one bit each.
     */
    public final void setDisplayOptions(int options, int mask) {
        androidx.appcompat.widget.d toolbarWidget = this.toolbarWidget;
        toolbarWidget.j((~mask & toolbarWidget.b) | (mask & options));
    }
}
