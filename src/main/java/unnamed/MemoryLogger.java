/*
 * Logger that keeps its log calls as fp9 records in an in-memory queue. Every level check returns
 * true except k, which defers to ag5.a. Each logging method builds a record with a fixed level
 * number and, for some calls, the values passed in. Message strings and throwables are not stored.
 */
package unnamed;

import java.io.Serializable;
import java.util.Queue;

public final class MemoryLogger implements dg5, Serializable {

	public Queue<fp9> records;
    public dp9 tag;
	@Override
	public final boolean a() {
		return true;
	}
	@Override
	public final boolean b() {
		return true;
	}
	@Override
	public final void c(final String message, final Object data) {
        appendRecord(5, new Object[] { data });
	}
	@Override
	public final boolean d() {
		return true;
	}
	/**
	 * When the second argument is a Throwable, only the integer is kept; otherwise both values are
	 * kept.
	 */
	@Override
	public final void e(final Integer integerValue, final Object integerErrorObj) {
        if (integerErrorObj instanceof Throwable) {
            appendRecord(5, new Object[] { integerValue });
        }
        else {
            appendRecord(5, new Object[] { integerValue, integerErrorObj });
        }
	}
	@Override
	public final boolean f() {
		return true;
	}
	@Override
	public final boolean g() {
		return true;
	}
	@Override
	public final void h(final String errorValue, final Throwable errorObj) {
        appendRecord(4, (Object[])null);
	}
	@Override
	public final void i(final String traceObj) {
        appendRecord(2, (Object[])null);
	}
	@Override
	public final void j(final String warnObj) {
        appendRecord(5, (Object[])null);
	}
	@Override
	public final boolean k(final int level) {
		return ag5.a(this, level);
	}

    /**
     * Fills a new fp9 with the level, the shared tag and args (null for the calls that pass none),
     * then appends it to records. records must be set before the first call, or add throws a
     * NullPointerException.
     */
    public final void appendRecord(int level, Object[] args) {
        final fp9 e = new fp9();
        System.currentTimeMillis();
        e.a = level;
        e.b = tag;
        Thread.currentThread().getName();
		e.c = args;
        records.add(e);
    }
}
