/*
 * Function reference bound to a PrivacyManager receiver. Invoking it with a PrivacyStorageFeature
 * null-checks the argument and returns isFeatureAllowed for it, boxed as a Boolean.
 */
package unnamed;

public final class FeatureAllowedFunction extends FunctionReferenceAdapter implements Function1 {
    @Override
    public final Object invoke(Object feature) {
        PrivacyStorageFeature privacyFeature = (PrivacyStorageFeature) feature;
        privacyFeature.getClass();
        // receiver is the boundReceiver from the constructor and must be a PrivacyManager, or this
        // cast fails.
        return ((PrivacyManager) receiver).isFeatureAllowed(privacyFeature);
    }

    public FeatureAllowedFunction(int arity, Object boundReceiver, Class owner, String name, String signature,
            int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }
}
