/*
 * ContentObserver that turns each change notification into a Unit event on the channel, ignoring
 * the URI and the self-change flag; the Handler decides where onChange runs.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {
    public final EventChannel channel;

    public ContentChangeObserver(EventChannel eventChannel, Handler handler) {
        super(handler);
        this.channel = eventChannel;
    }

    @Override
    public final void onChange(boolean z, Uri uri) {
        this.channel.send(Unit.INSTANCE);
    }
}
