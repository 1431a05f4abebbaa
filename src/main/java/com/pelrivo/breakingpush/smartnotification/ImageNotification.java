/*
 * Builds the expanded RemoteViews for an image-style push notification from its payload map, then
 * fills in remote pictures in the background. getBigView creates the layout once and caches it in
 * mBigView, wiring title, message, time, an image button and up to two text buttons. Each click
 * target is sent as a broadcast to SmartNotificationActionReceiver. The big image slot starts
 * hidden or as a placeholder. When putArticleImageTask finishes, it writes the bitmap into the
 * cached view and asks SmartNotificationManager to post the notification again.
 */
package com.pelrivo.breakingpush.smartnotification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.widget.RemoteViews;

import com.pelrivo.breakingpush.ConfigurationManager;
import com.pelrivo.breakingpush.NotificationType;
import com.pelrivo.breakingpush.R;
import com.pelrivo.breakingpush.mediaplayer.NotificationPlayerNew;
import com.pelrivo.breakingpush.utils.ImageUtils;
import com.pelrivo.breakingpush.utils.PushLog;

import java.util.Map;

import unnamed.NullSafeStrings;

/**
 * Notification with an image element
 */
public class ImageNotification extends SmartNotification {

    private static final String TAG = ImageNotification.class.getSimpleName();

    /**
     * Read from the payload in the constructor; when it is null or empty, hasDetails depends only
     * on the button labels.
     */
    private String imageURL;
    /**
     * Name of a drawable shown in the big image slot until the downloaded bitmap arrives; it is
     * resolved by name at build time.
     */
    private String imagePlaceholderRes;

    /**
     * Constructor
     *
     * @param context        Application context
     * @param notificationId Id of the notification
     * @param data           payload data of the notification
     */
    public ImageNotification(Context context, int notificationId, Map<String, String> data) {
        super(context, notificationId, data);
        this.imageURL = data.get(NotificationConstants.DATA_KEY_IMAGE_URL);
        this.imagePlaceholderRes = ConfigurationManager.getImagePlaceholderResource();

        // The shared media player is initialised only when the payload carries a non-empty alert
        // sound value.
        if (data.containsKey(NotificationConstants.DATA_KEY_ALERT_SOUND) &&
                NullSafeStrings.isNotEmpty(data.get(NotificationConstants.DATA_KEY_ALERT_SOUND))) {
            NotificationPlayerNew.getInstance(context).init(context);
        }
    }

    /**
     * Get the image URL for this notification
     *
     * @param notification notification
     * @return URL
     */
    public static String getImageURL(ImageNotification notification) {
        // Static accessor that putArticleImageTask uses to read the URL of its enclosing
        // notification from the background thread.
        return notification.imageURL;
    }

