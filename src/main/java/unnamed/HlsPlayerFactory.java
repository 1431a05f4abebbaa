/*
 * Builds HLS media sources and a configured player for one Context. The data source factory is
 * held in a SynchronizedLazy and read through getValue each time a source is built. createPlayer
 * is independent of createMediaSource: it wires a RenderersProvider bound to this factory, a
 * TrackSelection for the context, and two increments read from integer resources.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.hls.HlsMediaSource;

import java.util.Collections;
import java.util.List;

public final class HlsPlayerFactory {
   public final Context context;
   public final SynchronizedLazy dataSourceFactory;

   public HlsPlayerFactory(Context context) {
      super();
      this.context = context;
      DeferredAction initializer = new DeferredAction(0, this);
      this.dataSourceFactory = new SynchronizedLazy<>(initializer);
   }

   public final HlsMediaSource createMediaSource(Uri uri) {
      HlsMediaSource.Factory factory = new HlsMediaSource.Factory((DataSource.Factory) this.dataSourceFactory.getValue());
      MediaItem.ClippingConfig.Builder clippingBuilder = new MediaItem.ClippingConfig.Builder();
      MediaItem.DrmConfig.Builder drmBuilder = new MediaItem.DrmConfig.Builder();
      List emptyList = Collections.emptyList();
      ImmutableEntries emptyEntries = ImmutableEntries.EMPTY;
      MediaItem.LiveConfig.Builder liveBuilder = new MediaItem.LiveConfig.Builder();
      MediaItem.RequestMetadata requestMetadata = MediaItem.RequestMetadata.EMPTY;
      boolean drmValid;
      // The check fails only when a license URI is set without a scheme.
      if (drmBuilder.licenseUri != null && drmBuilder.scheme == null) {
         drmValid = false;
      } else {
         drmValid = true;
      }

      Preconditions.checkState(drmValid);
      // The MIME type marks the item as an HLS playlist. A DRM config is attached only when the
      // builder's scheme is set, and the item id is empty.
      MediaItem.LocalConfig localConfig = new MediaItem.LocalConfig(uri, "application/x-mpegURL",
            drmBuilder.scheme != null ? new MediaItem.DrmConfig(drmBuilder) : null, null, emptyList, null, emptyEntries,
            null, -9223372036854775807L);
      return factory.c(new MediaItem("", new MediaItem.ClippingProperties(clippingBuilder), localConfig,
            new MediaItem.LiveConfig(liveBuilder), MediaMetadata.EMPTY, requestMetadata));
   }

   public final androidx.media3.exoplayer.e createPlayer() {
      Context appContext = this.context;
      RenderersProvider renderersProvider = new RenderersProvider(this);
      ExoPlayer.b builder = new ExoPlayer.b(appContext);
      // Every assignment is guarded by checkState(!builder.w), and w is set just before the
      // builder is handed to the player, so these guards reject any later change.
      Preconditions.checkState(!builder.w);
      builder.c = new RendererSupplier(renderersProvider);
      TrackSelection trackSelection = new TrackSelection(appContext);
      Preconditions.checkState(!builder.w);
      builder.e = new SelectorSupplier(trackSelection);
      // Both increments come from integer resources and must be positive; otherwise checkArgument
      // fails before the value is assigned.
      long primaryIncrementMs = appContext.getResources().getInteger(2131427421);
      Preconditions.checkArgument(primaryIncrementMs > 0L);
      Preconditions.checkState(!builder.w);
      builder.p = primaryIncrementMs;
      long secondaryIncrementMs = appContext.getResources().getInteger(2131427420);
      Preconditions.checkArgument(secondaryIncrementMs > 0L);
      Preconditions.checkState(!builder.w);
      builder.q = secondaryIncrementMs;
      Preconditions.checkState(!builder.w);
      builder.w = true;
      int sdkInt = AudioUtil.SDK_INT;
      androidx.media3.exoplayer.e player = new androidx.media3.exoplayer.e(builder);
      player.B0(2);
      player.q(true);
      return player;
   }
}
