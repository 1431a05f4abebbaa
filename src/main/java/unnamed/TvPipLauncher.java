/*
 * Handles a request from the TV screen to open the fullscreen player. It navigates the fragment's
 * nav controller with the given args and config, then marks the fragment ready.
 */
package unnamed;

import de.syvorix.mobile.ui.player.util.HeuteVideoConfig;
import de.syvorix.mobile.ui.tv.TvFragment;
import de.ralvarex.android.zappp2.pip.ZapppPipActivityArgs;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TvPipLauncher implements Function2<HeuteVideoConfig, ZapppPipActivityArgs, Unit> {
    public final TvFragment fragment;

    public TvPipLauncher(TvFragment tvFragment) {
        this.fragment = tvFragment;
    }

    @Override // unnamed.Function2
    public final Unit invoke(HeuteVideoConfig config, ZapppPipActivityArgs args) {
        config.getClass();
        args.getClass();
        TvFragment fragment = this.fragment;
        NavHostFragment.findNavController(fragment).navigate(new ActionNavigationTvToNavigationPlayerFullscreenArgs(args, config));
        // The flag is set only after navigate returns, so a navigation that throws leaves it
        // unchanged.
        fragment.isReady = true;
        return Unit.INSTANCE;
    }
}
