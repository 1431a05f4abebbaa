/*
 * Tracks the player's audio focus as an integer state and turns focus changes from the
 * AudioManager into player commands and a volume multiplier. Focus callbacks arrive at
 * FocusChangeListener, which posts them to the given Handler, so handleFocusChange runs on that
 * handler's looper. handleFocusChange updates focusState through setFocusState and reports to the
 * player through notifyFocusChange. setFocusState is the only place that derives volumeMultiplier.
 * When the multiplier changes, it pushes the player's volume scaled by that multiplier to the
 * renderers. requestFocus never asks the system for focus: it resets any held focus state and
 * returns 1 or -1 based on its flag alone.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

public final class AudioFocusController {
    public final AudioManager audioManager;
    public final FocusChangeListener focusChangeHandler;
    public PlayerCore.Callbacks listener;
    /**
     * 0 means no focus is held; handleFocusChange sets 1 on gain, 2 on transient loss and 3 on a
     * loss that allows ducking.
     */
    public int focusState = 0;
    /**
     * 0.2 while focusState is 3, otherwise 1.0; only setFocusState writes it.
     */
    public float volumeMultiplier = 1.0f;

    public AudioFocusController(Context applicationContext, Handler eventHandler, PlayerCore.Callbacks callbacks) {
        // "audio" is the audio service name; getClass on the result throws a NullPointerException
        // at once if the service is absent.
        AudioManager manager = (AudioManager) applicationContext.getApplicationContext().getSystemService("audio");
        manager.getClass();
        this.audioManager = manager;
        this.listener = callbacks;
        this.focusChangeHandler = new FocusChangeListener(eventHandler);
    }

    /**
     * Abandons first, then answers from the flag: requestFocus(3, true) returns 1 and
     * requestFocus(3, false) returns -1, leaving focusState at 0 either way.
     */
    public int requestFocus(int streamType, boolean enable) {
        abandonFocus();
        if (enable) {
            return 1;
        }
        return -1;
    }

    /**
     * Does nothing while focusState is 0. Below SDK 26 it also releases focus for the listener
     * through AudioManager; from 26 on it only resets the local state. Setting state 0 brings a
     * ducked multiplier back to 1.0.
     */
    public void abandonFocus() {
        if (this.focusState != 0) {
            if (EmptyBytes.sdkInt < 26) {
                FocusChangeListener focusChangeListener = this.focusChangeHandler;
                this.audioManager.abandonAudioFocus(focusChangeListener);
            }
            setFocusState(0);
        }
    }

    /**
     * Command 1 is chosen when playback isn't wanted or focus was gained, otherwise 2. For
     * example, a transient loss (0) while playWhenReady is true yields command 2. Nothing is sent
     * without a listener.
     */
    public void notifyFocusChange(int state) {
        int playerCommand;
        PlayerCore.Callbacks callbacks = this.listener;
        if (callbacks != null) {
            PlayerCore player = callbacks.owner;
            boolean playWhenReady = player.getPlayWhenReady();
            if (!playWhenReady || state == 1) {
                playerCommand = 1;
            } else {
                playerCommand = 2;
            }
            player.applyPlayerCommand(state, playerCommand, playWhenReady);
        }
    }

    /**
     * On a full loss, the player is notified before abandonFocus resets the state to 0. A duckable
     * loss changes only the state, so playback continues at the reduced multiplier. Unknown codes
     * are ignored.
     */
    private void handleFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                setFocusState(1);
                notifyFocusChange(1);
                return;
            case AudioManager.AUDIOFOCUS_LOSS:
                notifyFocusChange(-1);
                abandonFocus();
                return;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                notifyFocusChange(0);
                setFocusState(2);
                return;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                setFocusState(3);
                return;
            default:
                return;
        }
    }

    /**
     * Acts only on a real change. Going from 3 to 2 moves the multiplier from 0.2 to 1.0 and
     * resends the volume; going from 1 to 2 keeps 1.0 and sends nothing.
     */
    public void setFocusState(int newFocusState) {
        if (this.focusState != newFocusState) {
            this.focusState = newFocusState;
            float newVolumeMultiplier = newFocusState == 3 ? 0.2f : 1.0f;
            if (this.volumeMultiplier != newVolumeMultiplier) {
                this.volumeMultiplier = newVolumeMultiplier;
                PlayerCore.Callbacks callbacks = this.listener;
                if (callbacks != null) {
                    PlayerCore player = callbacks.owner;
                    // The multiplier is read back through the player's audioFocus field, not
                    // through this method's local value.
                    player.sendRendererMessage(1, 2, player.volume * player.audioFocus.volumeMultiplier);
                }
            }
        }
    }

    /**
     * Receives system focus callbacks and forwards each one to the handler's thread.
     */
    public final class FocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
        public final AudioFocusController controller = AudioFocusController.this;
        public final Handler handler;

        public FocusChangeListener(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void onAudioFocusChange(final int focusChange) {
            // Posting runs handleFocusChange on the looper of the given handler rather than on the
            // thread delivering the callback.
            this.handler.post(new Runnable() {
                @Override
                public final void run() {
                    AudioFocusController.this.handleFocusChange(focusChange);
                }
            });
        }
    }

}
