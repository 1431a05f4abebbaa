/*
 * Hosts a Compose-based handheld player inside a FrameLayout. The constructor inflates the layout
 * and reads styled XML attributes into fixed control, gesture and slider configs. bindVideo loads
 * a video into the given player and replaces the ComposeView content with a HandheldPlayer that
 * reads this view's Compose state holders. Because those holders are read during composition, the
 * public setters work before or after bindVideo, and changes appear on the next recomposition.
 * Interactions flow from the shared PlayerInteractions object through PlayerEventCollector to the
 * listeners stored here, while requestFocus sends RequestFocus in the other direction.
 */
package de.ralvarex.android.zappp2.ui.handheld

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import de.syvorix.common.model.remote.Video
import de.syvorix.mobile.ui.player.util.HeuteVideoConfig
import de.ralvarex.android.zappp2.R
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.ControlsConfig
import unnamed.FeatureFlagConfiguration
import unnamed.GestureConfig
import unnamed.HandheldPlayer
import unnamed.OverlayButtonConfig
import unnamed.PlayerControlsVisibility
import unnamed.PlayerInteractions
import unnamed.PlayerUiConfig
import unnamed.RequestFocus
import unnamed.SkipIntroConfig
import unnamed.SliderRange
import unnamed.ThemeConfiguration
import unnamed.TitleDisplay
import unnamed.VideoPlayer
import unnamed.defaultThemeConfiguration

/**
 * Handheld video player view.
 *
 * Play a video via bindVideo(); player interactions are forwarded to the registered listeners.
 */
class ZapppHandheldView : FrameLayout {
    private val playerAspectRatio: MutableFloatState = mutableFloatStateOf(1.7777778f)

    /**
     * The Int.MAX_VALUE default leaves the height effectively unbounded. bindVideo turns the value
     * into dp, so setMaxHeight(300) caps the player at 300.dp, not 300 pixels.
     */
    private val maxPlayerHeight: MutableIntState = mutableIntStateOf(Int.MAX_VALUE)

    /**
     * Assigned once in the constructor from the inflated layout; each bindVideo replaces its
     * content.
     */
    private val composeView: ComposeView
    /**
     * controlsConfig, gestureConfig and bottomSliderRange are plain values set only from XML
     * attributes in the constructor. Unlike the state holders below, they cannot change after
     * construction.
     */
    private val controlsConfig: ControlsConfig
    private val gestureConfig: GestureConfig
    private val bottomSliderRange: SliderRange

    /**
     * The listeners are plain fields, not Compose state. PlayerEventCollector reads them through
     * the public getters at each event.
     */
    private var onFullScreenClickListener: ((isFullscreen: Boolean) -> Unit)? = null
    private var onShareVideoClickListener: ((videoDuration: Long?) -> Unit)? = null
    private var onNextVideoClickListener: (() -> Unit)? = null
    private var onPipClickListener: (() -> Unit)? = null

    private val placeHolderImage: MutableState<String?> = mutableStateOf(null)
    private val titleDisplay: MutableState<TitleDisplay?> = mutableStateOf(null)
    private val nextVideoAvailable: MutableState<Boolean> = mutableStateOf(false)
    private val showDebugOverlay: MutableState<Boolean> = mutableStateOf(false)
    private val showOverlayButton: MutableState<Boolean> = mutableStateOf(false)
    private val skipIntroConfig: MutableState<SkipIntroConfig?> = mutableStateOf(null)

    private val playerControlsVisibility: MutableState<PlayerControlsVisibility> =
        mutableStateOf(PlayerControlsVisibility.AUTO_HIDE)
    /**
     * A single instance lives as long as the view and is handed to every HandheldPlayer that
     * bindVideo composes. Events sent to it, such as RequestFocus, therefore reach whichever
     * content is current.
     */
    private val interactions: PlayerInteractions = PlayerInteractions()

