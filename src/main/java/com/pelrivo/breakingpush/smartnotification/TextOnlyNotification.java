/*
 * Builds the expanded view of a text-only push from the payload fields inherited from
 * SmartNotification plus a long body text. getBigView inflates a layout once, fills in the title,
 * message, time, long text, image button and up to two action buttons, and wires click
 * PendingIntents to SmartNotificationActionReceiver. Later calls return the cached mBigView.
 * Remote icon and image-button art are loaded by async tasks, and each one is counted with
 * increamentRunningTasks before it starts. hasDetails decides whether an expanded view is offered
 * at all.
 */
package com.pelrivo.breakingpush.smartnotification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.RemoteViews;

import com.pelrivo.breakingpush.NotificationType;
import com.pelrivo.breakingpush.R;
import com.pelrivo.breakingpush.utils.PushLog;

import java.util.Map;

import unnamed.NullSafeStrings;

public class TextOnlyNotification extends SmartNotification {
    private static final String TAG = "TextOnlyNotification";
    /**
     * Long body text, which may hold HTML; null when the payload has no long-text key.
     */
    private String bigText;

    public TextOnlyNotification(Context context, int startId, Map<String, String> message) {
        super(context, startId, message);
        // This dereferences message directly, so the map must not be null here, unlike in
        // SystemNotification.
        bigText = message.get(NotificationConstants.DATA_KEY_TEXT_LONG);
    }

    @Override
    public NotificationType getType() {
        return NotificationType.TEXT;
    }

    @Override
    public boolean hasDetails() {
        // Details exist if there is long text or either button label, even when that button has no
        // ref. Such a button is later hidden, so the big view may then show only the title and
        // message.
        return NullSafeStrings.isNotEmpty(bigText) || NullSafeStrings.isNotEmpty(btn1Text) || NullSafeStrings.isNotEmpty(btn2Text);
    }

