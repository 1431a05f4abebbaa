/*
 * Factory that returns a new NewInstance on each invoke.
 */
package unnamed;

public final class NewInstanceProvider implements Function0 {
    @Override
    public final Object invoke() {
        return new NewInstance();
    }
}
