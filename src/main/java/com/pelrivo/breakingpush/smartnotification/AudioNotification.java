/*
 * Shows a push notification that plays an audio clip from its expanded view. The view can also
 * carry long text, an image, an icon, an image button and a detail toggle, taken from the payload
 * extras and superclass settings. getBigView builds the expanded RemoteViews once and caches it in
 * mBigView; later refreshes edit that cached view and re-post it through SmartNotificationManager.
 * Taps arrive as broadcast actions in performAction, which drives the shared NotificationPlayerNew
 * singleton. The player calls back into the listener methods, which start or stop a main-thread
 * ticker that advances a counted progress value every second. resetNotification and
 * updateNotification write into mBigView, so when details are shown getBigView must have run
 * first.
 */
package com.pelrivo.breakingpush.smartnotification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.RemoteViews;

import com.pelrivo.breakingpush.ConfigurationManager;
import com.pelrivo.breakingpush.NotificationType;
import com.pelrivo.breakingpush.R;
import com.pelrivo.breakingpush.mediaplayer.NotificationPlayerNew;
import com.pelrivo.breakingpush.utils.PushLog;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;

import unnamed.NullSafeStrings;
import com.squareup.picasso.Picasso;

public class AudioNotification extends SmartNotification implements NotificationPlayerNew.PlayerListener {
	private static final String		TAG				= "AudioNotification";

	private String					audioText		= null;
	private String					audioURL		= null;
	private String					imageURL		= null;
	private String					imagePlaceholderRes		= null;

	/**
	 * Total length reported by the player when the stream starts; the ticker compares
	 * audioProgress against it.
	 */
	private long					audioDuration;
	/**
	 * Elapsed playback in milliseconds as counted by the ticker, not read back from the player;
	 * getTime turns it into minutes and seconds.
	 */
	private long					audioProgress;

