package unnamed;

import de.syvorix.mobile.ui.settingsdetails.video.SettingsVideoAutoPlayFragment;

import java.util.Objects;

public final class VideoAutoPlayAction implements zq3 {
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
                var placeable = (androidx.compose.ui.layout.v) target;
                // Kind 0 places target at x 0, y 0 in the receiver's scope.
                androidx.compose.ui.layout.v.a.y((androidx.compose.ui.layout.v.a) receiver, placeable, 0, 0);
                return gra.a;
            }
            default -> {
                var f = (SettingsVideoAutoPlayFragment) target;
                var s = (AutoPlayOption) receiver;
                // A null option throws NullPointerException here, before anything is tracked or
                // stored.
                s.getClass();
                var name = f.A(s.getDisplayName());
                // Throws if f.A yields null for the display name.
                var action = new NewsAction.ChangeAutoPlay(Objects.requireNonNull(name));
                var info = new TrackingData(null, null, null, "autoplay", TrackingCategory.ACTION, TrackingEvent.SETTINGS_VIDEO_AUTOPLAY_SET, action, PlaceholderState.Ready.INSTANCE, null, 263);
                // The choice is tracked first, then stored in the view model, then shown as
                // checked.
                Tracker.track(info, null, TrackingScreen.VIDEO_SETTINGS, 10);
                ((AutoPlayViewModel) f.viewModelDelegate.getValue()).setAutoPlay(s);
                f.updateChecked(s);
                return gra.a;
            }
        }
    }
}
