package com.pelrivo.breakingpush.smartnotification;

import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.Html;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.pelrivo.breakingpush.ConfigurationManager;
import com.pelrivo.breakingpush.NotificationType;
import com.pelrivo.breakingpush.R;
import com.pelrivo.breakingpush.mediaplayer.NotificationPlayerNew;
import com.pelrivo.breakingpush.utils.ImageUtils;
import com.pelrivo.breakingpush.utils.PushLog;

import java.util.Map;

import unnamed.NullSafeStrings;

/**
 * This is an implementation of {@code SmartNotification} for Article notifications which the app uses
 * to show articles or news to the user and can specify an Image and a video to be played for this article.
 */
public class ArticleNotification extends SmartNotification
{

    /**
     * Optional payload values. Each is null when its key is absent, and a null or empty value
     * hides the matching view.
     */
    private String bigText;
    private String imageURL;
    /**
     * This value is only used when an image URL is also set. Without an image the play button is
     * never wired.
     */
    private String videoURL;
    private static final String TAG = "ArticleNotification";
    private String imagePlaceholderRes;

    /**
     * Returns the tag associated with the {@code ArticleNotification}, used for push logs and debugging.
     * @return String tag
     */

    public static String getTag()
    {
        return TAG;
    }

    /**
     * Returns the image URL associated with the {@code ArticleNotification}
     * @param notification The particular instance of the {@code ArticleNotification}
     * @return String representation of the image URL
     */
    public static String getImageURL(ArticleNotification notification)
    {
        return notification.imageURL;
    }

    /**
     * Constructor
     * @param context The application context
     * @param id Notification ID specified for the notification
     * @param data A {@code Map<String, String>} payload (Key Value pairs) of all the details related to the notification
     */
    public ArticleNotification(Context context, int id, Map<String, String> data) {
        super(context, id, data);
        bigText = data.get(NotificationConstants.DATA_KEY_TEXT_LONG);
        imageURL = data.get(NotificationConstants.DATA_KEY_IMAGE_URL);
        videoURL = data.get(NotificationConstants.DATA_KEY_VIDEO_URL);

        // The placeholder name is read once, at construction. It is later resolved as a drawable
        // name.
        imagePlaceholderRes = ConfigurationManager.getImagePlaceholderResource();
        /**
         * Initialise NotificationPlayer if an alert sound is set
         */
        if (!data.containsKey(NotificationConstants.DATA_KEY_ALERT_SOUND))
        {
            /* Do Nothing */
        }
        else
        {
            // The player is set up only when the alert-sound value is present and non-empty. A
            // present but empty value leaves it untouched.
            if(NullSafeStrings.isNotEmpty(data.get(NotificationConstants.DATA_KEY_ALERT_SOUND)))
            {
                /**
                 * Initialise NotificationPlayer (setup)
                 */
                NotificationPlayerNew.getInstance(context).init(context);
            }
            else
            {
                 /* Do Nothing */
            }
        }

    }

    /**
     * Returns the type of the {@code ArticleNotification}.
     * @return {@code NotificationType.ARTICLE}
     */
    @Override
    public NotificationType getType() {
        return NotificationType.ARTICLE;
    }

    /**
     * Specifies if the instance includes a Detailed view or not.
     * @return Boolean value if it is a Detailed notification
     */
    @Override
    public boolean hasDetails()
    {
        // Title, message and video URL do not count as details. A notification with only a video
        // URL therefore gets no big view.
        boolean details = NullSafeStrings.isNotEmpty(bigText) ||
                NullSafeStrings.isNotEmpty(imageURL) ||
                NullSafeStrings.isNotEmpty(btn1Text) ||
                NullSafeStrings.isNotEmpty(btn2Text)
                ;
        return details;
    }


