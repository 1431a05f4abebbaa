/*
 * Composes an embedded video player inside one layout node. It emits the node with the given
 * modifier and collects three flows for one holder of playerManager into state: the player, its
 * title and its playback status. The player view comes from ViewFactory, whose update step is a
 * Function1Impl bound to the player state. The title state chooses between the controls and a
 * title highlight. The status state picks the cache policy and decides whether the status view
 * appears. A debug panel can be stacked on top.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class EmbeddedPlayerContent implements Function2 {
    public final Modifier2 modifier;
    public final CachePolicy cachePolicy;
    public final SkipIntroConfig playbackOptions;
    public final ColorScheme colorScheme;
    public final String videoId;
    public final LoadState loadState;
    public final boolean autoPlay;
    public final boolean loop;
    public final boolean showControls;
    public final boolean showTitle;
    public final boolean showProgress;
    public final boolean showOverlay;
    /**
     * Picks which player of viewModel every flow read in invoke belongs to, and also serves as a
     * change key for the title flow.
     */
    public final PlayerHolder2 itemKey;
    public final PlayerManager viewModel;
    public final float heightDp;
    public final LayoutConfig layoutConfig;

    public EmbeddedPlayerContent(Modifier2 modifier, PlayerManager playerManager, PlayerHolder2 playerHolder2, LayoutConfig layoutConfig, float heightDp, CachePolicy cachePolicy, String videoId, LoadState loadState, boolean autoPlay, boolean loop, boolean showControls, boolean showTitle, boolean showProgress, SkipIntroConfig skipIntroConfig, ColorScheme colorScheme, boolean showOverlay) {
        this.modifier = modifier;
        this.viewModel = playerManager;
        this.itemKey = playerHolder2;
        this.layoutConfig = layoutConfig;
        this.heightDp = heightDp;
        this.cachePolicy = cachePolicy;
        this.videoId = videoId;
        this.loadState = loadState;
        this.autoPlay = autoPlay;
        this.loop = loop;
        this.showControls = showControls;
        this.showTitle = showTitle;
        this.showProgress = showProgress;
        this.playbackOptions = skipIntroConfig;
        this.colorScheme = colorScheme;
        this.showOverlay = showOverlay;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // When this check on the changed flags fails, the whole body is passed over and only the
        // else branch runs.
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            MeasurePolicy measurePolicy = ComposerThemeHelper.d(Alignment.Companion.a, false);
            long compositeKey = composer.y();
            // Folds the 64-bit composite key into an int by XORing its high half onto its low
            // half. A key of 0x0000000100000002 becomes 0x0000000100000003, which casts to 3.
            int hash = (int) (compositeKey ^ compositeKey >>> 32);
            CompositionLocalMap localMap = composer.B();
            Modifier2 materializedModifier = ComposedModifierKt.c(composer, this.modifier);
            NodeFactories.ComposableFactory composableFactory = ComposeNode.Companion.Constructor;
            if (composer.v() == null) {
                ComposerKt.b();
                throw null;
            }
            composer.t();
            if (composer.n()) {
                composer.m(composableFactory);
            } else {
                composer.C();
            }
            ResourceUtilsKt.c(composer, ComposeNode.Companion.SetMeasurePolicy, measurePolicy);
            ResourceUtilsKt.c(composer, ComposeNode.Companion.SetResolvedCompositionLocals, localMap);
            ComposeNode.Companion.SetBlock setHash = ComposeNode.Companion.SetCompositeKeyHash;
            // The hash is written only when composer.n() is true or the value read back differs
            // from hash, so an unchanged hash is not written again.
            if (composer.n() || !Intrinsics.b(composer.g(), hash)) {
                CompositeKeyHash.setCompositeKeyHash(hash, composer, hash, setHash);
            }
            ResourceUtilsKt.c(composer, ComposeNode.Companion.SetModifier, materializedModifier);
            PlayerManager playerManager = this.viewModel;
            PlayerHolder2 playerHolder2 = this.itemKey;
            // playerState feeds PlayerLifecycle.Observe, the view update function, PlayerControls
            // and DisplayDebugPanel.
            State playerState = SeekMapKt.a(playerManager.playerFlow(playerHolder2), null, composer, 48);
            PlayerLifecycle.Observe((PlayerHandle) playerState.getValue(), composer, 0);
            // With layoutConfig.padBottom set, bottomPadding is a padding modifier that is
            // appended to the player, highlight, status and debug modifiers. Without it, the plain
            // Modifier2.Companion.a adds nothing.
            Modifier2 bottomPadding = this.layoutConfig.padBottom ? androidx.compose.foundation.layout.f.j(Modifier2.Companion.a, 0.0f, 0.0f, 0.0f, 18, 7) : Modifier2.Companion.a;
            BiasAlignment alignment = Alignment.Companion.e;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a_4;
            Modifier2 alignedModifier = boxScope.b(Modifier2.Companion.a, alignment).f(bottomPadding);
            // heightDp sizes the player view here and is also passed to PlayerControls as a Float.
            Modifier2 playerModifier = androidx.compose.foundation.layout.a.a(alignedModifier, this.heightDp);
            boolean managerChanged = composer.l(playerManager);
            Object factory = composer.g();
            // A new ViewFactory is made only when the check on playerManager reports a change or
            // the value read back is the Composer.Companion.a marker. Otherwise the earlier
            // factory is reused.
            if (managerChanged || factory == Composer.Companion.a) {
                factory = new ViewFactory(playerManager);
                composer.F(factory);
            }
            Function1 viewFactory = (Function1) factory;
            boolean stateChanged = composer.M(playerState);
            Object update = composer.g();
            // The update function follows the same rule, keyed on playerState, so a new state
            // object gets a new Function1Impl.
            if (stateChanged || update == Composer.Companion.a) {
                update = new Function1Impl(1, playerState);
                composer.F(update);
            }
            androidx.compose.ui.viewinterop.a.a(viewFactory, playerModifier, (Function1) update, composer, 0, 0);
            // The non-short-circuit | runs both change checks every time. The title flow is
            // rebuilt when either playerManager or playerHolder2 changed.
            boolean keysChanged = composer.M(playerManager) | composer.M(playerHolder2);
            Object titles = composer.g();
            if (keysChanged || titles == Composer.Companion.a) {
                Flow2 titleFlow = playerManager.titleFlow(playerHolder2);
                // The raw title flow is mapped through TitleMappingFlow and wrapped by
                // FlowUtilsKt.h before it is collected into titleState.
                titles = FlowUtilsKt.h(new TitleMappingFlow(titleFlow));
                composer.F(titles);
            }
            State2 titleState = SeekMapKt.a((Flow2) titles, null, composer, 48);
            PlayerConfigManager playerConfigManager = playerManager.configManager;
            Flow2 statusFlow = playerConfigManager.statusFlow(playerHolder2);
            StateTracker stateTracker = playerConfigManager.tracker();
            ConfigMapper configMapper = new ConfigMapper(3, null);
            // Status combines the config manager's statusFlow for this holder with its tracker
            // through ConfigMapper. The result is then wrapped with a PlayerHolder for itemKey and
            // passed through FlowUtilsKt.h before collection.
            State2 statusState = SeekMapKt.a(FlowUtilsKt.h(FlowUtilsKt.t(new CombinedFlow(statusFlow, stateTracker, configMapper), new PlayerHolder(playerHolder2, null))), null, composer, 48);
            // Controls are drawn only while there is no title data, and the highlight further down
            // only when there is, so the two never show together. Each branch, including the empty
            // one, issues its own group key paired with composer.E().
            if (((PlayerOverlay.TitleData) titleState.getValue()) == null) {
                composer.N(-548605803);
                PlaybackStatus playbackStatus = (PlaybackStatus) statusState.getValue();
                // A Done status forces CachePolicy.NEVER for the controls. Any other value,
                // including null, falls back to the configured cachePolicy.
                CachePolicy statusPolicy = playbackStatus instanceof PlaybackStatus.Done ? CachePolicy.NEVER : null;
                Modifier2 fillModifier = boxScope.d(Modifier2.Companion.a);
                CachePolicy policy = statusPolicy == null ? this.cachePolicy : statusPolicy;
                Float height = Float.valueOf(this.heightDp);
                PlayerControlsHighlightsKt.PlayerControls(playerManager, playerHolder2, this.videoId, height, this.loadState, this.autoPlay, this.loop, this.showControls, this.showTitle, this.showProgress, this.playbackOptions, this.layoutConfig, policy, playerState, fillModifier, this.colorScheme, composer, 512);
                composer.E();
            } else {
                composer.N(-547219080);
                composer.E();
            }
            PlayerOverlay.TitleData titleData = (PlayerOverlay.TitleData) titleState.getValue();
            if (titleData == null) {
                composer.N(-547182470);
                composer.E();
            } else {
                composer.N(-547182469);
                String text = titleData.text;
                // The highlight shows titleData.text and fills the box, with bottomPadding
                // appended.
                PlayerScreenshotWithPlayKt.PlayerHighlight(0, composer, boxScope.d(Modifier2.Companion.a).f(bottomPadding), text);
                composer.E();
            }
            PlaybackStatus currentStatus = (PlaybackStatus) statusState.getValue();
            PlaybackStatus.Done done = currentStatus instanceof PlaybackStatus.Done ? (PlaybackStatus.Done) currentStatus : null;
            // The status view appears only for a PlaybackStatus.Done whose showScreenshot is set.
            // A Done without it, or any other status, draws nothing.
            if (done == null || !done.showScreenshot) {
                composer.N(-546594120);
                composer.E();
            } else {
                composer.N(-546807462);
                PlayerScreenshotWithPlayKt.PlayerStatus(boxScope.d(Modifier2.Companion.a).f(bottomPadding), composer, 0);
                composer.E();
            }
            // The debug panel is shown only with showOverlay, and it reads the same playerState as
            // the player view.
            if (this.showOverlay) {
                composer.N(-546538568);
                WeakHashMap<View, WindowInsetsProvider> viewMap = WindowInsetsProvider.v;
                InsetsEntry navigationBars = WindowInsetsProvider.Companion.c(composer).g;
                InsetsEntry ime = WindowInsetsProvider.Companion.c(composer).b;
                InsetsPadding insetsPadding = InsetsKt.c(new InsetsPair(navigationBars, ime), composer);
                // Top padding comes from the combined insets when
                // layoutConfig.insetConfig.applyTopInset is set, and is 0 otherwise.
                Modifier2 topPadding = androidx.compose.foundation.layout.f.j(Modifier2.Companion.a, 0.0f, this.layoutConfig.insetConfig.applyTopInset ? insetsPadding.d() : 0.0f, 0.0f, 0.0f, 13);
                DisplayDebugPanel.Content(playerState, topPadding.f(bottomPadding), composer, 6);
                composer.E();
            } else {
                composer.N(-546046536);
                composer.E();
            }
            composer.L();
        } else {
            composer.x();
        }
        return Unit.a;
    }
}