	// progress handle
	private Handler					audioProgressHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			// Runs on the main looper, and each message adds one second and re-posts itself until
			// progress reaches the duration. With a duration of 2500 it ticks to 1000, 2000 and
			// 3000, then stops because 3000 is not below 2500. Message code 1 is what
			// onStreamStopInternal and performAction remove.
			if (audioProgress < audioDuration) {
				audioProgress += 1000;
				updateNotification();
				audioProgressHandler.sendEmptyMessageDelayed(1, 1000);
			}
		}
	};

	public AudioNotification(Context context, int notificationId, Map<String, String> extras) {
		super(context, notificationId, extras);
		

		// Missing keys leave these fields null; hasDetails and getBigView treat null and empty
		// alike through NullSafeStrings.
		audioText = extras.get(NotificationConstants.DATA_KEY_TEXT_LONG);
		audioURL = extras.get(NotificationConstants.DATA_KEY_AUDIO_URL);
		imageURL = extras.get(NotificationConstants.DATA_KEY_IMAGE_URL);

		imagePlaceholderRes = ConfigurationManager.getImagePlaceholderResource();

		NotificationPlayerNew.getInstance(context).init(context);

	}

	@Override
	public boolean hasDetails() {
		// Long text or an image is enough for an expanded view; without either, getBigView returns
		// null.
		return NullSafeStrings.isNotEmpty(audioText) || NullSafeStrings.isNotEmpty(imageURL);
	}

	@Override
	public RemoteViews getBigView() {

		if (showDetails && hasDetails()) {

			// Built only once, so later calls return the cached view; the refresh methods change
			// it in place rather than rebuilding it.
			if (mBigView == null) {

				int bigViewResId = R.layout.audio_notification_big;

				if (NullSafeStrings.isNotEmpty(customBigViewLayout)) {
					PushLog.v(TAG, "Custom big view layout set : " + customBigViewLayout);
					// set custom layout resource
					int customBigViewLayoutResId = context.getResources().getIdentifier(customBigViewLayout, "layout", context.getPackageName());
					// getIdentifier returns 0 for an unknown name, so a custom layout name that
					// does not resolve falls back to the default audio layout.
					if (customBigViewLayoutResId > 0) {
						bigViewResId = customBigViewLayoutResId;
					} else {
						PushLog.w(TAG, "Could not find big view custom layout. Using default layout for");
					}
				}

				mBigView = new RemoteViews(context.getPackageName(), bigViewResId);

				// set icon
				if (NullSafeStrings.isNotEmpty(iconURL)) {
					// A value starting with http is fetched by putIconTask in the background and
					// counted as a running task. Any other value is looked up as a drawable name,
					// and an unknown name leaves the layout's own icon.
					if (iconURL.startsWith("http")) {
						// load icon from server url
						increamentRunningTasks();
						new putIconTask().execute();
					} else {
						// retrieve icon resource id
						int iconId = context.getResources().getIdentifier(iconURL, "drawable", context.getPackageName());
						if (iconId > 0) {
							// set icon as image
							mBigView.setImageViewResource(R.id.notification_icon, iconId);
						}
					}
				}

				// set title
				if (NullSafeStrings.isNotEmpty(title)) {
					mBigView.setTextViewText(R.id.notification_title, title);
				} else {
					mBigView.setViewVisibility(R.id.notification_title, View.GONE);
				}

				// set message
				mBigView.setTextViewText(R.id.notification_message, message);

				// set time
				if (showTime) {
					mBigView.setViewVisibility(R.id.notification_time, View.VISIBLE);
					mBigView.setTextViewText(R.id.notification_time, time);
				} else {
					mBigView.setViewVisibility(R.id.notification_time, View.GONE);
				}

				// set image button
				if (showImageButton) {
					// set image button image
					if (NullSafeStrings.isNotEmpty(imageButtonResource)) {
						if (imageButtonResource.startsWith("http")) {
							// load image button icon from server url
							increamentRunningTasks();
							new putImageButton().execute();
						} else {
							// try to get image button icon by name
							int imageButtonId = context.getResources().getIdentifier(imageButtonResource, "drawable", context.getPackageName());
							if (imageButtonId > 0) {
								// set image button icon
								mBigView.setImageViewResource(R.id.image_button, imageButtonId);
							}
						}
					}

					// set image button action
					Intent imageButtonIntent = new Intent(context, SmartNotificationActionReceiver.class);
					// The notification id suffix keeps each notification's action string distinct,
					// so their pending intents are not matched as the same intent.
					imageButtonIntent.setAction(NotificationEventInternal.IMAGE_BUTTON_CLICK + "." + notificationId);
					imageButtonIntent.putExtra("action_data", imageButtonData);
					imageButtonIntent.putExtra("id", notificationId);
					PendingIntent imageButtoPendingIntent = PendingIntent.getBroadcast(context, getRandomRequestCode(), imageButtonIntent, pendingIntentFlags);
					mBigView.setOnClickPendingIntent(R.id.image_button, imageButtoPendingIntent);

				} else {
					mBigView.setViewVisibility(R.id.image_button, View.GONE);
				}

				if (NullSafeStrings.isNotEmpty(audioText)) {
					mBigView.setTextViewText(R.id.audio_notification_text, Html.fromHtml(audioText));
				} else {
					mBigView.setViewVisibility(R.id.audio_notification_text, View.GONE);
				}

				// Picks the control icon and its action from the player's current state, so a view
				// built during playback shows stop instead of play.
				if(NotificationPlayerNew.getInstance(context).isPlaying(this)) {

					// SET PLAYER CONTROL
					mBigView.setImageViewResource(R.id.audio_notification_audio_control, R.drawable.ic_breakingpush_player_control_stop);

					// set stop audio action
					Intent audioStopIntent = new Intent(context, SmartNotificationActionReceiver.class);
					audioStopIntent.setAction(NotificationEventInternal.STOP_AUDIO + "." + notificationId);
					audioStopIntent.putExtra("id", notificationId);
					PendingIntent audioStopPendingIntent = PendingIntent.getBroadcast(context, getRandomRequestCode(), audioStopIntent, pendingIntentFlags);
					mBigView.setOnClickPendingIntent(R.id.audio_notification_audio_control, audioStopPendingIntent);

				} else {

					// SET PLAYER CONTROL
					mBigView.setImageViewResource(R.id.audio_notification_audio_control, R.drawable.ic_breakingpush_player_control_play);

					// set play audio action
					Intent audioPlayIntent = new Intent(context, SmartNotificationActionReceiver.class);
					audioPlayIntent.setAction(NotificationEventInternal.PLAY_AUDIO + "." + notificationId);
					audioPlayIntent.putExtra("id", notificationId);
					PendingIntent audioPlayPendingIntent = PendingIntent.getBroadcast(context, getRandomRequestCode(), audioPlayIntent, pendingIntentFlags);
					mBigView.setOnClickPendingIntent(R.id.audio_notification_audio_control, audioPlayPendingIntent);

				}

				// set image
				if (NullSafeStrings.isNotEmpty(imageURL)) {
					// The image stays hidden until putImageTask delivers a bitmap. If the
					// configured placeholder name resolves to a drawable, the placeholder is shown
					// in the meantime.
					increamentRunningTasks();
					new putImageTask().execute();
					mBigView.setViewVisibility(R.id.audio_notification_image, View.GONE);
					if (NullSafeStrings.isNotEmpty(imagePlaceholderRes)) {
						int imagePlaceholderId = context.getResources().getIdentifier(imagePlaceholderRes, "drawable", context.getPackageName());
						if (imagePlaceholderId > 0) {
							mBigView.setViewVisibility(R.id.audio_notification_image, View.VISIBLE);
							mBigView.setImageViewResource(R.id.audio_notification_image, imagePlaceholderId);
						}
					}
				} else {
					mBigView.setViewVisibility(R.id.audio_notification_image, View.GONE);
				}

				// set detail toggle
				if (toggleDetails) {
					// set show detail toggle action
					Intent toggleDetailsIntent = new Intent(context, SmartNotificationActionReceiver.class);
					// The toggle only ever sends HIDE_DETAILS, so from this view it can collapse
					// the details but not expand them.
					toggleDetailsIntent.setAction(NotificationEventInternal.HIDE_DETAILS + "." + notificationId);
					toggleDetailsIntent.putExtra("id", notificationId);
					PendingIntent toggleDetailsPendingIntent = PendingIntent.getBroadcast(context, getRandomRequestCode(), toggleDetailsIntent, pendingIntentFlags);
					mBigView.setOnClickPendingIntent(R.id.notification_detail_toggle, toggleDetailsPendingIntent);
				} else {
					mBigView.setViewVisibility(R.id.notification_detail_toggle, View.GONE);
				}

			}

			return mBigView;
		} else {
			return null;
		}
	}
	
	private String getTime() {
		// The cast applies before the division, giving whole seconds: 75400 ms becomes 75 s, then
		// 1 minute and 15 seconds, formatted as 01:15. The fixed locale keeps the digits the same
		// on every device.
		int seconds = (int) audioProgress / 1000;
		int minutes = seconds / 60;
		seconds = seconds % 60;
		return String.format(Locale.GERMAN, "%02d:%02d", minutes, seconds); 
	}

	@Override
	public NotificationType getType() {
		return NotificationType.AUDIO;
	}
	
	///////////////////////////////////////////
	// Async Tasks

	public class putImageTask extends AsyncTask<String, Void, Bitmap> {

		@Override
		public Bitmap doInBackground(String... params) {
			Bitmap bitmap = null;

			try {
				// Picasso's get blocks, which is why it runs in doInBackground; an IOException
				// leaves the result null.
				bitmap = Picasso.get().load(imageURL).get();
			} catch (IOException e) {
				e.printStackTrace();
			}

			return bitmap;
		}

		@Override
		public void onPostExecute(Bitmap result) {
			// Balances the count raised in getBigView before the task started, whether or not the
			// download worked.
			decreamentRunningTasks();

			if (mBigView != null) {
				if (result != null) { // show Image
					mBigView.setViewVisibility(R.id.audio_notification_image, View.VISIBLE);
					mBigView.setImageViewBitmap(R.id.audio_notification_image, result);
				}
				// Re-posts even when the download failed, so the notification is refreshed once
				// the running task count has dropped.
				SmartNotificationManager.getInstance(context).notify(context, AudioNotification.this);
			}
		}
	}
	
	///////////////////////////////////////////
	// Player events

	@Override
	public void onStreamStart() {
		// Resets progress, draws the first frame and starts the one-second ticker; from here the
		// ticker counts on its own instead of asking the player for the position.
		audioDuration = NotificationPlayerNew.getInstance(context).getDuration();
		audioProgress = 0;
		updateNotification();
		audioProgressHandler.sendEmptyMessageDelayed(1, 1000);
		isPlaying = true;
	}

	@Override
	public void onAudioTrackCreated(AudioTrack audioTrack) {
	}

	@Override
	public void onStreamBuffering() {
	}

	@Override
	public void onStreamPause() {
		isPlaying = false;
	}

	@Override
	public void onStreamStop() {
		onStreamStopInternal();
		isPlaying = false;
	}

	@Override
	public void onMetaDataUpdate(String key, String value) {
	}

	@Override
	public void onStreamError(Exception e) {
		onStreamStopInternal();
		isPlaying = false;
	}

	@Override
	public void onStreamComplete() {
		onStreamStopInternal();
		isPlaying = false;
	}
	
	private void onStreamStopInternal() {
		// Stops the ticker first so no pending tick redraws an old position after the reset.
		// Progress 0 makes resetNotification show 00:00 and an empty bar, and unregistering means
		// this object hears no further player events.
		audioProgressHandler.removeMessages(1);
		audioProgress = 0;
		resetNotification();
		NotificationPlayerNew.getInstance(context).unregisterListener(this);
	}
	
	@Override
	public void performAction(NotificationEventInternal event, String data) {

		// TARGET ACTIONS
		if (event == NotificationEventInternal.PLAY_AUDIO) {
			// Play and stop are handled here and return without reaching the superclass; the
			// player gets this object as listener, so its callbacks drive the progress display.
			NotificationPlayerNew.getInstance(context).play(audioURL, this);
			isPlaying = true;
			return;
		} else if (event == NotificationEventInternal.STOP_AUDIO) {
			NotificationPlayerNew.getInstance(context).stop(this);
			isPlaying = false;
			return;
		}
		
		// Dismissing, or a click that opens a deep link, stops playback through stopNoEvent. This
		// path does not go through onStreamStopInternal, so the ticker is cancelled here directly
		// before the superclass handles the event.
		if (event == NotificationEventInternal.DELETE || 
				(event == NotificationEventInternal.NOTIFICATION_CLICK && NullSafeStrings.isNotEmpty(deepLink))) {
			audioProgressHandler.removeMessages(1);
			NotificationPlayerNew.getInstance(context).stopNoEvent(this);
		}
		
		super.performAction(event, data);
	}

	public void resetNotification() {

		// SET PLAYER CONTROL
		Intent audioPlayIntent = new Intent(context, SmartNotificationActionReceiver.class);
		audioPlayIntent.setAction(NotificationEventInternal.PLAY_AUDIO + "." + notificationId);
		audioPlayIntent.putExtra("id", notificationId);
		PendingIntent audioPlayPendingIntent = PendingIntent.getBroadcast(context, getRandomRequestCode(), audioPlayIntent, pendingIntentFlags);

		// mBigView is touched only when the expanded view is in use; the notification is re-posted
		// in either case.
		if (showDetails && hasDetails()) {
			mBigView.setTextViewText(R.id.audio_notification_audio_time, getTime());
			mBigView.setProgressBar(R.id.audio_notification_audio_progress, (int) audioDuration, (int) audioProgress, false);

			mBigView.setImageViewResource(R.id.audio_notification_audio_control, R.drawable.ic_breakingpush_player_control_play);
			mBigView.setOnClickPendingIntent(R.id.audio_notification_audio_control, audioPlayPendingIntent);
		}

		SmartNotificationManager.getInstance(context).notify(context, AudioNotification.this);

	}

	public void updateNotification() {

		// Does nothing unless the player reports this notification as the one playing, so a tick
		// arriving after playback has ended does not redraw the view.
		if (NotificationPlayerNew.getInstance(context).isPlaying(this)) {

			// SET PLAYER CONTROL
			Intent audioPauseIntent = new Intent(context, SmartNotificationActionReceiver.class);
			audioPauseIntent.setAction(NotificationEventInternal.STOP_AUDIO + "." + notificationId);
			audioPauseIntent.putExtra("id", notificationId);
			PendingIntent audioPausePendingIntent = PendingIntent.getBroadcast(context, getRandomRequestCode(), audioPauseIntent, pendingIntentFlags);

			if (showDetails && hasDetails()) {
				mBigView.setTextViewText(R.id.audio_notification_audio_time, getTime());
				mBigView.setProgressBar(R.id.audio_notification_audio_progress, (int) audioDuration, (int) audioProgress, false);

				// SET PLAYER CONTROL
				mBigView.setImageViewResource(R.id.audio_notification_audio_control, R.drawable.ic_breakingpush_player_control_stop);
				mBigView.setOnClickPendingIntent(R.id.audio_notification_audio_control, audioPausePendingIntent);
			}

			SmartNotificationManager.getInstance(context).notify(context, AudioNotification.this);
		}

	}

}
