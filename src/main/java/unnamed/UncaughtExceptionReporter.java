/*
 * Handles an uncaught exception by building a three-entry summary: the error class, processor.c.a,
 * and the class of the first stack frame matching processor.b. It writes the serialized summary to
 * storage slot 11, the slot AnalyticsDependencies reads back at startup, and passes the summary to
 * processor.d.
 */
package unnamed;

import java.util.Set;

public final class UncaughtExceptionReporter extends zr3 implements nr3 {
    @Override
    public final Object m(Object p1, Object p2) {
        Thread thread = (Thread) p1;
        Throwable e = (Throwable) p2;
        eu1 processor = (eu1) this.receiver;
        // Unwraps only one level, so a cause's own cause is never reached.
        Throwable cause = e.getCause();
        if (cause != null) {
            e = cause;
        }
        iz7 errorType = new iz7(lz7.d, e.getClass().getName());
        iz7 sdkName = new iz7(lz7.f, processor.c.a);
        String sourceClassKey = lz7.e;
        StackTraceElement[] stackTrace = e.getStackTrace();
        // First stack frame whose class name starts with the processor's package prefix
        StackTraceElement element = null;
        for (StackTraceElement candidate : stackTrace) {
            if (bo9.r(candidate.getClassName(), processor.b, false)) {
                element = candidate;
                break;
            }
        }
        String className;
        if (element == null || (className = element.getClassName()) == null) {
            // With no matching frame the class entry is an empty string.
            className = "";
        }
        Set summary = jv.E(new iz7[]{errorType, sdkName, new iz7(sourceClassKey, className)});
        yu7 storage = processor.a;
        String serialized = processor.e.d(summary);
        // Uses the same yu7.r[11] slot that the startup code restores from.
        storage.o.b(storage, yu7.r[11], serialized);
        processor.d.b(new xp1(summary, false, mv2.a));
        return gra.a;
    }

    public UncaughtExceptionReporter(int arity, Object receiver, Class owner, String name, String signature,
                                     int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
