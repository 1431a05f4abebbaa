/*
 * A Function1 whose kind picks one of two actions. Kind 0 places the stored Placeable at (0, 0)
 * with z-index 0 in the receiving placement scope. Other kinds treat the receiver as the chosen
 * AutoPlayOption for a settings fragment.
 */
package unnamed;

import de.syvorix.mobile.ui.settingsdetails.video.SettingsVideoAutoPlayFragment;

import java.util.Objects;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VideoAutoPlayAction implements Function1 {
    public final int kind;
    public final Object target;

    public VideoAutoPlayAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (kind) {
            case 0 -> {
                var placeable = (Placeable) target;
                ((Placeable.PlacementScope) receiver).place(placeable, 0, 0, 0f);
                return Unit.INSTANCE;
            }
            default -> {
                var f = (SettingsVideoAutoPlayFragment) target;
                var s = (AutoPlayOption) receiver;
                // A null option throws here, before anything is tracked or changed.
                s.getClass();
                var name = f.getString(s.getDisplayName());
                // The resolved display name becomes the action's payload, so the tracked event
                // names the option as shown.
                var action = new NewsAction.ChangeAutoPlay(Objects.requireNonNull(name));
                var info = new TrackingEventParams(null, null, null, "autoplay", TrackingCategory.ACTION, TrackingEvent.SETTINGS_VIDEO_AUTOPLAY_SET, action, PlaceholderState.Ready.INSTANCE, null, 263);
                Tracker.track(info, null, TrackingRegistry.videoAutoPlay, 10);
                ((VideoSettingsViewModel) f.viewModelDelegate.getValue()).setAutoPlay(s);
                f.updateChecked(s);
                return Unit.INSTANCE;
            }
        }
    }
}
