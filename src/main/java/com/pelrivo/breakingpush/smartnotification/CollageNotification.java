/*
 * Builds a "collage" push notification whose expanded view shows a main image above three titled
 * thumbnails, each opening its own deep link when tapped. The constructor reads every URL, title
 * and link from the push data map and picks a layout gravity. getBigView then builds the
 * RemoteViews once and caches them in mBigView, wiring each tap to a broadcast to
 * SmartNotificationActionReceiver. All four bitmaps load together on a background AsyncTask, and
 * the notification is re-posted only when that task finishes. Taps return through performAction,
 * which opens the matching deep link or hands the event to the superclass.
 */
package com.pelrivo.breakingpush.smartnotification;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.widget.RemoteViews;

import com.pelrivo.breakingpush.NotificationType;
import com.pelrivo.breakingpush.R;
import com.pelrivo.breakingpush.mediaplayer.NotificationPlayerNew;
import com.pelrivo.breakingpush.smartnotification.utils.CollageGravity;
import com.pelrivo.breakingpush.utils.PushLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.squareup.picasso.Picasso;
import unnamed.NullSafeStrings;

/**
 * Only the expanded view is built here; the collapsed view and the shared state (context, title,
 * message, mBigView, flags) come from SmartNotification.
 */
public class CollageNotification extends SmartNotification {
    private static final String TAG = "CollageNotification";
    /**
     * Drives hasDetails, so when the payload has no main image URL the collage view is never built
     * and getBigView returns null.
     */
    private String mainImageURL;
    private String image1URL;
    private String image1Title;
    private String image2URL;
    private String image2Title;
    private String image3URL;
    private String image3Title;
    /**
     * Link n belongs to the thumbnail at image n. A null or empty link makes that tap fall back to
     * the superclass handling in performAction.
     */
    private String deepLink1;
    private String deepLink2;
    private String deepLink3;
    /**
     * Set in the constructor to one of CollageGravity's constants, BOTTOM when the payload has no
     * usable value, and used only when no custom big view layout is configured.
     */
    private CollageGravity gravity;

    /**
     * Keys missing from dataMap leave the matching fields null. Every later use checks them with
     * NullSafeStrings.isNotEmpty.
     */
    public CollageNotification(Context context, int uniqueNotificationID, Map<String, String> dataMap) {
        super(context, uniqueNotificationID, dataMap);
        this.mainImageURL = dataMap.get(NotificationConstants.DATA_KEY_IMAGE_URL);
        this.image1URL = dataMap.get(NotificationConstants.DATA_KEY_COLLAGE_IMAGE1_URL);
        this.image1Title = dataMap.get(NotificationConstants.DATA_KEY_COLLAGE_IMAGE1_TITLE);
        this.image2URL = dataMap.get(NotificationConstants.DATA_KEY_COLLAGE_IMAGE2_URL);
        this.image2Title = dataMap.get(NotificationConstants.DATA_KEY_COLLAGE_IMAGE2_TITLE);
        this.image3URL = dataMap.get(NotificationConstants.DATA_KEY_COLLAGE_IMAGE3_URL);
        this.image3Title = dataMap.get(NotificationConstants.DATA_KEY_COLLAGE_IMAGE3_TITLE);
        this.deepLink1 = dataMap.get(NotificationConstants.DATA_KEY_DEEP_LINK1);
        this.deepLink2 = dataMap.get(NotificationConstants.DATA_KEY_DEEP_LINK2);
        this.deepLink3 = dataMap.get(NotificationConstants.DATA_KEY_DEEP_LINK3);
        // Prepares the notification sound player only when the payload names a non-empty alert
        // sound.
        if (dataMap.containsKey(NotificationConstants.DATA_KEY_ALERT_SOUND) && NullSafeStrings.isNotEmpty(dataMap.get(NotificationConstants.DATA_KEY_ALERT_SOUND))) {
            NotificationPlayerNew.getInstance(context).init(context);
        }

        if (NullSafeStrings.isNotEmpty(dataMap.get(NotificationConstants.DATA_KEY_COLLAGE_GRAVITY))) {
            try {
                // Matching ignores case: "top" and "TOP" both give TOP. A value that matches no
                // constant makes valueOf throw, and the catch below falls back to BOTTOM instead
                // of failing construction.
                this.gravity = CollageGravity.valueOf(dataMap.get(NotificationConstants.DATA_KEY_COLLAGE_GRAVITY).toUpperCase());
            } catch (Exception e) {
                PushLog.w(TAG, "Wrong gravity parameter sent from server. Error:" + e.getMessage());
                this.gravity = CollageGravity.BOTTOM;
            }

        } else {
            this.gravity = CollageGravity.BOTTOM;
        }

    }

