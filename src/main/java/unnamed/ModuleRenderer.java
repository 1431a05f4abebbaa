/*
 * Composable body that renders an embedded player with the feature flag configuration provided as
 * a local value. The constructor captures every player setting. The two-argument invoke unboxes
 * the composer and change flags. The typed invoke then either skips the group or wraps the
 * settings in EmbeddedPlayerContent and provides the configuration around it.
 */
package unnamed;

public final class ModuleRenderer implements Function2 {
  public final ComposeKey modifier;

  public final PlayerManager playerManager;

  public final PlayerHolder2 playerHolder;

  public final FeatureFlagConfiguration configuration;

  public final DimensionValue heightDp;

  public final float aspectRatio;

  public final VideoId videoId;

  public final String loadState;

  public final AutoPlayMode autoPlay;

  public final boolean loop;

  public final boolean showControls;

  public final SkipIntroConfig skipIntroConfig;

  public final boolean showTitle;

  public final boolean showProgress;

  public final boolean showOverlay;

  public final boolean playbackOptions;

  public final ColorPalette colorScheme;

  /**
   * Parameter order differs from field order: configuration comes first, and showOverlay comes
   * last, after skipIntroConfig and colorScheme.
   */
  public ModuleRenderer(
      FeatureFlagConfiguration configuration,
      ComposeKey modifier,
      PlayerManager playerManager,
      PlayerHolder2 playerHolder,
      DimensionValue heightDp,
      float aspectRatio,
      VideoId videoId,
      String loadState,
      AutoPlayMode autoPlay,
      boolean loop,
      boolean showControls,
      boolean showTitle,
      boolean showProgress,
      boolean playbackOptions,
      SkipIntroConfig skipIntroConfig,
      ColorPalette colorScheme,
      boolean showOverlay) {
    super();
    this.configuration = configuration;
    this.modifier = modifier;
    this.playerManager = playerManager;
    this.playerHolder = playerHolder;
    this.heightDp = heightDp;
    this.aspectRatio = aspectRatio;
    this.videoId = videoId;
    this.loadState = loadState;
    this.autoPlay = autoPlay;
    this.loop = loop;
    this.showControls = showControls;
    this.showTitle = showTitle;
    this.showProgress = showProgress;
    this.playbackOptions = playbackOptions;
    this.skipIntroConfig = skipIntroConfig;
    this.colorScheme = colorScheme;
    this.showOverlay = showOverlay;
  }

  @Override
  public final Object invoke(Object $composer, Object p1) {
    invoke((ActionEvent) $composer, ((Integer)p1).intValue());
    return Unit.INSTANCE;
  }

  void invoke(
      final ActionEvent composer,
      final int $changed) {
    // shouldRender receives bit 0 of changed and whether its two low bits differ from 2. For
    // example, changed 2 passes 0 and false, while changed 3 passes 1 and true.
    if (composer.shouldRender($changed & 1, ($changed & 3) != 2)) {
      LocalValue value = ConfigurationLocals.local.provides(this.configuration);
      // Every captured setting except configuration goes into the content; configuration reaches
      // it only through the provided local.
      EmbeddedPlayerContent content = new EmbeddedPlayerContent(this.modifier, this.playerManager, this.playerHolder, this.heightDp, this.aspectRatio, this.videoId, this.loadState, this.autoPlay, this.loop, this.showControls, this.showTitle, this.showProgress, this.playbackOptions, this.skipIntroConfig, this.colorScheme, this.showOverlay);
      // The content lambda is created under a fixed key and passed to LocalValueProvider.provide
      // with the provided configuration and flags 56.
      LocalValueProvider.provide(value, ComposableLambdas.create(-881258608, content, composer), composer, 56);
    } else {
      composer.skipGroup();
    }
  }
}
