/*
 * Row of a label and a radio button, inflated from a layout, that shows whether a topic is
 * followed. Clicks on the whole row go to a FollowTopicClickListener built from this view and the
 * caller's callback. setFollowing only updates what is displayed.
 */
package de.syvorix.mobile.ui.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.syvorix.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.FollowTopicClickListener;

public final class FollowTopicView extends ConstraintLayout {
    public final TextView label;

    public final RadioButton radioButton;

    public FollowTopicView(Context context) {
        super(context, null);
        // Inflates the layout's children straight into this ConstraintLayout.
        inflate(context, R.layout.follow_topic_view, (ViewGroup)this);
        View view = this.findViewById(R.id.label);
        // getClass() throws NullPointerException if the inflated layout lacks this id, so a
        // mismatched layout fails in the constructor.
        view.getClass();
        label = (TextView)view;
        view = this.findViewById(R.id.radio_button);
        view.getClass();
        radioButton = (RadioButton)view;
        this.setClickable(true);
        // The row itself takes clicks and focus, so a tap anywhere on it reaches the click
        // listener.
        this.setFocusable(true);
    }

    public final void setFollowing(boolean isFollowing) {
        // Picks one of two string resources for the label and checks the radio button to match.
        // The listener is not invoked.
        this.label.setText(isFollowing ? 2132017676 : 2132017675);
        this.radioButton.setChecked(isFollowing);
    }

    public final void setOnFollowChangeListener(@NonNull Function1<? super Boolean, Unit> listener) {
        listener.getClass();
        // Each call replaces the row's click listener. The callback is passed on together with
        // this view.
        this.setOnClickListener(new FollowTopicClickListener(this, listener));
    }
}
