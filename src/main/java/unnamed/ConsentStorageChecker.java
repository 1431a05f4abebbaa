/*
 * Reports whether consent-based storage is blocked and labels the current consent mode. Explicit
 * update modes from the privacy manager are checked first; otherwise the answer comes from a
 * checker that the resolver picks for the provider's current config.
 */
package unnamed;

public final class ConsentStorageChecker implements ConsentChecker {
    public final ConsentProvider provider;
    public final PrivacyManager consentState;
    public final EnumSelector resolver;

    public ConsentStorageChecker(ConsentProvider provider, PrivacyManager consentState,
                          ConsentFactory consentFactory, EnumSelector resolver) {
        // getClass() throws NullPointerException on a null consentState, so construction fails
        // early instead of in describe().
        consentState.getClass();
        this.provider = provider;
        this.consentState = consentState;
        this.resolver = resolver;
    }

    @Override
    public final boolean isBlocked() {
        // The config is read on every call, so a change to provider.config takes effect without
        // rebuilding this checker.
        ConsentConfig config = provider.config;
        return ((ConsentChecker) resolver.invoke(config)).isBlocked();
    }

    @Override
    public final String describe() {
        ConsentPurpose updateMode = consentState.updateMode();
        if (ComparisonUtilsKt.objectEquals(updateMode, ConsentPurpose.noStorage)) {
            return "no-storage";
        }
        if (ComparisonUtilsKt.objectEquals(updateMode, ConsentPurpose.noConsent)) {
            return "Consent-NO";
        }
        if (ComparisonUtilsKt.objectEquals(updateMode, ConsentPurpose.optOut)) {
            return "opt-out";
        }
        // A blocked delegate is reported as "opt-out", the same label as an explicit opt-out mode;
        // only an unblocked delegate supplies its own description.
        ConsentChecker delegate = (ConsentChecker) resolver.invoke(provider.config);
        return delegate.isBlocked() ? "opt-out" : delegate.describe();
    }
}
