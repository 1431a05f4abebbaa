/*
 * Builds a custom notification whose collapsed and expanded views start from text-only layouts and
 * gain an image once it downloads. The constructor fills both views at once and, when the payload
 * has an image URL, starts a fetch on a thread-pool AsyncTask posted through the main looper. A
 * failed fetch retries until retryCount reaches the limit. A successful one rebuilds the expanded
 * view on the image layout, puts the bitmap into both views and re-posts the notification. Static
 * helpers give the inner task access to the private URL, retry count and image methods.
 */
package com.pelrivo.breakingpush.smartnotification;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RemoteViews;

import com.pelrivo.breakingpush.NotificationType;
import com.pelrivo.breakingpush.R;
import com.pelrivo.breakingpush.utils.ImageUtils;
import com.pelrivo.breakingpush.utils.PushLog;

import java.util.Map;

import unnamed.NullSafeStrings;

public class CustomNotification extends SmartNotification {
    private static final String TAG = "CustomNotification";
    /**
     * With retryCount starting at 0, failures at counts 0 and 1 each trigger another fetch, and a
     * failure at count 2 stops, giving up to three attempts in all.
     */
    private static final int CUSTOM_NOTIF_MAX_IMAGE_RETRIES = 2;

    private final String imageURL;
    private final RemoteViews collapsedView;
    private RemoteViews expandedView;

    /**
     * -1 means no fetch was started because the payload had no image URL; the constructor sets it
     * to 0 before the first fetch.
     */
    private int retryCount = -1;

    public CustomNotification(Context context, int notificationID, Map<String, String> dataMap) {
        super(context, notificationID, dataMap);

        this.imageURL = dataMap.get(NotificationConstants.DATA_KEY_IMAGE_URL);

        // Inflate collapsed and expanded layouts
        collapsedView = new RemoteViews(context.getPackageName(), R.layout.custom_notification_small);
        // Starts on the layout without an image so the notification can show right away;
        // setExpandedViewLayoutWithImage swaps in the image layout later.
        expandedView = new RemoteViews(context.getPackageName(), R.layout.custom_notification_big_without_image);

        // Both views are filled in the constructor, before any image fetch, so getSmallView and
        // getBigView already return ready views.
        setCollapsedViewData();
        setExpandedViewData();

        if (NullSafeStrings.isNotEmpty(imageURL)) {
            retryCount = 0;
            fetchCustomNotificationImage();
        }
    }

