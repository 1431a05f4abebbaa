/*
 * Builds the track selections for one group and flags which formats fit a size cap derived from
 * the selection parameters. When both a max width and a max height are set, each format is fitted
 * into that viewport, swapped if orientations may differ. The cap becomes the smallest pixel count
 * among formats that still cover about the fitted size. Formats at or below the cap, or every
 * format when there is no cap, are marked withinMaxSize.
 */
package unnamed;

import android.graphics.Point;

public final class VideoTrackSelectionFactory implements TrackPicker.h.a {
    public final int[] trackIndices;
    public final TrackPicker.d trackSelectionParams;

    public VideoTrackSelectionFactory(TrackPicker.d params, int[] trackIndices) {
        this.trackSelectionParams = params;
        this.trackIndices = trackIndices;
    }

    @Override
    public final SelectionList createTrackSelection(int groupIndex, TrackGroupInfo trackGroup, int[] formatSupport) {
        // groupIndex must be a valid index into trackIndices. The value found is passed to every
        // TrackPicker.i built for this group.
        int trackIndex = trackIndices[groupIndex];
        TrackPicker.d params = trackSelectionParams;
        int maxWidth = params.i;
        int maxHeight = params.j;
        boolean orientationMayDiffer = params.k;
        int maxPixels;

        // If either bound is Integer.MAX_VALUE, the cap stays Integer.MAX_VALUE and every format
        // counts as within size.
        if (maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
            maxPixels = Integer.MAX_VALUE;
            for (int formatIndex = 0; formatIndex < trackGroup.a; formatIndex++) {
                TrackFormat format = trackGroup.d[formatIndex];
                int u = format.u;
                int v = format.v;
                if (u > 0 && v > 0) {
                    int viewportWidth;
                    int viewportHeight;
                    // Swap the bounds when video and viewport differ in orientation
                    if (orientationMayDiffer && (u > v) != (maxWidth > maxHeight)) {
                        viewportHeight = maxWidth;
                        viewportWidth = maxHeight;
                    } else {
                        viewportWidth = maxWidth;
                        viewportHeight = maxHeight;
                    }
                    // Cross-multiplying compares aspect ratios without division. When u *
                    // viewportHeight >= v * viewportWidth, the video is relatively wider, so it
                    // fills the viewport width and the height comes from AudioUtil.f(scaledHeight,
                    // u). Example: 1920x1080 into 1280x720 gives 1382400 on both sides, so the
                    // width is 1280 and the height is f(1382400, 1920).
                    int scaledWidth = u * viewportHeight;
                    int scaledHeight = v * viewportWidth;
                    Point point;
                    if (scaledWidth >= scaledHeight) {
                        point = new Point(viewportWidth, AudioUtil.f(scaledHeight, u));
                    } else {
                        point = new Point(AudioUtil.f(scaledWidth, v), viewportHeight);
                    }
                    int u2 = format.u;
                    int pixels = u2 * v;
                    // A format qualifies when each dimension reaches at least 98% of the fitted
                    // size, truncated to int. The smallest qualifying pixel count becomes the cap.
                    // If none qualifies, the cap stays Integer.MAX_VALUE.
                    if (u2 >= ((int) (point.x * 0.98f)) && v >= ((int) (point.y * 0.98f)) && pixels < maxPixels) {
                        maxPixels = pixels;
                    }
                }
            }
        } else {
            maxPixels = Integer.MAX_VALUE;
        }

        TrackList.a builder = new TrackList.a<>();
        for (int formatIndex = 0; formatIndex < trackGroup.a; formatIndex++) {
            TrackFormat format = trackGroup.d[formatIndex];
            int u = format.u;
            int v = format.v;
            // A dimension of -1 gives pixelCount -1, which passes only when there is no cap.
            int pixelCount = (u == -1 || v == -1) ? -1 : u * v;

            boolean withinMaxSize = maxPixels == Integer.MAX_VALUE || (pixelCount != -1 && pixelCount <= maxPixels);
            builder.c(new TrackPicker.i(groupIndex, trackGroup, formatIndex, params, formatSupport[formatIndex], trackIndex, withinMaxSize));
        }

        return builder.f();
    }
}
