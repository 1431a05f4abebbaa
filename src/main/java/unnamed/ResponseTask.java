package unnamed;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.ExecutionException;

/**
 * A Runnable whose constructor fixes the mode. Type 0 completes an xq0 from a db5: j(null) when it
 * is cancelled, otherwise l with p2.i of the source. Type 1 sends a one-call response through the
 * gyb's e binder, and ignores the tqb and receiver.
 */
public final class ResponseTask implements Runnable {
    public final int type;
    public final Object target;
    public final Object callback;

    public ResponseTask(db5 source, xq0 completer) {
        this.type = 0;
        this.target = source;
        this.callback = completer;
    }

    public ResponseTask(tqb ignored, wyb receiver, gyb responder) {
        this.type = 1;
        this.target = receiver;
        this.callback = responder;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0 -> {
                var source = (db5) target;
                var completer = (xq0) callback;
                if (source.isCancelled()) {
                    completer.j(null);
                } else {
                    try {
                        completer.l(p2.i(source));
                    } catch (ExecutionException e) {
                        // An execution failure is passed on through l as a yc8.a wrapping its
                        // cause. Only a missing cause makes this throw.
                        var cause = e.getCause();
                        if (cause == null) {
                            var ex = new wz4();
                            uo4.e(ex, uo4.class.getName());
                            throw ex;
                        }
                        completer.l(new yc8.a(cause));
                    }
                }
            }
            default -> {
                var receiver = (wyb) target;
                var responder = (gyb) callback;
                try {
                    // Throws on a null responder before a Parcel is obtained.
                    responder.getClass();
                    var data = Parcel.obtain();
                    data.writeInterfaceToken(responder.f);
                    data.writeInt(0);
                    data.writeByteArray(null);
                    try {
                        responder.e.transact(1, data, null, 1);
                    } finally {
                        data.recycle();
                    }
                } catch (RemoteException e) {
                    // A failed send is only logged, and run returns normally.
                    Log.e("WearableLS", "Failed to send a response back", e);
                }
            }
        }
    }
}
