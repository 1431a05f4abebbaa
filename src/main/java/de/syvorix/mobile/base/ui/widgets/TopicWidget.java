/*
 * Frame layout that shows one followed topic's name and routes taps on its item view to an
 * OnTopicClickListener. The mode methods swap the end icon on the title (cancel, updated marker or
 * none) and set the edit flag. That flag decides whether a tap reports a subscription click or an
 * open-topic click with the topic id and sharing URL. Every constructor runs init, because
 * setFollowedTopic and the mode methods depend on the views it looks up.
 */
package de.syvorix.mobile.base.ui.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import de.syvorix.mobile.base.R;
import de.syvorix.mobile.base.model.bookmarks.FollowedTopic;
import de.syvorix.mobile.base.ui.common.OnTopicClickListener;

public final class TopicWidget extends FrameLayout {
    /**
     * May be null, in which case taps do nothing.
     */
    private OnTopicClickListener onTopicClickListener;
    private FollowedTopic followedTopic;
    private View item;
    private TextView titleView;
    /**
     * Right margin applied to the title while no icon is shown; it is set to zero while an icon
     * occupies the end.
     */
    private int titleRightMargin;
    /**
     * Set only by the mode methods; decides which listener callback a tap triggers.
     */
    private boolean isInTopicEditMode;

    public final OnTopicClickListener getOnTopicClickListener() {
        return this.onTopicClickListener;
    }

    public final void setOnTopicClickListener(OnTopicClickListener value) {
        this.onTopicClickListener = value;
    }

    public final FollowedTopic getFollowedTopic() {
        return this.followedTopic;
    }

    /**
     * Passing null clears the title text; titleView must already be bound by init, otherwise an
     * uninitialized-property exception is thrown.
     */
    public final void setFollowedTopic(FollowedTopic value) {
        this.followedTopic = value;
        TextView titleView = this.titleView;
        if (titleView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleView");
        }
        titleView.setText(value != null ? value.getName() : null);
    }

    public TopicWidget(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        init(context);
    }

    public TopicWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull(context, "context");
        init(context);
    }

    public TopicWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        init(context);
    }

    private final void init(Context context) {
        // Attaching to this (true) puts the layout's views inside the widget, so the following
        // findViewById calls find them.
        LayoutInflater.from(context).inflate(R.layout.topic_widget, (ViewGroup) this, true);
        View findViewById = findViewById(R.id.topic_widget_item);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "findViewById(R.id.topic_widget_item)");
        this.item = findViewById;
        View findViewById2 = findViewById(R.id.topic_widget_title_tv);
        Intrinsics.checkExpressionValueIsNotNull(findViewById2, "findViewById(R.id.topic_widget_title_tv)");
        this.titleView = (TextView) findViewById2;
        View view = this.item;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                FollowedTopic topic = TopicWidget.this.getFollowedTopic();
                // Taps are ignored while no topic is set.
                if (topic != null) {
                    // in edit mode a click toggles the subscription instead of opening the topic
                    if (TopicWidget.this.isInTopicEditMode) {
                        OnTopicClickListener listener = TopicWidget.this.getOnTopicClickListener();
                        if (listener != null) {
                            listener.onTopicSubscriptionClicked(topic);
                        }
                    } else {
                        String sharingUrl = topic.getSharingUrl();
                        // Without a sharing URL the open callback is skipped, so such a topic
                        // cannot be opened from this widget.
                        if (sharingUrl != null) {
                            OnTopicClickListener listener = TopicWidget.this.getOnTopicClickListener();
                            if (listener != null) {
                                listener.onTopicClicked(topic.getId(), sharingUrl);
                            }
                        }
                    }
                }
            }
        });
        this.titleRightMargin = getResources().getDimensionPixelOffset(R.dimen.topic_bar_title_margin);
        // This is View.isInEditMode, which is true in a layout-editor preview and unrelated to the
        // topic edit flag; previews show the cancel icon.
        if (isInEditMode()) {
            showTopicEditMode();
        } else {
            hideModes();
        }
    }

    public final void showTopicEditMode() {
        showIcon(true, R.drawable.ic_cancel);
        this.isInTopicEditMode = true;
    }

    public final void showTopicUpdatedMode() {
        showIcon(true, R.drawable.ic_updated);
        this.isInTopicEditMode = false;
    }

    public final void hideModes() {
        showIcon(false, 0);
        this.isInTopicEditMode = false;
    }

    /**
     * Puts the drawable in the relative end slot, so it follows layout direction. The margin is
     * written straight into the title's existing layout params object: 0 while an icon is shown,
     * titleRightMargin otherwise.
     */
    private final void showIcon(boolean show, int iconRes) {
        TextView textView = this.titleView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleView");
        }
        // When show is false the resource id is never resolved, so the 0 passed by hideModes is
        // never looked up.
        Drawable drawable = show ? AppCompatResources.getDrawable(getContext(), iconRes) : null;
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable, (Drawable) null);
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        // Layout params that are not margin params leave the margin unchanged.
        ViewGroup.MarginLayoutParams it = !(layoutParams instanceof ViewGroup.MarginLayoutParams) ? null : (ViewGroup.MarginLayoutParams) layoutParams;
        if (it != null) {
            it.rightMargin = show ? 0 : this.titleRightMargin;
        }
    }
}
