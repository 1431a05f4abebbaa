/*
 * Provides a shared default instance holding one Helper created when the interface initializes.
 */
package unnamed;

public interface ConstantsHolder {
    ConstantsHolder DEFAULT = new ConstantsHolder() {
        public final Helper helper = new Helper();
    };
}
