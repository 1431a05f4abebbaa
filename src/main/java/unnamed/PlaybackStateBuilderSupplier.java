/*
 * Returns a new PlaybackStateCompat builder on each call, with only its e field set, to 3072.
 */
package unnamed;

import android.support.v4.media.session.PlaybackStateCompat;

public final class PlaybackStateBuilderSupplier implements Function0 {
    @Override
    public final Object invoke() {
        PlaybackStateCompat.d builder = new PlaybackStateCompat.d();
        builder.e = 3072L;
        return builder;
    }
}