    @Override
    public RemoteViews getBigView() {
        // No expanded view is built when details are switched off or there is nothing to show, for
        // example a payload with no image URL and no button text.
        if (!this.showDetails || !hasDetails()) {
            return null;
        }

        // The view is built once and then reused, including by the repost from
        // putArticleImageTask, so bitmaps set asynchronously stay on it.
        if (mBigView == null) {
            int imageNotificationLayoutId = R.layout.image_notification_big;

            if (NullSafeStrings.isNotEmpty(this.customBigViewLayout)) {
                PushLog.v(TAG, "Custom big view layout set : " + this.customBigViewLayout);
                // getIdentifier returns 0 when no layout of that name exists in the app package,
                // which is why the check below falls back to the default layout.
                imageNotificationLayoutId = context.getResources().getIdentifier(this.customBigViewLayout, "layout", context.getPackageName());

                if (imageNotificationLayoutId <= 0) {
                    PushLog.w(TAG, "Could not find big view custom layout. Using default layout for");
                    imageNotificationLayoutId = R.layout.image_notification_big;
                }
            }

            mBigView = new RemoteViews(context.getPackageName(), imageNotificationLayoutId);

            if (NullSafeStrings.isNotEmpty(this.iconURL)) {
                // Values beginning with "http" are loaded by a background task; anything else is
                // looked up as a drawable name, and an unknown name leaves the layout's own icon.
                if (this.iconURL.startsWith("http")) {
                    increamentRunningTasks();
                    new putIconTask().execute();
                } else {
                    int iconResource = context.getResources().getIdentifier(this.iconURL, "drawable", context.getPackageName());

                    if (iconResource > 0) {
                        mBigView.setImageViewResource(R.id.notification_icon, iconResource);
                    }
                }


            }

            if (NullSafeStrings.isNotEmpty(this.title)) {
                mBigView.setTextViewText(R.id.notification_title, title);
            } else {
                mBigView.setViewVisibility(R.id.notification_title, View.GONE);
            }

            mBigView.setTextViewText(R.id.notification_message, message);

            if (showTime) {
                mBigView.setViewVisibility(R.id.notification_time, View.VISIBLE);
                mBigView.setTextViewText(R.id.notification_time, time);
            } else {
                mBigView.setViewVisibility(R.id.notification_time, View.GONE);
            }


            if (showImageButton) {

                if (NullSafeStrings.isNotEmpty(imageButtonResource)) {
                    if (imageButtonResource.startsWith("http")) {
                        increamentRunningTasks();
                        new putImageButton().execute();
                    } else {
                        int iconResource = context.getResources().getIdentifier(imageButtonResource, "drawable", context.getPackageName());
                        if (iconResource > 0) {
                            mBigView.setImageViewResource(R.id.image_button, iconResource);
                        }
                    }
                }

                Intent imageButtonClick = new Intent(context, SmartNotificationActionReceiver.class);
                // Appending the id gives each notification its own action, for example
                // "IMAGE_BUTTON_CLICK.42" for id 42, so pending intents of different notifications
                // are not treated as the same intent.
                imageButtonClick.setAction(NotificationEventInternal.IMAGE_BUTTON_CLICK.name() + "." + notificationId);
                imageButtonClick.putExtra(SmartNotificationManager.EXTRA_ACTION_DATA, imageButtonData);
                imageButtonClick.putExtra(SmartNotificationManager.EXTRA_KEY_ID, notificationId);
                // A fresh request code per build keeps this pending intent from replacing one
                // created earlier with the same request code.
                PendingIntent imageButtonClickPendingIntent = PendingIntent.getBroadcast(context, getRandomRequestCode(), imageButtonClick, pendingIntentFlags);
                mBigView.setOnClickPendingIntent(R.id.image_button, imageButtonClickPendingIntent);
            } else {
                mBigView.setViewVisibility(R.id.image_button, View.GONE);
            }

            // A button appears only when both its label and its reference are non-empty; if either
            // is missing, the button is hidden.
            if (NullSafeStrings.isNotEmpty(btn1Text) && NullSafeStrings.isNotEmpty(btn1Ref)) {
                mBigView.setTextViewText(R.id.notification_button_one, btn1Text);
                PendingIntent buttonOnePendingIntent = getPendingIntentForButtonRef(btn1Ref);
                mBigView.setOnClickPendingIntent(R.id.notification_button_one, buttonOnePendingIntent);
            } else {
                mBigView.setViewVisibility(R.id.notification_button_one, View.GONE);
            }

            if (NullSafeStrings.isNotEmpty(btn2Text) && NullSafeStrings.isNotEmpty(btn2Ref)) {
                mBigView.setTextViewText(R.id.notification_button_two, btn2Text);
                PendingIntent buttonTwoPendingIntent = getPendingIntentForButtonRef(btn2Ref);
                mBigView.setOnClickPendingIntent(R.id.notification_button_two, buttonTwoPendingIntent);
            } else {
                mBigView.setViewVisibility(R.id.notification_button_two, View.GONE);
            }

            // The running-task count is raised before the fetch starts and lowered in the task's
            // onPostExecute.
            increamentRunningTasks();
            new putArticleImageTask().execute();
            // The image slot is hidden by default and shown below only if the placeholder name
            // resolves, so with no placeholder it stays gone until a bitmap arrives.
            mBigView.setViewVisibility(R.id.image_notification_big_image, View.GONE);

            if (NullSafeStrings.isNotEmpty(imagePlaceholderRes)) {
                int placeholderIconResource = context.getResources().getIdentifier(imagePlaceholderRes, "drawable", context.getPackageName());

                if (placeholderIconResource > 0) {
                    mBigView.setViewVisibility(R.id.image_notification_big_image, View.VISIBLE);
                    mBigView.setImageViewResource(R.id.image_notification_big_image, placeholderIconResource);
                }
            }

            // When enabled, tapping the toggle broadcasts HIDE_DETAILS tagged with this
            // notification's id.
            if (toggleDetails) {
                Intent toggleDetailsIntent = new Intent(context, SmartNotificationActionReceiver.class);
                toggleDetailsIntent.setAction(NotificationEventInternal.HIDE_DETAILS.name() + "." + notificationId);
                toggleDetailsIntent.putExtra(SmartNotificationManager.EXTRA_KEY_ID, notificationId);
                PendingIntent toggleDetailsPendingIntent = PendingIntent.getBroadcast(context, getRandomRequestCode(), toggleDetailsIntent, pendingIntentFlags);
                mBigView.setOnClickPendingIntent(R.id.notification_detail_toggle, toggleDetailsPendingIntent);
            } else {
                mBigView.setViewVisibility(R.id.notification_detail_toggle, View.GONE);
            }
        }

        return mBigView;
    }

    @Override
    public NotificationType getType() {
        return NotificationType.IMAGE;
    }

    @Override
    public boolean hasDetails() {
        // Any one of these is enough; for example, no image URL but a first button label gives
        // true.
        return NullSafeStrings.isNotEmpty(this.imageURL) ||
                NullSafeStrings.isNotEmpty(this.btn1Text) ||
                NullSafeStrings.isNotEmpty(this.btn2Text);
    }

    /**
     * Downloads the article image off the main thread and then refreshes the already posted
     * notification with it.
     */
    public class putArticleImageTask extends AsyncTask<String, Void, Bitmap> {
        private putArticleImageTask() {
        }

        @Override
        public Bitmap doInBackground(String... strings) {
            // A null result from the download leaves the image slot as it was, placeholder or
            // hidden.
            return ImageUtils.fetchNotificationImage(ImageNotification.getImageURL(ImageNotification.this));
        }

        @Override
        public void onPostExecute(Bitmap image) {
            // The count is lowered before the view checks, so it drops even when no view exists to
            // update.
            decreamentRunningTasks();

            if (mBigView != null) {
                if (image != null) {
                    mBigView.setViewVisibility(R.id.image_notification_big_image, View.VISIBLE);
                    mBigView.setImageViewBitmap(R.id.image_notification_big_image, image);
                }

                // The manager reposts only if it still tracks this notification id, so a
                // notification dismissed in the meantime is not shown again.
                SmartNotificationManager.getInstance(context).notify(context, ImageNotification.this);
            }
        }
    }
}