    @Override
    public NotificationType getType() {
        return NotificationType.COLLAGE;
    }

    @Override
    public RemoteViews getBigView() {
        // Returns null unless details are enabled and a main image exists, so callers get no
        // expanded view for a collage without its main image.
        if (showDetails && hasDetails()) {
            // The view is built once and cached. Later calls return the same object, which the
            // async image task fills in before re-posting.
            if (mBigView == null) {
                int resIdentifier = 0;
                if (NullSafeStrings.isNotEmpty(customBigViewLayout)) {
                    PushLog.v(TAG, "Custom big view layout set : " + customBigViewLayout);
                    // getIdentifier returns 0 when no layout has that name, which the check below
                    // treats as "not found".
                    resIdentifier = context.getResources().getIdentifier(customBigViewLayout, "layout", context.getPackageName());
                    if (resIdentifier <= 0) {
                        PushLog.w(TAG, "Could not find big view custom layout. Using default layout for");
                        resIdentifier = R.layout.collage_notification_big;
                    }
                } else {
                    // The gravity picks which built-in layout variant is used; BOTTOM and any
                    // other constant fall to the default branch.
                    switch (this.gravity) {
                        case TOP:
                            resIdentifier = R.layout.collage_notification_big_top;
                            break;
                        case RIGHT:
                            resIdentifier = R.layout.collage_notification_big_right;
                            break;
                        case LEFT:
                            resIdentifier = R.layout.collage_notification_big_left;
                            break;
                        default:
                            resIdentifier = R.layout.collage_notification_big_bottom;
                    }

                }

                // Every setter below targets this instance, so it must exist before any view IDs
                // are filled or any task starts.
                mBigView = new RemoteViews(context.getPackageName(), resIdentifier);

                //set notification icon
                if (NullSafeStrings.isNotEmpty(iconURL)) {
                    // An icon value starting with "http" is fetched over the network; any other
                    // value is looked up as a drawable resource name and silently ignored if none
                    // exists.
                    if (iconURL.startsWith("http")) {
                        // The running-task counter is raised before each async load starts and
                        // lowered when that load finishes.
                        increamentRunningTasks();
                        new putIconTask().execute();
                    } else {
                        resIdentifier = context.getResources().getIdentifier(iconURL, "drawable", context.getPackageName());
                        if (resIdentifier > 0) {
                            mBigView.setImageViewResource(R.id.notification_icon, resIdentifier);
                        }
                    }
                }

                //set notification title
                if (NullSafeStrings.isNotEmpty(title)) {
                    mBigView.setTextViewText(R.id.notification_title, title);
                } else {
                    // A title that is null or empty hides the title view instead of leaving an
                    // empty line in the layout.
                    mBigView.setViewVisibility(R.id.notification_title, View.GONE);
                }

                //set notification message
                mBigView.setTextViewText(R.id.notification_message, message);

                //set collage image titles
                if (NullSafeStrings.isNotEmpty(image1Title)) {
                    mBigView.setTextViewText(R.id.collage_notification_image1_title, image1Title);
                } else {
                    mBigView.setViewVisibility(R.id.collage_notification_image1_title, View.GONE);
                }
                if (NullSafeStrings.isNotEmpty(image2Title)) {
                    mBigView.setTextViewText(R.id.collage_notification_image2_title, image2Title);
                } else {
                    mBigView.setViewVisibility(R.id.collage_notification_image2_title, View.GONE);
                }
                if (NullSafeStrings.isNotEmpty(image3Title)) {
                    mBigView.setTextViewText(R.id.collage_notification_image3_title, image3Title);
                } else {
                    mBigView.setViewVisibility(R.id.collage_notification_image3_title, View.GONE);
                }

                if (showTime) {
                    mBigView.setViewVisibility(R.id.notification_time, View.VISIBLE);
                    mBigView.setTextViewText(R.id.notification_time, time);
                } else {
                    mBigView.setViewVisibility(R.id.notification_time, View.GONE);
                }

                //set image button
                if (showImageButton) {
                    if (NullSafeStrings.isNotEmpty(imageButtonResource)) {
                        if (imageButtonResource.startsWith("http")) {
                            increamentRunningTasks();
                            new putImageButton().execute();
                        } else {
                            resIdentifier = context.getResources().getIdentifier(imageButtonResource, "drawable", context.getPackageName());
                            if (resIdentifier > 0) {
                                mBigView.setImageViewResource(R.id.image_button, resIdentifier);
                            }
                        }
                    }
                    Intent imageButtonClick = new Intent(context, SmartNotificationActionReceiver.class);
                    // Appending notificationId to the action makes the intents of different
                    // notifications differ, since PendingIntent matching compares actions and
                    // ignores extras.
                    imageButtonClick.setAction(NotificationEventInternal.IMAGE_BUTTON_CLICK + "." + notificationId);
                    imageButtonClick.putExtra("action_data", imageButtonData);
                    imageButtonClick.putExtra("id", notificationId);
                    PendingIntent pendingImageButtonClickIntent = PendingIntent.getBroadcast(context, getRandomRequestCode(), imageButtonClick, pendingIntentFlags);
                    mBigView.setOnClickPendingIntent(R.id.image_button, pendingImageButtonClickIntent);
                } else {
                    mBigView.setViewVisibility(R.id.image_button, View.GONE);
                }

                //set collage images
                increamentRunningTasks();
                new putCollageImagesTask().execute();

                //set toggle button
                if (toggleDetails) {
                    Intent toggleButtonClick = new Intent(context, SmartNotificationActionReceiver.class);
                    toggleButtonClick.setAction(NotificationEventInternal.HIDE_DETAILS + "." + notificationId);
                    toggleButtonClick.putExtra("id", notificationId);
                    PendingIntent pendingToggleButtonClickIntent = PendingIntent.getBroadcast(context, getRandomRequestCode(), toggleButtonClick, pendingIntentFlags);
                    mBigView.setOnClickPendingIntent(R.id.notification_detail_toggle, pendingToggleButtonClickIntent);
                } else {
                    mBigView.setViewVisibility(R.id.notification_detail_toggle, View.GONE);
                }

                //set collage image one click
                Intent collageImageOneClick = new Intent(context, SmartNotificationActionReceiver.class);
                // The three thumbnail intents carry only the notification id; performAction later
                // picks the deep link by event type, not by intent extras.
                collageImageOneClick.setAction(NotificationEventInternal.COLLAGE_ARTICLE_ONE_CLICK + "." + notificationId);
                collageImageOneClick.putExtra("id", notificationId);
                PendingIntent pendingCollageImageOneClickIntent = PendingIntent.getBroadcast(context, getRandomRequestCode(), collageImageOneClick, pendingIntentFlags);
                mBigView.setOnClickPendingIntent(R.id.collage_notification_image1, pendingCollageImageOneClickIntent);

                //set collage image two click
                Intent collageImageTwoClick = new Intent(context, SmartNotificationActionReceiver.class);
                collageImageTwoClick.setAction(NotificationEventInternal.COLLAGE_ARTICLE_TWO_CLICK + "." + notificationId);
                collageImageTwoClick.putExtra("id", notificationId);
                PendingIntent pendingCollageImageTwoClickIntent = PendingIntent.getBroadcast(context, getRandomRequestCode(), collageImageTwoClick, pendingIntentFlags);
                mBigView.setOnClickPendingIntent(R.id.collage_notification_image2, pendingCollageImageTwoClickIntent);

                //set collage image three click
                Intent collageImageThreeClick = new Intent(context, SmartNotificationActionReceiver.class);
                collageImageThreeClick.setAction(NotificationEventInternal.COLLAGE_ARTICLE_THREE_CLICK + "." + notificationId);
                collageImageThreeClick.putExtra("id", notificationId);
                PendingIntent pendingCollageImageThreeClickIntent = PendingIntent.getBroadcast(context, getRandomRequestCode(), collageImageThreeClick, pendingIntentFlags);
                mBigView.setOnClickPendingIntent(R.id.collage_notification_image3, pendingCollageImageThreeClickIntent);
            }
            return mBigView;
        } else {
            return null;
        }
    }

