/*
 * Abstract host base holding the host action, a handler and a state store; subclasses supply state
 * dumping, host creation, inflation and initialization.
 */
package unnamed;

import android.os.Handler;
import android.view.LayoutInflater;

import java.io.PrintWriter;

public abstract class FragmentHostBase<H> extends BaseConverter {
    public final Action host;
    public final Action savedHost;
    public final Handler handler;
    public final EmptySupportError stateStore;

    public abstract void dumpState(PrintWriter printWriter, String[] strArr);

    public abstract Action createHost();

    public abstract LayoutInflater createInflater();

    public abstract void onInit();

    public FragmentHostBase(Action action) {
        super(11);
        // The no-argument Handler binds to the constructing thread's Looper, so construction must
        // happen on a thread that has one.
        Handler handler = new Handler();
        this.host = action;
        this.savedHost = action;
        this.handler = handler;
        this.stateStore = new EmptySupportError();
    }
}
