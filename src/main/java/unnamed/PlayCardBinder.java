/*
 * Binds a play card's label and play content: the text view shows the link title, and the compose
 * view shows PlayCardContent only for play actions that qualify.
 */
package unnamed;

import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import java.util.List;

public final class PlayCardBinder {
    public static void bind(PlayableItem action, Label link, TextView textView, ComposeView composeView, boolean playCardFlag, boolean reserveLabelSpace) {
        // getClass() forces an early NullPointerException if either view is null.
        textView.getClass();
        composeView.getClass();
        // With reserveLabelSpace, a missing or blank title hides the text with INVISIBLE (4) so
        // the view keeps its space; otherwise ViewBinder.bindText handles the title.
        if (reserveLabelSpace) {
            String str = null;
            if (link != null) {
                str = link.getTitle();
            }
            if (str != null && !StringHelpers.isBlank(str)) {
                textView.setVisibility(0);
                textView.setText(str);
            } else {
                textView.setVisibility(4);
                textView.setText(null);
            }
        } else {
            ViewBinder.bindText(textView, link != null ? link.getTitle() : null);
        }
        // Only PLAY and PLAY_VIDEO actions with a non-blank play label show the compose view. Any
        // other action, or a blank or missing play label, hides it with GONE.
        List playTypes = ListHelpers.listOf(new ActionType[]{ActionType.PLAY, ActionType.PLAY_VIDEO});
        ActionType actionType = action != null ? action.getActionType() : null;
        if (IterableHelpers.contains((Iterable) playTypes, actionType)) {
            if (action != null) {
                String playLabel = action.getPlayLabel();
                if (playLabel == null || StringHelpers.isBlank(playLabel)) {
                    // Clearing action makes the next check fail, so a blank play label falls
                    // through to GONE.
                    action = null;
                }
            }
            if (action != null) {
                composeView.setVisibility(0);
                PlayCardContent content = new PlayCardContent(playCardFlag, action);
                // The content captures playCardFlag and the action for the composable.
                composeView.setContent(new ComposableBlock(1938605640, true, content));
                return;
            }
        }
        composeView.setVisibility(8);
    }
}
