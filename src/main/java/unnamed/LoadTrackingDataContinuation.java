/*
 * Holds the suspended state of TrackingDataLoader2.loadTrackingData. When r runs, it stores the
 * resumed value, sets the sign bit of resultFlags, and calls loadTrackingData again with this
 * continuation and null arguments so the suspended call continues.
 */
package unnamed;

@x02(c = "de.syvorix.mobile.ui.player.PlayerFullscreenViewModel", f = "PlayerFullscreenViewModel.kt", l = 60, m = "loadTrackingData", v = 2)
public final class LoadTrackingDataContinuation extends fq1 {
    public int resultFlags;
    public Object resultValue;
    public final TrackingDataLoader2 viewModel;

    public LoadTrackingDataContinuation(TrackingDataLoader2 viewModel, fq1 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object r(Object obj) {
        this.resultValue = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return TrackingDataLoader2.loadTrackingData(this.viewModel, null, null, this);
    }
}
