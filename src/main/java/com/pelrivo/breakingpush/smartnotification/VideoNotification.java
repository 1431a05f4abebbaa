package com.pelrivo.breakingpush.smartnotification;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import com.pelrivo.breakingpush.BreakingPush;
import com.pelrivo.breakingpush.NotificationType;
import com.pelrivo.breakingpush.R;
import com.pelrivo.breakingpush.utils.ImageUtils;
import com.pelrivo.breakingpush.utils.PushLog;

import java.util.Map;

import unnamed.NullSafeStrings;

public class VideoNotification extends SmartNotification {
    private final String playerDeepLink;
    private final String imageURL;
    private final String videoURL;
    private final String title;

    public VideoNotification(Context context, int startId, Map<String, String> message) {
        super(context, startId, message);
        // These are read straight from the map, so a null map fails here. Title and message are
        // taken from the payload keys and override whatever the superclass set.
        title = message.get(NotificationConstants.DATA_KEY_TITLE);
        this.message = message.get(NotificationConstants.DATA_KEY_MESSAGE);
        imageURL = message.get(NotificationConstants.DATA_KEY_IMAGE_URL);
        videoURL = message.get(NotificationConstants.DATA_KEY_VIDEO_URL);
        playerDeepLink = "app://" + context.getApplicationContext().getPackageName() + "/videoplayer" + ".fullscreen";
    }

    @Override
    public NotificationType getType() {
        return NotificationType.VIDEO;
    }

        @Override
        public boolean hasDetails() {
            // Details count as present with an image URL or a button label, but getBigView checks
            // only showDetails and ignores this result.
            return NullSafeStrings.isNotEmpty(imageURL) || NullSafeStrings.isNotEmpty(btn1Text) || NullSafeStrings.isNotEmpty(btn2Text);
        }

        @Override
        public RemoteViews getSmallView() {
            // The small view is built once and then cached. The title is set even when null, while
            // the message is set only when non-empty.
            if(mSmallView == null) {
                mSmallView = new RemoteViews(context.getPackageName(), R.layout.video_notification_small);

                mSmallView.setTextViewText(R.id.video_notification_title, title);
                if(NullSafeStrings.isNotEmpty(message)) {
                    mSmallView.setTextViewText(R.id.video_notification_message, message);
                }

                if(showTime) {
                    mSmallView.setViewVisibility(R.id.notification_time, View.VISIBLE);
                    mSmallView.setTextViewText(R.id.notification_time, time);
                }  else {
                    mSmallView.setViewVisibility(R.id.notification_time, View.GONE);
                }

                // Three regions share one play intent; if none is available they keep no click
                // handler.
                PendingIntent playVideoPendingIntent = getPlayVideoPendingIntent();
                if(playVideoPendingIntent != null) {
                    mSmallView.setOnClickPendingIntent(R.id.video_notification_icon, playVideoPendingIntent);
                    mSmallView.setOnClickPendingIntent(R.id.textContent, playVideoPendingIntent);
                    mSmallView.setOnClickPendingIntent(R.id.video_notification_title_image, playVideoPendingIntent);
                }
            }
            return mSmallView;
        }

        @Override
        public RemoteViews getBigView() {
            // The thumbnail task starts whenever the big view is first built, whether or not
            // imageURL is set, and it bumps the running-task count before it starts.
            if(showDetails ) {
                if (mBigView == null) {
                    mBigView = new RemoteViews(context.getPackageName(), R.layout.video_notification_big);
                    mBigView.setTextViewText(R.id.video_notification_title, title);
                    // If the message is empty, the title view is hidden and the title is moved
                    // into the message slot, so the text is not shown twice.
                    if (NullSafeStrings.isNotEmpty(title)) {
                        mBigView.setTextViewText(R.id.notification_title, title);
                    } else {
                        mBigView.setViewVisibility(R.id.notification_title, View.GONE);
                    }

                    if (NullSafeStrings.isNullOrEmpty(message)) {
                        mBigView.setViewVisibility(R.id.notification_title, View.GONE);
                        mBigView.setTextViewText(R.id.notification_message, title);
                    } else {
                        mBigView.setTextViewText(R.id.notification_message, message);
                    }

                    increamentRunningTasks();
                    new putVideoThumbnailTask().execute();

                    PendingIntent playVideoPendingIntent = getPlayVideoPendingIntent();
                    if (playVideoPendingIntent != null) {
                        mBigView.setOnClickPendingIntent(R.id.video_play_icon, playVideoPendingIntent);
                        mBigView.setOnClickPendingIntent(R.id.video_notification_big_image, playVideoPendingIntent);
                    }

                    if (showTime) {
                        mBigView.setViewVisibility(R.id.notification_time, View.VISIBLE);
                        mBigView.setTextViewText(R.id.notification_time, time);
                    } else {
                        mBigView.setViewVisibility(R.id.notification_time, View.GONE);
                    }

                    if (NullSafeStrings.isNotEmpty(btn1Text) && NullSafeStrings.isNotEmpty(btn1Ref)) {
                        mBigView.setTextViewText(R.id.notification_button_one, btn1Text);
                        PendingIntent pendingIntent = getPendingIntentForButtonRef(btn1Ref);
                        mBigView.setOnClickPendingIntent(R.id.notification_button_one, pendingIntent);
                    } else {
                        mBigView.setViewVisibility(R.id.notification_button_one, View.GONE);
                    }

                    if (NullSafeStrings.isNotEmpty(btn2Text) && NullSafeStrings.isNotEmpty(btn2Ref)) {
                        mBigView.setTextViewText(R.id.notification_button_two, btn2Text);
                        PendingIntent pendingIntent = getPendingIntentForButtonRef(btn2Ref);
                        mBigView.setOnClickPendingIntent(R.id.notification_button_two, pendingIntent);
                    } else {
                        mBigView.setViewVisibility(R.id.notification_button_two, View.GONE);
                    }
                }
                return mBigView;
            }
            return null;
        }


