/*
 * Forwards connection outcomes to the owning client's resultSink. A failure passes its
 * ConnectionResult through, and a suspension is recorded as RESULT_SUCCESS.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionResultHandler extends ConnectionCallback {
    public final ConnectionClient owner;

    public ConnectionResultHandler(ConnectionClient client, int code) {
        super(client, code, null);
        this.owner = client;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        this.owner.resultSink.setResult(result);
        System.currentTimeMillis();
    }

    /**
     * Returns true after recording the success result.
     */
    @Override
    public final boolean onConnectionSuspended() {
        this.owner.resultSink.setResult(ConnectionResult.RESULT_SUCCESS);
        return true;
    }
}
