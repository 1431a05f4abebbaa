/*
 * Selector 0 looks up the declared getThreadSession method of SQLiteDatabase by reflection and
 * makes it accessible, returning null if the lookup fails. Any other selector reads
 * DefaultsHolder.VALUE and returns null.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Method;

final public class ThreadSessionFinder implements Function0 {

	public final int selector;

	public ThreadSessionFinder(int i) {
		this.selector = i;
	}

	@Override
	public final Object invoke() {
		Method method = null;
		switch (selector) {
			case 0:
				try {
					Method m = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
					m.setAccessible(true);
					method = m;
				} catch (Throwable ignored) {
				}
				return method;
			default:
				DefaultEntry entry = DefaultsHolder.VALUE;
				return null;
		}
	}


}