    private void fetchCustomNotificationImage() {
        // Guards the retry path as well as the constructor, since refetchImage reaches this method
        // directly.
        if (NullSafeStrings.isNullOrEmpty(imageURL)) {
            return;
        }

        PushLog.v(TAG, "fetchCustomNotificationImage :: retryCount = " + retryCount);
        // The task is posted to the main looper so it is created and started on the main thread.
        // This matters because retries come from onPostExecute and the constructor may run on
        // another thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            PushLog.d(TAG, "fetchCustomNotificationImage :: execute AsyncTask");
            // The thread pool executor lets this fetch run at the same time as other AsyncTasks
            // instead of queuing behind them on the serial default executor.
            new NotificationImageTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        });
    }

    private void setCollapsedViewData() {
        PushLog.d(TAG, "setCollapsedViewData");
        // mSmallView always points at collapsedView, so the image added later reaches the same
        // object.
        mSmallView = collapsedView;
        mSmallView.setTextViewText(R.id.notification_title, this.title);
        if (NullSafeStrings.isNotEmpty(message)) {
            mSmallView.setTextViewText(R.id.notification_message, this.message);
        }
    }

    private void setExpandedViewData() {
        PushLog.d(TAG, "setExpandedViewData");
        mBigView = expandedView;
        mBigView.setTextViewText(R.id.notification_title, this.title);
        if (NullSafeStrings.isNotEmpty(message)) {
            mBigView.setTextViewText(R.id.notification_message, this.message);
        }

        // A button shows only when both its text and its reference are non-empty; otherwise it is
        // hidden.
        if (NullSafeStrings.isNotEmpty(btn1Text) && NullSafeStrings.isNotEmpty(btn1Ref)) {
            mBigView.setTextViewText(R.id.notification_button_one, btn1Text);
            final PendingIntent pIntent = getPendingIntentForButtonRef(btn1Ref);
            mBigView.setOnClickPendingIntent(R.id.notification_button_one, pIntent);
        } else {
            mBigView.setViewVisibility(R.id.notification_button_one, View.GONE);
        }

        if (NullSafeStrings.isNotEmpty(btn2Text) && NullSafeStrings.isNotEmpty(btn2Ref)) {
            mBigView.setTextViewText(R.id.notification_button_two, btn2Text);
            final PendingIntent pIntent = getPendingIntentForButtonRef(btn2Ref);
            mBigView.setOnClickPendingIntent(R.id.notification_button_two, pIntent);
        } else {
            mBigView.setViewVisibility(R.id.notification_button_two, View.GONE);
        }
    }

    /**
     * This and the helpers below give the inner NotificationImageTask access to private state and
     * methods.
     */
    public static String getImageURL(CustomNotification n) {
        return n.imageURL;
    }

    public static int getRetryCount(CustomNotification n) {
        return n.retryCount;
    }

    public static void setRetryCount(CustomNotification n, int count) {
        n.retryCount = count;
    }

    public static void refetchImage(CustomNotification n) {
        n.fetchCustomNotificationImage();
    }

    public static void showExpandedImage(CustomNotification n, Bitmap bitmap) {
        n.setExpandedViewLayoutWithImage(bitmap);
    }

    private void setExpandedViewLayoutWithImage(Bitmap bitmap) {
        PushLog.d(TAG, "setExpandedViewLayoutWithImage :: " + bitmap);
        if (bitmap == null) return;

        // A RemoteViews layout cannot be changed after creation, so a new view on the image layout
        // is made and setExpandedViewData fills in its text and buttons again.
        expandedView = new RemoteViews(context.getPackageName(), R.layout.custom_notification_big);
        setExpandedViewData();

        if (mBigView != null) {
            mBigView.setImageViewBitmap(R.id.notification_image, bitmap);
            mBigView.setViewVisibility(R.id.notification_image, View.VISIBLE);
        }

        // Pushes the rebuilt expanded view to the posted notification, before onPostExecute
        // updates the collapsed view and re-posts.
        this.updateNotificationBigContentView();
    }

    @Override
    public RemoteViews getBigView() {
        PushLog.d(TAG, "getBigView");
        // Rebuilds from the current expandedView, which may already be the image layout.
        if (this.mBigView == null) {
            setExpandedViewData();
        }
        return mBigView;
    }

    @Override
    public RemoteViews getSmallView() {
        PushLog.d(TAG, "getSmallView");
        if (this.mSmallView == null) {
            setCollapsedViewData();
        }
        return mSmallView;
    }

    @Override
    public NotificationType getType() {
        return NotificationType.CUSTOM1;
    }

    @Override
    public boolean hasDetails() {
        // Any one of the image URL, button one text or button two text makes the notification
        // expandable, even though a button shows only when it also has a reference.
        return NullSafeStrings.isNotEmpty(imageURL) ||
                NullSafeStrings.isNotEmpty(btn1Text) ||
                NullSafeStrings.isNotEmpty(btn2Text);
    }

    public class NotificationImageTask extends AsyncTask<String, Void, Bitmap> {
        @Override
        public Bitmap doInBackground(String... params) {
            PushLog.d(TAG, "NotificationImageTask :: doInBackground");
            return ImageUtils.fetchNotificationImage(getImageURL(CustomNotification.this));
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            PushLog.d(TAG, "NotificationImageTask :: onPostExecute - " + bitmap);

            if (bitmap == null) {
                PushLog.e(TAG, "Notification Image Fetch failed! Received EMPTY/NULL thumbnail!");
                // Example: at count 0 it becomes 1 and fetches again; at count 2 the check fails
                // and the text-only views stay.
                if (getRetryCount(CustomNotification.this) < CUSTOM_NOTIF_MAX_IMAGE_RETRIES) {
                    int currentRetry = getRetryCount(CustomNotification.this);
                    setRetryCount(CustomNotification.this, currentRetry + 1);
                    refetchImage(CustomNotification.this);
                }
                return;
            }

            // switch the expanded view to the layout with image
            showExpandedImage(CustomNotification.this, bitmap);

            if (mSmallView != null) {
                mSmallView.setImageViewBitmap(R.id.notification_image, bitmap);
                mSmallView.setViewVisibility(R.id.notification_image, View.VISIBLE);
                updateNotificationSmallContentView();
            }
            // A final notify re-posts the notification with both updated views, after the
            // collapsed view gets the same bitmap.
            SmartNotificationManager.getInstance(context).notify(context, CustomNotification.this);
        }
    }
}
