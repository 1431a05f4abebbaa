/*
 * A no-argument callback whose work depends on actionId. Id 0 builds a data source factory from
 * the HlsPlayerFactory's context, and any other id sets the held State to false.
 */
package unnamed;

import android.content.Context;

public final class DeferredAction implements Function0 {
    public final int actionId;
    public final Object target;

    public DeferredAction(int i, Object obj) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        int i = this.actionId;
        Object obj = this.target;
        // The cast depends on the id: case 0 treats target as an HlsPlayerFactory and every other
        // id treats it as a State, so pairing an id with the wrong kind of object throws
        // ClassCastException.
        switch (i) {
            case 0:
                Context context = ((HlsPlayerFactory) obj).context;
                HttpSource.Factory factory = new HttpSource.Factory();
                // The user agent is set on the HTTP factory before it is wrapped, so every request
                // made through the context factory carries it.
                factory.userAgent = AppToolbarHelper.buildUserAgent();
                return new ContextDataSource.Factory(context, factory);
            default:
                ((State) obj).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
