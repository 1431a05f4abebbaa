/*
 * Zero-argument callback returning the fixed default test tag string. SecureScreen passes its
 * shared instance to the test-tag ValueLocal.
 */
package unnamed;

public final class DefaultTestTagProvider extends LambdaBase implements Callback0 {
    public static final DefaultTestTagProvider INSTANCE = new DefaultTestTagProvider(0);

    @Override
    public final Object invoke() {
        return "DEFAULT_TEST_TAG";
    }

    public DefaultTestTagProvider(int i) {
        super(i);
    }
}
