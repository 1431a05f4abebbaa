/*
 * Maps a list result into a command run against the session host. apply wraps the list in a
 * ListCommandTask for the stored source and sink, wraps that in a ControllerCommand, and hands a
 * ResultRunnable to AudioUtil.postOrRun with the host's handler.
 */
package unnamed;

import android.os.Handler;

import java.util.List;

public final class ListDispatchMapper implements FutureTransform {
    public final SessionHost host;
    public final SessionStub.ControllerRecord source;
    public final SessionCommandRouter.CommandHandler sink;

    public ListDispatchMapper(SessionHost host, SessionStub.ControllerRecord source, SessionCommandRouter.CommandHandler sink) {
        this.host = host;
        this.source = source;
        this.sink = sink;
    }

    @Override
    public final PendingResult apply(Object obj) {
        List list = (List) obj;
        SessionHost host = this.host;
        Handler handler = host.handler;
        SessionStub.ControllerRecord source;
        ListCommandTask task = new ListCommandTask(host, this.sink, source = this.source, list);
        ControllerCommand command = new ControllerCommand(source, host, task);
        SessionOutcome outcome = new SessionOutcome(0);
        int sdkVersion = AudioUtil.sdkVersion;
        // The same SettableResult is returned to the caller and given to the runnable, along with
        // the command and a SessionOutcome built with 0.
        SettableResult result = new SettableResult<>();
        AudioUtil.postOrRun(handler, new ResultRunnable(result, command, outcome));
        return result;
    }
}
