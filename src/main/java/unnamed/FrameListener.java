/*
 * Callback for a decoded frame. It receives the frame's timestamp, its release time, the frame
 * data and the media format.
 */
package unnamed;

import android.media.MediaFormat;

public interface FrameListener {
   void onFrame(long timestamp, long releaseTime, FrameData frame, MediaFormat mediaFormat);
}
