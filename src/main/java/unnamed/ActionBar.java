/*
 * Abstract base for an action bar. Subclasses must supply a themed context, key-shortcut handling
 * and a set of abstract methods that take boolean flags or text. Hooks such as onMenuKeyEvent and
 * startActionMode have defaults that return false, return null or do nothing, so a subclass
 * overrides only the ones it supports.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.ViewGroup;

public abstract class ActionBar
{
	
	public interface b {
        void a();
    }
	
	/**
	 * Margin layout params with an added gravity field; gravity stays 0 unless copied from another
	 * ActionBar.LayoutParams.
	 */
	public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public int gravity;

        /**
         * Copies the margins through super, then carries over the source's gravity; the earlier
         * zero assignment is always overwritten.
         */
        public LayoutParams(LayoutParams source) {
            super(source);
            this.gravity = 0;
            this.gravity = source.gravity;
        }

        /**
         * A generic ViewGroup.LayoutParams carries no gravity, so gravity starts at 0.
         */
        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            this.gravity = 0;
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
	
	public abstract int d();

	public abstract Context getThemedContext();

	public abstract boolean b();

	public boolean a() {
        return false;
    }

	public boolean f() {
        return false;
    }

	public boolean k() {
        return false;
    }

	public abstract void g();

	public abstract void n();

	public abstract void c(boolean enabled);

	public abstract void l(boolean enabled);

	public abstract void m(boolean enabled);

	public abstract void o(boolean enabled);

	public abstract void p(boolean enabled);

	public abstract void q(String text);

	public abstract void r(CharSequence title);

	public void h() {
    }
	
	public boolean onMenuKeyEvent(KeyEvent keyEvent) {
        return false;
    }

	public abstract boolean onKeyShortcut(int keyCode, KeyEvent keyEvent);

	/**
	 * Returns null, so no action mode starts unless a subclass overrides this.
	 */
	public h5 startActionMode(wr.d callback) {
        return null;
    }
}
