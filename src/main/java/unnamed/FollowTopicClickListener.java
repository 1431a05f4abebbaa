/*
 * Toggles the follow state of a FollowTopicView on each click and reports the new state to a
 * callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.view.View;

import de.syvorix.mobile.ui.common.FollowTopicView;

public final class FollowTopicClickListener implements View.OnClickListener {
    public final FollowTopicView topicView;
    public final Function1 onToggle;

    public FollowTopicClickListener(FollowTopicView topicView, Function1 onToggle) {
        this.topicView = topicView;
        this.onToggle = onToggle;
    }

    @Override
    public final void onClick(View view) {
        FollowTopicView topicView = this.topicView;
        // XOR with true negates the checked state: a checked button gives following false, an
        // unchecked one gives true.
        boolean following = topicView.radioButton.isChecked() ^ true;
        // The view is updated before the callback runs, so onToggle sees the view already in its
        // new state.
        topicView.setFollowing(following);
        Boolean value = following;
        this.onToggle.invoke(value);
    }
}
