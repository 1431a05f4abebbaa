/*
 * The three-argument composable body of the overlay audio player. It reads the current session
 * title and playback flags, then builds or reuses eight remembered callbacks and passes them all
 * to ComposeLayouts.ItemLayout. Each callback sits in a remembered slot and is rebuilt only when
 * an input it captures reports a change, or when the slot is still empty. The remember blocks must
 * keep the same order on every call, because each rememberedValue call reads the next slot in
 * sequence.
 */
package unnamed;

import android.content.Context;

import de.syvorix.mobile.ui.player.audio.overlay.OverlayAudioPlayerView;

/**
 * Composable content of the overlay audio player.
 */
public final class OverlayAudioContent implements Function3 {
    /**
     * Captured at construction; because each call checks it with composer.changed, a new value
     * rebuilds every callback that captures it.
     */
    public final boolean isPlaying;
    public final ObservableState playerState;
    public final ObservableState progressState;
    public final LazyState scope;
    public final OverlayActions actions;
    public final Context context;
    public final LazyState settingsState;
    public final OverlayAudioPlayerView playerView;
    public final ObservableState trackingState;

    public OverlayAudioContent(boolean isPlaying,
                               ObservableState playerState,
                               ObservableState progressState,
                               LazyState scope,
                               OverlayActions actions,
                               Context context,
                               LazyState settingsState,
                               OverlayAudioPlayerView playerView,
                               ObservableState trackingState) {
        this.isPlaying = isPlaying;
        this.playerState = playerState;
        this.progressState = progressState;
        this.scope = scope;
        this.actions = actions;
        this.context = context;
        this.settingsState = settingsState;
        this.playerView = playerView;
        this.trackingState = trackingState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        LazyState settingsState = this.settingsState;
        // A missing session or item gives a null title instead of failing.
        PlaybackSession value = (PlaybackSession) settingsState.getValue();
        MediaContent.Item item;
        String titleText;
        if (value != null && (item = value.item) != null) {
            titleText = item.title;
        } else {
            titleText = null;
        }
        boolean isPlaying = this.isPlaying;
        // True only when isPlaying is set and trackingState holds true. trackingState is not read
        // when isPlaying is false, and the unboxing throws if it holds null.
        boolean recordEffectEnabled = isPlaying && (Boolean) trackingState.getValue();
        ObservableState playerState = this.playerState;
        boolean observedPlayerState = composer.changed(playerState);
        Object playerStateEffect = composer.rememberedValue();
        Composer.Companion.EmptyMarker empty = Composer.Companion.Empty;
        // A changed key or an empty slot creates and stores a new DispatchAction; otherwise the
        // stored instance is reused, so ItemLayout receives the same function across
        // recompositions.
        if (observedPlayerState || playerStateEffect == empty) {
            playerStateEffect = new DispatchAction(1, playerState);
            composer.updateRememberedValue(playerStateEffect);
        }
        Function0 recordEffect = (Function0) playerStateEffect;
        ObservableState progressState = this.progressState;
        // The current duration's raw value is read once per composition and passed to ItemLayout
        // unchanged.
        long totalDuration = ((Duration) progressState.getValue()).value;
        // Non-short-circuit | makes every changed call run and consume its slot; with || an early
        // true would skip later calls.
        boolean changedSeekListener = composer.changed(progressState) | composer.changed(isPlaying);
        LazyState controller = this.scope;
        changedSeekListener = changedSeekListener | composer.changed(controller);
        OverlayActions actionsValue = this.actions;
        // Actions and context use changedInstance, which compares by reference, while the state
        // holders and flags use changed.
        changedSeekListener = changedSeekListener | composer.changedInstance(actionsValue);
        Object seekListener = composer.rememberedValue();
        if (changedSeekListener || seekListener == empty) {
            seekListener = new OverlayAudioSeekListener(isPlaying, actionsValue, progressState, controller);
            composer.updateRememberedValue(seekListener);
        }
        Function1 onSeek = (Function1) seekListener;
        boolean changedIsPlaying = composer.changed(isPlaying);
        Context contextValue = this.context;
        boolean changedSeekSettings = changedIsPlaying | composer.changedInstance(contextValue) | composer.changed(settingsState)
                | composer.changed(playerState) | composer.changed(progressState) | composer.changed(controller);
        Object seekSettings = composer.rememberedValue();
        if (changedSeekSettings || seekSettings == empty) {
            SeekSettingsAction seekSettingsAction = new SeekSettingsAction(isPlaying, contextValue, settingsState, playerState, progressState, controller);
            composer.updateRememberedValue(seekSettingsAction);
            seekSettings = seekSettingsAction;
        }
        Function0 seekSettingsEffect = (Function0) seekSettings;
        // The toggle captures only the controller, so only a different controller rebuilds it.
        boolean changedToggle = composer.changed(controller);
        Object toggle = composer.rememberedValue();
        if (changedToggle || toggle == empty) {
            toggle = new ToggleAction(3, controller);
            composer.updateRememberedValue(toggle);
        }
        Function0 toggleOverlayAction = (Function0) toggle;
        boolean changedController = composer.changed(controller);
        OverlayAudioPlayerView playerViewValue = this.playerView;
        boolean changedSync = changedController | composer.changedInstance(playerViewValue) | composer.changed(playerState)
                | composer.changed(progressState) | composer.changed(isPlaying) | composer.changedInstance(actionsValue);
        Object syncPositionAction = composer.rememberedValue();
        if (changedSync || syncPositionAction == empty) {
            syncPositionAction = new AudioPositionSyncAction(controller, actionsValue, playerState, progressState, playerViewValue, isPlaying);
            composer.updateRememberedValue(syncPositionAction);
        }
        Function0 syncPosition = (Function0) syncPositionAction;
        boolean changedSeek = composer.changed(controller) | composer.changedInstance(playerViewValue) | composer.changed(playerState)
                | composer.changed(isPlaying) | composer.changedInstance(actionsValue) | composer.changed(progressState);
        Object seekAction = composer.rememberedValue();
        if (changedSeek || seekAction == empty) {
            OverlaySeekAction overlaySeekAction = new OverlaySeekAction(controller, actionsValue, playerState, progressState, playerViewValue, isPlaying);
            composer.updateRememberedValue(overlaySeekAction);
            seekAction = overlaySeekAction;
        }
        Function0 seek = (Function0) seekAction;
        // The stop action captures only context and actions, so only those two inputs rebuild it.
        boolean changedStop = composer.changedInstance(contextValue) | composer.changedInstance(actionsValue);
        Object stopAction = composer.rememberedValue();
        if (changedStop || stopAction == empty) {
            stopAction = new StopAudioPlayerAction(contextValue, actionsValue);
            composer.updateRememberedValue(stopAction);
        }
        Function0 stop = (Function0) stopAction;
        // The settings action is rebuilt when the context instance or the settings state changes.
        boolean changedOpenSettings = composer.changedInstance(contextValue) | composer.changed(settingsState);
        Object openSettingsAction = composer.rememberedValue();
        if (changedOpenSettings || openSettingsAction == empty) {
            openSettingsAction = new OpenSettingsAction(contextValue, settingsState);
            composer.updateRememberedValue(openSettingsAction);
        }
        ComposeLayouts.ItemLayout(titleText, recordEffectEnabled, recordEffect, totalDuration, onSeek, seekSettingsEffect, toggleOverlayAction, syncPosition, seek, stop, (Function0) openSettingsAction, null, composer, 0);
        return Unit.INSTANCE;
    }
}
