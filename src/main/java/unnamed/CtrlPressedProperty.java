/*
 * Property reference that reports whether Ctrl is held on the KeyEvent wrapped in a dy4. KeyEvents
 * uses its singleton to build a static value.
 */
package unnamed;

public final class CtrlPressedProperty extends nz7 {
    public static final CtrlPressedProperty INSTANCE = new CtrlPressedProperty(1, "isCtrlPressed", "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z", fy4.class);

    @Override
    public final Object get(Object obj) {
        return ((dy4) obj).a.isCtrlPressed();
    }

    public CtrlPressedProperty(int arity, String name, String signature, Class owner) {
        super(arity, name, signature, owner);
    }
}
