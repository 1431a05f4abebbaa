/*
 * Supplies message info only for subclasses of xsb: b reports whether a class qualifies, and a
 * gets the info by calling h(3, null) on the object xsb.i returns for it.
 */
package unnamed;

public final class MessageInfoFactory implements vub {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    @Override
    public final boolean b(Class cls) {
        return xsb.class.isAssignableFrom(cls);
    }

    @Override
    public final nub a(Class cls) {
        // Unsupported classes are reported through ud.b and yield null.
        if (!xsb.class.isAssignableFrom(cls)) {
            ud.b("Unsupported message type: ".concat(cls.getName()));
            return null;
        }
        try {
            return (nub) xsb.i(cls.asSubclass(xsb.class)).h(3, null);
        } catch (Exception e) {
            // Any failure is reported with the class name and yields null.
            za.c("Unable to get message info for ".concat(cls.getName()), e);
            return null;
        }
    }
}