    /**
     * Gets the Detailed View for the notification.
     * @return the big view, or null if details are not shown
     */
    @Override
    public RemoteViews getBigView()
    {
        // Returns null unless details are enabled and there is something to show. The view is
        // built once and cached in mBigView, so later field changes do not rebuild it.
        if (showDetails && hasDetails()) {
            if(mBigView == null)
            {
                int layout = R.layout.article_notification_big;
                if (NullSafeStrings.isNotEmpty(customBigViewLayout)) {
                    PushLog.v(TAG, "Custom big view layout set : " + customBigViewLayout);
                    // getIdentifier returns 0 when no resource matches, which triggers the
                    // fallback to the default layout.
                    layout = context.getResources().getIdentifier(customBigViewLayout, "layout", context.getPackageName());
                    if (layout <= 0) {
                        PushLog.w(TAG, "Could not find big view custom layout. Using default layout for");
                        layout = R.layout.article_notification_big;
                    }
                }

                mBigView = new RemoteViews(context.getPackageName(), layout);
                if (NullSafeStrings.isNotEmpty(iconURL)) {
                    // Values starting with "http", including "https", are downloaded
                    // asynchronously. Any other value is treated as a drawable name and ignored if
                    // no such drawable exists.
                    if (iconURL.startsWith("http")) {
                        // Each started download raises the running-task count. putImageTask lowers
                        // it again in onPostExecute whether or not the image loaded.
                        increamentRunningTasks();
                        new putIconTask().execute();
                    } else {
                        // local image
                        int icon_id = context.getResources().getIdentifier(iconURL, "drawable", context.getPackageName());
                        if (icon_id > 0) {
                            mBigView.setImageViewResource(R.id.notification_icon, icon_id);
                        }
                    }
                }

                if (NullSafeStrings.isNotEmpty(title)) {
                    mBigView.setTextViewText(R.id.notification_title, title);
                } else {
                    mBigView.setViewVisibility(R.id.notification_title, View.GONE);
                }

                // The message is set without an emptiness check, unlike the title.
                mBigView.setTextViewText(R.id.notification_message, message);

                if (showTime) {
                    mBigView.setViewVisibility(R.id.notification_time, View.VISIBLE);
                    mBigView.setTextViewText(R.id.notification_time, time);
                } else {
                    mBigView.setViewVisibility(R.id.notification_time, View.GONE);
                }

                // intent actions for image button click
                if (showImageButton) {
                    if (NullSafeStrings.isNotEmpty(imageButtonResource)) {
                        if (imageButtonResource.startsWith("http")) {
                            increamentRunningTasks();

                            new putImageButton().execute();
                        } else {
                            int image_button_resource_id = context.getResources().getIdentifier(imageButtonResource, "drawable", context.getPackageName());
                            if (image_button_resource_id > 0) {
                                mBigView.setImageViewResource(R.id.image_button, image_button_resource_id);
                            }
                        }
                    }

                    Intent intent = new Intent(context, SmartNotificationActionReceiver.class);
                    intent.setAction(NotificationEventInternal.IMAGE_BUTTON_CLICK.name() + "." + notificationId);
                    intent.putExtra("action_data", imageButtonData);
                    intent.putExtra("id", notificationId);
                    // A random request code keeps this PendingIntent separate from others whose
                    // intents would otherwise compare equal.
                    PendingIntent pi = PendingIntent.getBroadcast(context, getRandomRequestCode(), intent, pendingIntentFlags);
                    mBigView.setOnClickPendingIntent(R.id.image_button, pi);
                } else {
                    mBigView.setViewVisibility(R.id.image_button, View.GONE);
                }

                if(NullSafeStrings.isNotEmpty(bigText))
                {
                    // bigText is rendered as HTML markup.
                    mBigView.setTextViewText(R.id.article_notification_article_text,Html.fromHtml(bigText));
                }
                else{
                    mBigView.setViewVisibility(R.id.article_notification_article_text,View.GONE);
                }

                /**
                 * Fetch the Image resource using an AsyncTask (putImageTask)
                 */
                if (NullSafeStrings.isNotEmpty(imageURL)) {
                    PushLog.d(TAG,"Loading Image with Async Task :: "+this.getId());
                    increamentRunningTasks();    //Incrementing the running async tasks for the notification
                    new putImageTask().execute();

                    /* If video is set we have a play button */
                    if(NullSafeStrings.isNotEmpty(videoURL))
                    {
                        // The play button is shown only together with an image.
                        mBigView.setViewVisibility(R.id.article_notification_overlay_play_button,View.VISIBLE);

                        //assgin event for Play button
                        Intent intent = new Intent(context, SmartNotificationActionReceiver.class);
                        intent.setAction(NotificationEventInternal.PLAY_VIDEO.name() + "." + notificationId);
                        intent.putExtra("action_data", videoURL);
                        intent.putExtra("id", notificationId);
                        PendingIntent pi = PendingIntent.getBroadcast(context, getRandomRequestCode(), intent,  pendingIntentFlags);
                        mBigView.setOnClickPendingIntent(R.id.article_notification_overlay_play_button,pi);

                    }

                    // Show the placeholder image while the real image loads
                    int imagePlaceholderResourceID = -1;
                    // Without a resolvable placeholder, the whole image layout stays hidden until
                    // a bitmap arrives, and it stays hidden if loading fails.
                    if (NullSafeStrings.isNotEmpty(imagePlaceholderRes))
                    {
                        imagePlaceholderResourceID = context.getResources().getIdentifier(imagePlaceholderRes,"drawable", context.getPackageName());
                    }
                    int layoutVisibility = View.VISIBLE;
                    if (imagePlaceholderResourceID > 0){
                        //set the placeholder image
                        mBigView.setImageViewResource(R.id.article_notification_image,imagePlaceholderResourceID);
                        mBigView.setViewVisibility(R.id.article_notification_image, View.VISIBLE);

                    }
                    else{
                        layoutVisibility = View.GONE;
                    }

                    try{
                        mBigView.setViewVisibility(R.id.article_notification_layout, layoutVisibility);
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }

                }
                else{
                    //Hide the image view
                    mBigView.setViewVisibility(R.id.article_notification_image,View.GONE);
                }
             /*
             * Buttons configuration
             */
                if (NullSafeStrings.isNotEmpty(btn1Text) && NullSafeStrings.isNotEmpty(btn1Ref)) {
                    mBigView.setTextViewText(R.id.notification_button_one, btn1Text);
                    PendingIntent pi = getPendingIntentForButtonRef(btn1Ref);
                    mBigView.setOnClickPendingIntent(R.id.notification_button_one, pi);
                } else {
                    // A button with text but no reference, or the reverse, is hidden. hasDetails
                    // still counts its text on its own.
                    mBigView.setViewVisibility(R.id.notification_button_one, View.GONE);
                }

                if (NullSafeStrings.isNotEmpty(btn2Text) && NullSafeStrings.isNotEmpty(btn2Ref)) {
                    mBigView.setTextViewText(R.id.notification_button_two, btn2Text);
                    PendingIntent pi = getPendingIntentForButtonRef(btn2Ref);
                    mBigView.setOnClickPendingIntent(R.id.notification_button_two, pi);
                } else {
                    mBigView.setViewVisibility(R.id.notification_button_two, View.GONE);
                }

             /*
             *  intent actions for detail toggle
             */
                if (toggleDetails) {
                    // Tapping the toggle sends HIDE_DETAILS for this notification id.
                    Intent intent = new Intent(context, SmartNotificationActionReceiver.class);
                    intent.setAction(NotificationEventInternal.HIDE_DETAILS.name() + "." + notificationId);
                    intent.putExtra("id", notificationId);
                    PendingIntent pi = PendingIntent.getBroadcast(context, getRandomRequestCode(), intent, pendingIntentFlags);
                    mBigView.setOnClickPendingIntent(R.id.notification_detail_toggle, pi);
                } else {
                    mBigView.setViewVisibility(R.id.notification_detail_toggle, View.GONE);
                }
            }
            // Later calls return this same cached instance.
            return mBigView;
        } else {
            return null;
        }
    }

