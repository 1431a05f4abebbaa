/*
 * Resets track selection for track type 1 when clicked. If the player exists and reports command
 * 29 as available, it clears that type's overrides, re-enables the type, writes the "auto" label
 * string into slot 1 of the view's e array and dismisses k. Otherwise the click has no effect.
 */
package unnamed;

import android.view.View;

import com.pelrivo.breakingpush.R;

public final class AutoTrackClickListener implements View.OnClickListener {
    public final androidx.media3.ui.c.a adapter;

    public AutoTrackClickListener(androidx.media3.ui.c.a aVar) {
        this.adapter = aVar;
    }

    @Override
    public final void onClick(View view) {
        androidx.media3.ui.c controlView = this.adapter.this$0$;
        PlaybackPlayer player = controlView.j0;
        if (player != null && player.isCommandAvailable(29)) {
            TrackSelectionParams parameters = controlView.j0.getTrackSelectionParameters();
            PlaybackPlayer player2 = controlView.j0;
            int i = AudioUtil.sdkInt;
            // Both changes go into one built parameters object, so the player receives a single
            // update instead of two.
            TrackSelectionParams updated = parameters.buildUpon().clearOverridesOfType(1).setTrackTypeDisabled(1, false).build();
            player2.setTrackSelectionParameters(updated);
            androidx.media3.ui.c.g gVar = controlView.f;
            String string = controlView.getResources().getString(R.string.exo_track_selection_auto);
            gVar.e[1] = string;
            controlView.k.dismiss();
        }
    }
}