    /**
     * This is a StateFlow, not Compose state. PlayerEventCollector sets it on FullscreenEntered
     * and FullscreenExited and passes its value to the fullscreen click listener. It is separate
     * from isInFullscreen, which the XML attribute and setIsInFullscreen control and which
     * HandheldPlayer receives.
     */
    val fullscreenState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val featureFlagConfiguration: MutableState<FeatureFlagConfiguration> =
        mutableStateOf(FeatureFlagConfiguration(0))
    private val themeConfiguration: MutableState<ThemeConfiguration?> = mutableStateOf(null)
    private val isInFullscreen: MutableState<Boolean> = mutableStateOf(false)
    private val useBottomEdgeSlider: MutableState<Boolean> = mutableStateOf(false)
    private val hasPipSupport: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Holds the player from the most recent bindVideo; it is null until the first bind.
     */
    var controller: VideoPlayer? = null
    private val showShareButton: MutableState<Boolean> = mutableStateOf(false)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, 0) {
        // Inflating with this as root attaches the layout to this FrameLayout and returns it, so
        // the lookup searches the children just added.
        composeView = View.inflate(context, R.layout.view_zappp_handheld, this)
            .findViewById<ComposeView>(R.id.composeView)

        // DEFAULT_FLAGS is passed as both default style attribute and default style resource, so
        // no default style is applied.
        val a: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ZapppVideoView,
            DEFAULT_FLAGS,
            DEFAULT_FLAGS
        )
        val useBottomEdgeSlider = a.getBoolean(9, false)
        controlsConfig = ControlsConfig(
            a.getBoolean(7, true),
            a.getBoolean(8, false),
            a.getBoolean(0, false)
        )
        gestureConfig = GestureConfig(
            a.getBoolean(3, false),
            a.getBoolean(5, false),
            a.getBoolean(4, false),
            a.getBoolean(2, false)
        )
        isInFullscreen.value = a.getBoolean(1, false)

        // -1 marks an unset attribute, which falls back to 0.5
        val bottomSliderEnd = a.getFloat(6, -1.0f)
        // For example, leaving the attribute unset gives SliderRange(0.0, 0.5), and 0.8 in XML
        // gives SliderRange(0.0, 0.8). An explicit -1.0 is treated the same as unset.
        bottomSliderRange = SliderRange(
            0.0f,
            if (bottomSliderEnd == -1.0f) 0.5f else bottomSliderEnd
        )

        // Recycled only after every attribute has been read; the TypedArray must not be used
        // afterwards.
        a.recycle()

        // The state already defaults to false, so only a true attribute needs applying.
        if (useBottomEdgeSlider) {
            setBottomEdgeSliderUsage(true)
        }
    }

    private fun getMaxPlayerHeight(): Int {
        return this.maxPlayerHeight.intValue
    }

    private fun setMaxPlayerHeight(value: Int) {
        this.maxPlayerHeight.intValue = value
    }

    private fun getPlayerAspectRatio(): Float {
        return this.playerAspectRatio.floatValue
    }

    private fun setPlayerAspectRatio(value: Float) {
        this.playerAspectRatio.floatValue = value
    }

    private fun getShowDebugOverlay(): Boolean {
        return this.showDebugOverlay.value
    }

    private fun setShowDebugOverlay(value: Boolean) {
        this.showDebugOverlay.value = value
    }

    private fun getShowOverlayButton(): Boolean {
        return this.showOverlayButton.value
    }

    private fun setShowOverlayButton(value: Boolean) {
        this.showOverlayButton.value = value
    }

    private fun getSkipIntroConfig(): SkipIntroConfig? {
        return this.skipIntroConfig.value
    }

    private fun setSkipIntroConfig(value: SkipIntroConfig?) {
        this.skipIntroConfig.value = value
    }

    private fun getPlayerControlsVisibility(): PlayerControlsVisibility {
        return this.playerControlsVisibility.value
    }

    private fun setPlayerControlsVisibility(value: PlayerControlsVisibility) {
        this.playerControlsVisibility.value = value
    }

    private fun getUseBottomEdgeSlider(): Boolean {
        return this.useBottomEdgeSlider.value
    }

    private fun setUseBottomEdgeSlider(value: Boolean) {
        this.useBottomEdgeSlider.value = value
    }

    private fun getHasPipSupport(): Boolean {
        return this.hasPipSupport.value
    }

    private fun setHasPipSupport(value: Boolean) {
        this.hasPipSupport.value = value
    }

    private fun getShowShareButton(): Boolean {
        return this.showShareButton.value
    }

    private fun setShowShareButton(value: Boolean) {
        this.showShareButton.value = value
    }

    private fun getNextVideoAvailable(): Boolean {
        return this.nextVideoAvailable.value
    }

    private fun setNextVideoAvailable(value: Boolean) {
        this.nextVideoAvailable.value = value
    }

    /**
     * Collects the player interactions while the composition is active.
     */
    @Composable
    fun PlayerInteractionsCollector() {
        // The Unit key starts collection once when this composable enters the composition and
        // cancels it when the composition is disposed. Each bindVideo therefore ends the previous
        // collector and starts a new one on the same interactions.
        LaunchedEffect(Unit) {
            interactions.events.collect(PlayerEventCollector(this@ZapppHandheldView))
        }
    }

    /**
     * Binds the given video to this view and sets up the player content.
     */
    fun bindVideo(player: VideoPlayer, video: Video, config: HeuteVideoConfig?) {
        // The player is loaded before it is stored as controller and before the content is
        // rebuilt.
        player.load(video, config)
        controller = player

        // Disposing first tears down the previous HandheldPlayer and its collector before the new
        // content is set.
        composeView.disposeComposition()
        composeView.setContent {
            PlayerInteractionsCollector()
            // The arguments read state holders inside the content lambda, so later setter calls
            // recompose the player with the new values. A null theme configuration falls back to
            // defaultThemeConfiguration() on each composition.
            HandheldPlayer(
                player,
                video,
                titleDisplay.value,
                getSkipIntroConfig(),
                getNextVideoAvailable(),
                placeHolderImage.value,
                isInFullscreen.value,
                getHasPipSupport(),
                PlayerUiConfig(gestureConfig, controlsConfig, getUseBottomEdgeSlider(), bottomSliderRange),
                Modifier.heightIn(max = getMaxPlayerHeight().dp),
                interactions,
                getFeatureFlagConfiguration(),
                getThemeConfiguration() ?: defaultThemeConfiguration(),
                getPlayerControlsVisibility(),
                getShowShareButton(),
                getShowDebugOverlay(),
                getShowOverlayButton(),
                getPlayerAspectRatio()
            )
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Returning false means neither this view nor its children handle the touch, so with NEVER
        // the ComposeView gets no touch input. Every other visibility mode dispatches normally.
        return if (getPlayerControlsVisibility() == PlayerControlsVisibility.NEVER) {
            // touches are not dispatched while the player controls are disabled
            false
        } else {
            super.dispatchTouchEvent(ev)
        }
    }

    fun getFeatureFlagConfiguration(): FeatureFlagConfiguration {
        return this.featureFlagConfiguration.value
    }

    fun setFeatureFlagConfiguration(ff: FeatureFlagConfiguration) {

        this.featureFlagConfiguration.value = ff
    }

    fun getOnFullScreenClickListener(): ((isFullscreen: Boolean) -> Unit)? {
        return onFullScreenClickListener
    }

    fun getOnShareVideoClickListener(): ((videoDuration: Long?) -> Unit)? {
        return onShareVideoClickListener
    }

    fun getOnNextVideoClickListener(): (() -> Unit)? {
        return onNextVideoClickListener
    }

    fun getOnPipClickListener(): (() -> Unit)? {
        return onPipClickListener
    }

    fun getOverlayButtonConfig(): OverlayButtonConfig? {
        return null
    }

    /**
     * Overlay button configuration is not supported; this is a no-op.
     */
    fun setOverlayButtonConfig(config: OverlayButtonConfig?) {
    }

    fun getThemeConfiguration(): ThemeConfiguration? {
        return this.themeConfiguration.value
    }

    /**
     * Sets the theme configuration. When null, the default theme configuration is used.
     *
     * @param themeConfiguration The new theme configuration to be set.
     */
    fun setThemeConfiguration(themeConfiguration: ThemeConfiguration?) {
        this.themeConfiguration.value = themeConfiguration
    }

    /**
     * Returns true for any direction and mode. RequestFocus is sent into the interactions only
     * outside touch mode, and FrameLayout's own requestFocus is not called.
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        if (!isInTouchMode) {
            interactions.send(RequestFocus)
        }

        return true
    }

    /**
     * Sets the visibility mode of the player controls.
     */
    fun setControlsVisibility(controls: PlayerControlsVisibility) {
        // Because this is Compose state, the change both recomposes the controls and takes effect
        // in dispatchTouchEvent on the next touch.
        setPlayerControlsVisibility(controls)
    }

    /**
     * Sets a fixed aspect ratio for this control.
     */
    fun setPlayerDimensionRatio(ratio: Float) {
        setPlayerAspectRatio(ratio)
    }

    /**
     * Configure the maximum height the player can have at runtime.
     */
    fun setMaxHeight(maxHeight: Int) {
        setMaxPlayerHeight(maxHeight)
    }

    fun setSkipIntroConfiguration(config: SkipIntroConfig?) {
        setSkipIntroConfig(config)
    }

    fun setNextVideoAvailability(isAvailable:Boolean) {
        setNextVideoAvailable(isAvailable)
    }

    fun setPlaceHolderImage(url:String?) {
        placeHolderImage.value=url;
    }

    fun setHasPictureInPictureSupport(hasSupport:Boolean) {
        setHasPipSupport(hasSupport)
    }

    fun setIsInFullscreen(isVisible:Boolean){
        // Changes only the flag passed to HandheldPlayer; fullscreenState is left as is.
        this.isInFullscreen.value=isVisible
    }

    fun setUseShareButton(useShareButton:Boolean) {
        setShowShareButton(useShareButton)
    }

    fun setDebugOverlayVisible(visible:Boolean) {
        setShowDebugOverlay(visible)
    }

    fun setShowOverlayButtonVisible(visible:Boolean) {
        setShowOverlayButton(visible)
    }

    fun setTitleDisplay(data:TitleDisplay?) {
        titleDisplay.value=data
    }



    fun setOnFullScreenClickListener(listener: ((isFullscreen: Boolean) -> Unit)?) {
        this.onFullScreenClickListener = listener
    }

    /**
     * PlayerEventCollector calls this listener with the ShareClick event's position.
     */
    fun setOnShareVideoClickListener(listener: ((videoDuration: Long?) -> Unit)?) {
        this.onShareVideoClickListener = listener
    }

    /**
     * Called only from the constructor, so the bottom edge slider setting comes solely from the
     * XML attribute.
     */
    private fun setBottomEdgeSliderUsage(useBottom: Boolean) {
        setUseBottomEdgeSlider(useBottom)
    }

    fun setOnNextVideoClickListener(listener: (() -> Unit)?) {
        this.onNextVideoClickListener = listener
    }

    fun setOnPipClickListener(listener: (() -> Unit)?) {
        this.onPipClickListener = listener
    }

    companion object {
        private const val DEFAULT_FLAGS = 0
    }
}
