/*
 * Runs with a video config and picture-in-picture args on behalf of a TvFragment. If
 * ContextUtils.isPipSupported accepts the fragment's context, it navigates through the fragment's
 * NavController to destination 2131361901. The navigation carries arguments built from both values
 * and activity extras with flags 402653184. Otherwise it shows a snackbar on the fragment's view.
 */
package unnamed;

import de.syvorix.mobile.ui.player.util.HeuteVideoConfig;
import de.syvorix.mobile.ui.tv.TvFragment;
import de.ralvarex.android.zappp2.pip.ZapppPipActivityArgs;

import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PipLaunchHandler implements Function2<HeuteVideoConfig, ZapppPipActivityArgs, Unit> {
    public final TvFragment fragment;

    public PipLaunchHandler(TvFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(HeuteVideoConfig config, ZapppPipActivityArgs args) {
        // Rejects a null config or args with a NullPointerException before any navigation.
        config.getClass();
        args.getClass();
        // requireContext and requireView throw if the fragment is not attached, so this must run
        // while it is attached.
        if (ContextUtils.isPipSupported(this.fragment.requireContext())) {
            NavController findNavController = NavHostFragment.findNavController(this.fragment);
            ActionNavigationTvToNavigationPlayerFullscreenArgs optionsBuilder = new ActionNavigationTvToNavigationPlayerFullscreenArgs(args, config);
            ActivityNavigator.Extras navOptionsBuilder = new ActivityNavigator.Extras.Builder().addFlags(402653184).build();
            findNavController.getClass();
            findNavController.navigate(2131361901, optionsBuilder.getArguments(), null, navOptionsBuilder);
        } else {
            ContextUtils.showSnackbar(this.fragment.requireContext(), this.fragment.requireView());
        }
        return Unit.INSTANCE;
    }
}