    @Override
    public boolean hasDetails() {
        // Only the main image URL counts. Thumbnails, titles and links alone do not make a collage
        // expandable.
        return NullSafeStrings.isNotEmpty(mainImageURL);
    }

    @Override
    public void performAction(NotificationEventInternal event, String actionData) {
        // Each click event opens its own deep link and returns. An event with no link, or any
        // other event, reaches super.performAction.
        if (event == NotificationEventInternal.COLLAGE_ARTICLE_ONE_CLICK) {
            if (NullSafeStrings.isNotEmpty(deepLink1)) {
                openDeepLink(deepLink1);
                return;
            }
        } else if (event == NotificationEventInternal.COLLAGE_ARTICLE_TWO_CLICK) {
            if (NullSafeStrings.isNotEmpty(deepLink2)) {
                openDeepLink(deepLink2);
                return;
            }
        } else if (event == NotificationEventInternal.COLLAGE_ARTICLE_THREE_CLICK) {
            if (NullSafeStrings.isNotEmpty(deepLink3)) {
                openDeepLink(deepLink3);
                return;
            }
        }
        super.performAction(event, actionData);
    }


    private void openDeepLink(String deepLink) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(deepLink));
            // FLAG_ACTIVITY_NEW_TASK lets the activity start from a Context that is not an
            // Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // logs the deep link that failed to open
            PushLog.e(SmartNotificationManager.TAG, "Malformed DeepLink found - deepLink:" +
                    (NullSafeStrings.isNotEmpty(deepLink) ? deepLink : "NO_DEEPLINK_FOUND") +
                    " Error:" + e.getMessage());

            // When no app can handle the deep link, the host app's own launcher activity is opened
            // instead, so the tap still leads somewhere.
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launchIntent);
        }

    }

    /**
     * Loads the four collage bitmaps in the background and, on success, puts them into the cached
     * big view and re-posts the notification.
     */
    public class putCollageImagesTask extends AsyncTask<String, Void, List<Bitmap>> {
        @Override
        public List<Bitmap> doInBackground(String... strings) {
            try {
                Picasso requestCreator = Picasso.get();
                List<Bitmap> images = new ArrayList<>();
                // Indices are fixed: 0 is the main image and 1 to 3 are the thumbnails, matching
                // the order onPostExecute reads them back.
                images.add(0, requestCreator.load(mainImageURL).get());
                images.add(1, requestCreator.load(image1URL).get());
                images.add(2, requestCreator.load(image2URL).get());
                images.add(3, requestCreator.load(image3URL).get());
                return images;
            } catch (IOException | IllegalArgumentException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(List<Bitmap> bitmaps) {
            // Lowered first so the counter drops even when loading failed and nothing is shown.
            decreamentRunningTasks();

            // bitmaps is null when loading the images failed
            if (mBigView != null && bitmaps != null) {
                mBigView.setImageViewBitmap(R.id.collage_notification_main_image, bitmaps.get(0));
                mBigView.setImageViewBitmap(R.id.collage_notification_image1, bitmaps.get(1));
                mBigView.setImageViewBitmap(R.id.collage_notification_image2, bitmaps.get(2));
                mBigView.setImageViewBitmap(R.id.collage_notification_image3, bitmaps.get(3));

                // Re-posting is what makes the bitmaps visible, because RemoteViews changes reach
                // the shade only when the notification is posted again.
                SmartNotificationManager.getInstance(CollageNotification.this.context).notify(context, CollageNotification.this);
            }
        }
    }

}
