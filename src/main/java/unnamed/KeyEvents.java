/*
 * Builds one static value, at class load, from the Ctrl-pressed property singleton.
 */
package unnamed;

public final class KeyEvents {
    public static final ly4$b keyEvents;

    static {
        CtrlPressedProperty ctrlPressedProperty = CtrlPressedProperty.INSTANCE;
        ky4 keyProperty = new ky4(ctrlPressedProperty);
        keyEvents = new ly4$b(keyProperty);
    }
}
