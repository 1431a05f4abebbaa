/*
 * Tests whether a video decoder meets a requested width, height and frame rate by using Android
 * performance points, returning 0 when there is no answer, 1 when the request is not covered and 2
 * when it is. checkPerformancePoint checks one decoder's capabilities. On its first miss, it runs
 * checkAvcPerformance for non-secure and secure AVC decoders to decide once whether that miss is
 * reported, and stores the verdict in the shared static hardwareSupported.
 */
package unnamed;

import android.media.MediaCodecInfo;

import java.util.List;

public final class CodecSupport {
    /**
     * Stays null until the first uncovered request, then holds the ignore verdict; after that,
     * later misses skip the probe and return 1 whatever the stored value is.
     */
    public static Boolean hardwareSupported;

    public static final class PerformancePointChecker {
        /**
         * i and i2 are the width and height and d is the frame rate, which is truncated to an int,
         * so 29.97 becomes 29.
         */
        public static int checkPerformancePoint(MediaCodecInfo.VideoCapabilities videoCapabilities, int i, int i2, double d) {
            List<MediaCodecInfo.VideoCapabilities.PerformancePoint> supportedPerformancePoints = videoCapabilities.getSupportedPerformancePoints();
            // A decoder that lists no performance points gives no answer, so 0 is returned before
            // any comparison.
            if (supportedPerformancePoints == null || supportedPerformancePoints.isEmpty()) {
                return 0;
            }
            MediaCodecInfo.VideoCapabilities.PerformancePoint performancePoint = new MediaCodecInfo.VideoCapabilities.PerformancePoint(i, i2, (int) d);
            int index = 0;
            boolean ignorePoints;
            int i3;
            while (true) {
                int size = supportedPerformancePoints.size();
                // ignorePoints is true by default and is only cleared by the probe below.
                ignorePoints = true;
                if (index >= size) {
                    i3 = 1;
                    break;
                }
                if (supportedPerformancePoints.get(index).covers(performancePoint)) {
                    i3 = 2;
                    break;
                }
                index++;
            }
            // Only a miss that happens while hardwareSupported is unset triggers the AVC probe.
            if (i3 == 1 && hardwareSupported == null) {
                // Below API 35, misses are honoured only when the non-secure probe returns 2 and
                // the secure probe returns either 0 or 2. For example, non-secure 2 with secure 1
                // leaves ignorePoints true, so this call returns 0.
                if (AudioUtil.SDK_INT < 35) {
                    int insecureResult = checkAvcPerformance(false);
                    int secureResult = checkAvcPerformance(true);
                    if (insecureResult != 0 && (secureResult == 0 ? insecureResult == 2 : insecureResult == 2 && secureResult == 2)) {
                        ignorePoints = false;
                    }
                } else {
                    // From API 35 on, misses are always honoured.
                    ignorePoints = false;
                }
                hardwareSupported = Boolean.valueOf(ignorePoints);
                if (ignorePoints) {
                    return 0;
                }
            }
            return i3;
        }

        /**
         * Collects AVC decoders, secure ones when z is true, together with decoders for any
         * alternative MIME type. It returns 2 if the first decoder with performance points covers
         * 1280x720 at 60, 1 if it does not, and 0 if no decoder has points or the query throws
         * uq5.b.
         */
        public static int checkAvcPerformance(boolean z) {
            try {
                TrackFormat.FormatBuilder formatBuilder = new TrackFormat.FormatBuilder();
                formatBuilder.sampleMimeType = MimeTypes.o("video/avc");
                TrackFormat trackFormat = new TrackFormat(formatBuilder);
                String mimeType = trackFormat.sampleMimeType;
                if (mimeType != null) {
                    List<gq5> decoders = uq5.e(mimeType, z, false);
                    String alternativeMimeType = uq5.b(trackFormat);
                    // With no alternative MIME type, only the primary decoder list is used.
                    List alternativeDecoders = alternativeMimeType == null ? b88.e : uq5.e(alternativeMimeType, z, false);
                    TrackList.Builder builder = new TrackList.Builder<>();
                    builder.addAll(decoders);
                    builder.addAll(alternativeDecoders);
                    b88 f = builder.build();
                    for (int i = 0; i < f.d; i++) {
                        if (((gq5) f.get(i)).d != null && ((gq5) f.get(i)).d.getVideoCapabilities() != null) {
                            List<MediaCodecInfo.VideoCapabilities.PerformancePoint> supportedPerformancePoints = ((gq5) f.get(i)).d.getVideoCapabilities().getSupportedPerformancePoints();
                            if (supportedPerformancePoints != null && !supportedPerformancePoints.isEmpty()) {
                                MediaCodecInfo.VideoCapabilities.PerformancePoint performancePoint = new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
                                for (int i2 = 0; i2 < supportedPerformancePoints.size(); i2++) {
                                    if (supportedPerformancePoints.get(i2).covers(performancePoint)) {
                                        return 2;
                                    }
                                }
                                // The answer comes from the first decoder that has points; later
                                // decoders are not checked.
                                return 1;
                            }
                        }
                    }
                }
            } catch (uq5.b e2) {
            }
            return 0;
        }
    }
}
