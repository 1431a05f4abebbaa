/*
 * Rewrites track formats into a cue format. When enabled and the processor supports a format,
 * overrideFormat returns a copy with the cue MIME type, the processor's cue mode, and a codecs
 * string holding the old MIME type and codecs. Other formats come back unchanged. addIfSupported
 * collects codes found in supportedTypes into a list without repeats.
 */
package unnamed;

import java.util.ArrayList;

public final class CueFormatProcessor implements TrackFormatProcessor {

    public static final int[] supportedTypes = {8, 13, 11, 2, 0, 1, 7};

    public boolean enabled;
    public CueParserFactory processor;

    public static void addIfSupported(int i, ArrayList<Integer> arrayList) {
        if (ArraySearch.indexOf(supportedTypes, i, 0, 7) == -1 || arrayList.contains(Integer.valueOf(i))) {
            return;
        }
        arrayList.add(Integer.valueOf(i));
    }

    public final TrackFormat overrideFormat(TrackFormat format) {
        if (enabled && processor.supports(format)) {
            String str = format.codecs;
            TrackFormat.FormatBuilder builder = format.buildUpon();
            builder.mimeType = MimeTypeUtil.normalize("application/x-media3-cues");
            builder.cueMode = this.processor.getCueMode(format);
            StringBuilder sb = new StringBuilder();
            sb.append(format.mimeType);
            // For MIME type text/vtt the codecs become text/vtt, or text/vtt wvtt when the old
            // codecs were wvtt.
            sb.append(str != null ? " ".concat(str) : "");
            builder.codecs = sb.toString();
            builder.offset = Long.MAX_VALUE;
            return new TrackFormat(builder);
        }
        return format;
    }
}
