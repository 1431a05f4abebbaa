package unnamed;

import de.syvorix.mobile.ui.player.util.HeuteVideoConfig;
import de.syvorix.mobile.ui.tv.TvFragment;
import de.ralvarex.android.zappp2.pip.ZapppPipActivityArgs;

/**
 * Opens the fullscreen player from the TV screen, or shows a snackbar when picture-in-picture is
 * unsupported.
 */
public final class PipLaunchHandler implements nr3 {
    public final TvFragment fragment;

    public PipLaunchHandler(TvFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object m(Object config, Object args) {
        HeuteVideoConfig heuteVideoConfig = (HeuteVideoConfig) config;
        ZapppPipActivityArgs heuteVideoConfig2 = (ZapppPipActivityArgs) args;
        kx4<Object>[] delegatedPropertyArr = TvFragment.delegates;
        // Both arguments are checked for null before any navigation happens.
        heuteVideoConfig.getClass();
        heuteVideoConfig2.getClass();
        if (ContextUtils.isPipSupported(this.fragment.g0())) {
            he6 findNavController = ek8.a(this.fragment);
            // Carries the picture-in-picture arguments and the video config to the destination.
            ActionNavigationTvToNavigationPlayerFullscreenArgs optionsBuilder = new ActionNavigationTvToNavigationPlayerFullscreenArgs(heuteVideoConfig2, heuteVideoConfig);
            x5.b navOptionsBuilder = new x5.b(402653184);
            findNavController.getClass();
            findNavController.d(2131361901, optionsBuilder.getArguments(), null, navOptionsBuilder);
        } else {
            // When picture-in-picture is unsupported, only the snackbar is shown and no navigation
            // happens.
            ContextUtils.showSnackbar(this.fragment.g0(), this.fragment.h0());
        }
        return gra.a;
    }
}