    /**
     * Only PLAY_VIDEO with non-empty data is handled here; every other event goes to the
     * superclass. The data is parsed as the URI to view, which the broadcast path fills with
     * playerDeepLink.
     */
    @Override
    public void performAction(NotificationEventInternal notificationEvent, String data) {
        if(notificationEvent == NotificationEventInternal.PLAY_VIDEO && NullSafeStrings.isNotEmpty(data)) {
            try {
                Intent videoIntent = new Intent(Intent.ACTION_VIEW);
                videoIntent.setData(Uri.parse(data));
                videoIntent.putExtra(BreakingPush.EXTRA_KEY_TITLE, title);
                videoIntent.putExtra(BreakingPush.EXTRA_KEY_MESSAGE, message);
                videoIntent.putExtra("videoURL", videoURL);
                videoIntent.putExtra("payload", getPayloadData());
                // NEW_TASK is needed because the activity is started from a non-activity context.
                videoIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(videoIntent);

                //remove notification when play video press.
                SmartNotificationManager.getInstance(context).remove(context, notificationId);
            } catch (ActivityNotFoundException e) {
                // If no activity handles the URI, the stack trace is printed and the notification
                // is left in place, because the removal above is skipped.
                e.printStackTrace();
            }
        } else {
            super.performAction(notificationEvent, data);
        }
    }

    /**
     * Resolving the deep link first avoids a PendingIntent that would fail on tap. A null result
     * tells callers to leave the play regions unwired.
     */
    private PendingIntent getPlayVideoPendingIntent() {
        // check if there is a matching activity in the app for the playerDeepLink
        Intent checkDeeplinkIntent = new Intent(Intent.ACTION_VIEW);
        checkDeeplinkIntent.setData(Uri.parse(playerDeepLink));
        boolean result = checkDeeplinkIntent.resolveActivity(context.getPackageManager()) != null;
        if(!result) {
            PushLog.w(TAG, "No Activity resolves to DeepLink ::" + checkDeeplinkIntent + " Launching Content Intent instead!");
            return null;
        }

        // Apps targeting Android 12 or higher on such devices may not start activities from a
        // broadcast receiver after a notification tap, so the player activity is opened directly.
        // The title, message, video URL, push id and payload go in as extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && BreakingPush.getInstance().getAppTargetSdk() >= 31) {
            Intent playVideoIntent = new Intent(Intent.ACTION_VIEW);
            playVideoIntent.setData(Uri.parse(playerDeepLink));
            playVideoIntent.putExtra(BreakingPush.EXTRA_KEY_PUSH_ID, serverID);
            playVideoIntent.putExtra(BreakingPush.EXTRA_KEY_TITLE, title);
            playVideoIntent.putExtra(BreakingPush.EXTRA_KEY_MESSAGE, message);
            playVideoIntent.putExtra("videoURL", videoURL);
            playVideoIntent.putExtra("payload", getPayloadData());
            playVideoIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent pendingIntent =  PendingIntent.getActivity(context,
                    getRandomRequestCode(), playVideoIntent, pendingIntentFlags);
            if(pendingIntent == null) {
                PushLog.w(TAG, "No PlayVideo Intent available, open Content Intent instead!");
            }
            return pendingIntent;
        } else {
            //play video using broadcast receiver.
            Intent playIntent = new Intent(context, SmartNotificationActionReceiver.class);
            // On older paths the tap goes to the receiver as a broadcast. The action carries the
            // notification id to keep the PendingIntent unique, and the deep link travels as
            // action_data.
            playIntent.setAction("PLAY_VIDEO." + notificationId);
            playIntent.putExtra("id", notificationId);
            playIntent.putExtra("action_data", playerDeepLink);
            return PendingIntent.getBroadcast(context, getRandomRequestCode(), playIntent, pendingIntentFlags);
        }
    }

    /* Putting image async */
    public class putVideoThumbnailTask extends AsyncTask<String, Void, Bitmap> {
        /**
         * The private constructor means only code in this file creates the task, from getBigView.
         */
        private putVideoThumbnailTask() {}

        @Override
        public Bitmap doInBackground(String... params) {
            // Runs off the main thread; the result may be null if the fetch fails, and it is still
            // set on the view.
            return ImageUtils.fetchNotificationImage(getImageURL(VideoNotification.this));

        }
        @Override
        public void onPostExecute(Bitmap bitmap) {
            // The count is decremented before the null check, so every task that was incremented
            // is balanced even when there is no big view.
            decreamentRunningTasks();
            // Posting again through the manager is required because RemoteViews changes only show
            // once the notification is re-issued.
            if (mBigView != null) {
                mBigView.setImageViewBitmap(R.id.video_notification_big_image,  bitmap);
                SmartNotificationManager smartNotificationManager = SmartNotificationManager.getInstance(context);
                smartNotificationManager.notify(context, VideoNotification.this);
            }
        }
    }

    /**
     * Static accessor that the inner task uses to read the private image URL of its outer
     * notification.
     */
    public static String getImageURL(VideoNotification videoNotification) {
        return videoNotification.imageURL;
    }
}
