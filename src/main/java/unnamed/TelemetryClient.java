/*
 * Client whose static API pairs the name ClientTelemetry.API with an spb factory and a new qp.g
 * key. sendTelemetry wraps the request in ppb inside an mob call listing feature xob.a and pairs
 * it with a new fv9 in a cpb. It posts that as message code 4 on the handler of the qu3 held in j,
 * then returns the fv9's field a.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public final class TelemetryClient extends mu3 {
    public static final qp API;

    static {
        qp.g clientKey = new qp.g<>();
        spb factory = new spb();
        qp api = new qp<>("ClientTelemetry.API", factory, clientKey);
        API = api;
    }

    public TelemetryClient(Context context, qp api, qp.d callbacks, mu3.a factory) {
        super(context, api, callbacks, factory);
    }

    public final d3c sendTelemetry(lw9 request) {
        ev9.a builder = new ev9.a<>();
        r83[] features = {xob.a};
        builder.a = new ppb(request);
        mob apiCall = new mob(builder, features, false);
        fv9 completionSource = new fv9<>();
        qu3 settings = this.j;
        Handler handler = settings.m;
        cpb apiTask = new cpb(apiCall, completionSource, this.i);
        handler.sendMessage(handler.obtainMessage(4, new hob(apiTask, settings.i.get(), this)));
        return completionSource.a;
    }
}