    /**
     * Task to download image with AsyncTask
     */

    public class putImageTask extends AsyncTask<String, Void, Bitmap>
    {
        @Override
        public Bitmap doInBackground(String... strings) {
            // The URL is read from the outer notification, so any arguments passed to execute()
            // are ignored.
            return ImageUtils.fetchNotificationImage(getImageURL(ArticleNotification.this));
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            // On a failed download the counter is still decreased, any placeholder stays in place,
            // and no re-notify happens.
            if(bitmap ==null)
            {
                PushLog.e(getTag(),"Notification Image Loading failed");
            }

            /**
             * Decreasing the running async tasks on task completion.
             */
            decreamentRunningTasks();
            // The counter is lowered before the re-notify, so this download already counts as
            // finished when the manager posts the updated view.
            if(mBigView!=null && bitmap != null)
            {
                mBigView.setImageViewBitmap(R.id.article_notification_image, bitmap);

                try {
                    mBigView.setViewVisibility(R.id.article_notification_layout, View.VISIBLE);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // Notify manager to show the loaded image
                SmartNotificationManager.getInstance(context).notify(context, ArticleNotification.this);
            }
        }
    }

    @Override
    public void performAction(NotificationEventInternal event, String actionData) {
        // Only PLAY_VIDEO with a non-empty video URL is handled here. All other events, and
        // PLAY_VIDEO without a URL, go to the base class.
        if (event == NotificationEventInternal.PLAY_VIDEO && NullSafeStrings.isNotEmpty(videoURL)) {
            //Warn user if Device is Locked
            if (((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).isKeyguardLocked()) {
                Toast.makeText(context, "Please unlock the phone to view the video", Toast.LENGTH_LONG).show();
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoURL));
            // This flag is required when starting an activity from a Context that is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("force_fullscreen", true);
            context.startActivity(intent);
        } else {
            super.performAction(event, actionData);
        }
    }
}