    @Override
    public RemoteViews getBigView() {
        // Returns null unless details are both enabled and present. The view is built only on the
        // first call; later calls return the same instance, so changes to fields after that are
        // not reflected.
        if(showDetails && hasDetails()) {
            if (mBigView == null) {
                int layoutID;
                // A custom layout name is resolved at runtime through getIdentifier. A missing
                // name returns 0, which falls back to the default text-only big layout instead of
                // inflating an invalid id.
                if(NullSafeStrings.isNotEmpty(customBigViewLayout)) {
                    PushLog.v(TAG, "Custom big view layout set : "+ customBigViewLayout);
                    //check if resource is located in local resources
                    layoutID = context.getResources().getIdentifier(customBigViewLayout, "layout", context.getPackageName());
                    if(layoutID <= 0) {
                        PushLog.w(TAG, "Could not find big view custom layout. Using default layout for");
                        layoutID = R.layout.text_only_notification_big;
                    }
                } else {
                    layoutID = R.layout.text_only_notification_big;
                }

                mBigView = new RemoteViews(context.getPackageName(), layoutID);

                // Values starting with "http" are downloaded asynchronously, and the task fills
                // the icon later. Any other value is treated as a drawable resource name in the
                // app package, and an unknown name leaves the layout's default icon.
                if(NullSafeStrings.isNotEmpty(iconURL)) {
                    if(iconURL.startsWith("http")) {
                        increamentRunningTasks();
                        new putIconTask().execute();
                    } else {
                        //check if resource is located in local resources
                        int resourceId = context.getResources().getIdentifier(iconURL, "drawable", context.getPackageName());
                        if(resourceId > 0) {
                            mBigView.setImageViewResource(R.id.notification_icon, resourceId);
                        }
                    }
                }

                // An empty title hides the title view entirely rather than leaving a blank line.
                // The message is set unconditionally.
                if(NullSafeStrings.isNotEmpty(title)) {
                    mBigView.setTextViewText(R.id.notification_title, title);
                }  else {
                    mBigView.setViewVisibility(R.id.notification_title, View.GONE);
                }

                mBigView.setTextViewText(R.id.notification_message, message);

                if(showTime) {
                    mBigView.setViewVisibility(R.id.notification_time, View.VISIBLE);
                    mBigView.setTextViewText(R.id.notification_time, time);
                }  else {
                    mBigView.setViewVisibility(R.id.notification_time, View.GONE);
                }

                // The click intent is attached even when no image resource is set, so the button
                // keeps its layout image and still sends a click.
                if(showImageButton) {
                    if(NullSafeStrings.isNotEmpty(imageButtonResource)) {
                        if(imageButtonResource.startsWith("http")) {
                            increamentRunningTasks();
                            new putImageButton().execute();
                        } else {
                            //check if resource is located in local resources
                            int resourceId = context.getResources().getIdentifier(imageButtonResource, "drawable", context.getPackageName());
                            if(resourceId > 0) {
                                mBigView.setImageViewResource(R.id.image_button, resourceId);
                            }
                        }
                    }
                    Intent imageButtonIntent = new Intent(context, SmartNotificationActionReceiver.class);
                    // Appending the notification id makes the action unique per notification;
                    // PendingIntent matching ignores extras. For example, id 7 gives
                    // "IMAGE_BUTTON_CLICK.7", so taps on different notifications do not overwrite
                    // each other's extras.
                    imageButtonIntent.setAction(NotificationEventInternal.IMAGE_BUTTON_CLICK.name() + "." + notificationId);
                    imageButtonIntent.putExtra("action_data", imageButtonData);
                    imageButtonIntent.putExtra("id", notificationId);
                    PendingIntent imageButtonPendingIntent = PendingIntent.getBroadcast(context, getRandomRequestCode(), imageButtonIntent, pendingIntentFlags);
                    mBigView.setOnClickPendingIntent(R.id.image_button, imageButtonPendingIntent);
                }  else {
                    mBigView.setViewVisibility(R.id.image_button, View.GONE);
                }

                // A null long text is replaced with an empty string before HTML parsing, so the
                // view is cleared instead of the parse failing.
                mBigView.setTextViewText(R.id.text_only_notification_big_text, Html.fromHtml(bigText != null ? bigText : ""));

                // A button is shown only when both its label and its ref are non-empty; otherwise
                // it is removed with GONE.
                if(NullSafeStrings.isNotEmpty(btn1Text) && NullSafeStrings.isNotEmpty(btn1Ref)) {
                    mBigView.setTextViewText(R.id.notification_button_one, btn1Text);
                    PendingIntent pendingIntent = getPendingIntentForButtonRef(btn1Ref);
                    mBigView.setOnClickPendingIntent(R.id.notification_button_one, pendingIntent);
                } else {
                    mBigView.setViewVisibility(R.id.notification_button_one, View.GONE);
                }

                if(NullSafeStrings.isNotEmpty(btn2Text) && NullSafeStrings.isNotEmpty(btn2Ref)) {
                    mBigView.setTextViewText(R.id.notification_button_two, btn2Text);
                    PendingIntent pendingIntent = getPendingIntentForButtonRef(btn2Ref);
                    mBigView.setOnClickPendingIntent(R.id.notification_button_two, pendingIntent);
                } else {
                    mBigView.setViewVisibility(R.id.notification_button_two, View.GONE);
                }


                // With toggling enabled, the toggle sends a HIDE_DETAILS broadcast carrying the
                // notification id, again made unique by the id suffix in the action.
                if(toggleDetails) {
                    mBigView.setViewVisibility(R.id.notification_detail_toggle, View.VISIBLE);
                    Intent hideDetailIntent = new Intent(context, SmartNotificationActionReceiver.class);
                    hideDetailIntent.setAction(NotificationEventInternal.HIDE_DETAILS.name() + "." + notificationId);
                    hideDetailIntent.putExtra("id", notificationId);
                    PendingIntent detailsPendingIntent = PendingIntent.getBroadcast(context, getRandomRequestCode(), hideDetailIntent, pendingIntentFlags);
                    mBigView.setOnClickPendingIntent(R.id.notification_detail_toggle, detailsPendingIntent);
                } else {
                    mBigView.setViewVisibility(R.id.notification_detail_toggle, View.GONE);
                }
            }
            return mBigView;
        }
        return null;
    }

}
