/*
 * Shows a compact notification with one button that plays or stops a replay clip through the
 * shared NotificationPlayerNew singleton. getSmallView builds and caches mSmallView with the title
 * and a play button. playAudio, stopAudio and the player's stop, error and complete callbacks then
 * swap the button's icon and pending intent on that cached view and re-post it through
 * SmartNotificationManager. Because those methods write into mSmallView, getSmallView has to run
 * before any of them. The player listener is registered in playAudio and removed when the stream
 * stops, fails or completes.
 */
package com.pelrivo.breakingpush.smartnotification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.net.Uri;
import android.widget.RemoteViews;

import com.pelrivo.breakingpush.NotificationType;
import com.pelrivo.breakingpush.R;
import com.pelrivo.breakingpush.mediaplayer.NotificationPlayerNew;

import unnamed.NullSafeStrings;

public class AudioPushNotification extends SmartNotification implements NotificationPlayerNew.PlayerListener {
	private static final String		TAG				= "AudioPushNotification";

	/**
	 * Title shown in the small view, set straight from the constructor argument.
	 */
	private String					title			= null;
	private String					replay			= null;

	public AudioPushNotification(Context context, int notificationId, String notificationTitle, String audio, String replayAudio) {
		super(context, notificationId, null);

		title = notificationTitle;
		// The replay URL is kept only when the audio string is non-empty; otherwise replay stays
		// null and pushAudio is not assigned here.
		if(NullSafeStrings.isNotEmpty(audio)){
			pushAudio = Uri.parse(audio);
			replay = replayAudio;
		}
		NotificationPlayerNew.getInstance(context).init(context);
	}

	@Override
	public boolean hasDetails() {
		// Always reports details; getBigView below adds no layout of its own and returns mBigView
		// as it is.
		return true;
	}

	@Override
	public RemoteViews getBigView() {
		return mBigView;
	}

	@Override
	public RemoteViews getSmallView() {
		if (mSmallView == null) {
			mSmallView = new RemoteViews(context.getPackageName(), R.layout.audio_push_notification_small);
			mSmallView.setTextViewText(R.id.live_record_notification_title, title);

			Intent audioPlayIntent = new Intent(context, SmartNotificationActionReceiver.class);
			// Action strings join the event and notification id with an underscore, so each
			// notification's play and stop intents stay distinct.
			audioPlayIntent.setAction(NotificationEventInternal.PLAY_AUDIO + "_" + notificationId);
			audioPlayIntent.putExtra("id", notificationId);
			PendingIntent audioPlayPendingIntent = PendingIntent.getBroadcast(context, getRandomRequestCode(), audioPlayIntent, pendingIntentFlags);

			mSmallView.setImageViewResource(R.id.live_record_notification_icon, R.drawable.audio_button);
			mSmallView.setOnClickPendingIntent(R.id.live_record_notification_icon, audioPlayPendingIntent);
		}

		return mSmallView;
	}

	@Override
	public NotificationType getType() {
		return NotificationType.AUDIO;
	}
	
	///////////////////////////////////////////
	// Player events
	
	@Override
	public void onStreamStart() {
	}

	@Override
	public void onAudioTrackCreated(AudioTrack audioTrack) {
	}

	@Override
	public void onStreamBuffering() {
	}

	@Override
	public void onStreamPause() {
	}

	@Override
	public void onStreamStop() {
		// Unregistering first means no further callbacks reach this object; the button then
		// returns to play so the next tap can start the clip again.
		NotificationPlayerNew.getInstance(context).unregisterListener(this); 
		
		Intent audioPlayIntent = new Intent(context, SmartNotificationActionReceiver.class);
		audioPlayIntent.setAction(NotificationEventInternal.PLAY_AUDIO + "_" + notificationId);
		audioPlayIntent.putExtra("id", notificationId);
		PendingIntent audioPlayPendingIntent = PendingIntent.getBroadcast(context, getRandomRequestCode(), audioPlayIntent, pendingIntentFlags);

		mSmallView.setImageViewResource(R.id.live_record_notification_icon, R.drawable.audio_button);
		mSmallView.setOnClickPendingIntent(R.id.live_record_notification_icon, audioPlayPendingIntent);
		
		SmartNotificationManager.getInstance(context).notify(context, AudioPushNotification.this);
	}

	@Override
	public void onMetaDataUpdate(String key, String value) {
	}

	@Override
	public void onStreamError(Exception e) {
		// A failed stream resets the button the same way as a stop, so the clip can be started
		// again.
		NotificationPlayerNew.getInstance(context).unregisterListener(this); 
		
		Intent audioPlayIntent = new Intent(context, SmartNotificationActionReceiver.class);
		audioPlayIntent.setAction(NotificationEventInternal.PLAY_AUDIO + "_" + notificationId);
		audioPlayIntent.putExtra("id", notificationId);
		PendingIntent audioPlayPendingIntent = PendingIntent.getBroadcast(context, getRandomRequestCode(), audioPlayIntent, pendingIntentFlags);

		mSmallView.setImageViewResource(R.id.live_record_notification_icon, R.drawable.audio_button);
		mSmallView.setOnClickPendingIntent(R.id.live_record_notification_icon, audioPlayPendingIntent);
		
		SmartNotificationManager.getInstance(context).notify(context, AudioPushNotification.this);
	}

	@Override
	public void onStreamComplete() {
		// Completion also drops the listener and returns the button to play.
		NotificationPlayerNew.getInstance(context).unregisterListener(this); 
		
		Intent audioPlayIntent = new Intent(context, SmartNotificationActionReceiver.class);
		audioPlayIntent.setAction(NotificationEventInternal.PLAY_AUDIO + "_" + notificationId);
		audioPlayIntent.putExtra("id", notificationId);
		PendingIntent audioPlayPendingIntent = PendingIntent.getBroadcast(context, getRandomRequestCode(), audioPlayIntent, pendingIntentFlags);

		mSmallView.setImageViewResource(R.id.live_record_notification_icon, R.drawable.audio_button);
		mSmallView.setOnClickPendingIntent(R.id.live_record_notification_icon, audioPlayPendingIntent);
		
		SmartNotificationManager.getInstance(context).notify(context, AudioPushNotification.this);
	}
	
	public void playAudio() {
		// The listener is registered here rather than through play, which is passed null as its
		// listener; the stop, error and complete callbacks above depend on this registration.
		NotificationPlayerNew.getInstance(context).registerListener(this); 
		NotificationPlayerNew.getInstance(context).play(replay, null);
		
		Intent audioStopIntent = new Intent(context, SmartNotificationActionReceiver.class);
		audioStopIntent.setAction(NotificationEventInternal.STOP_AUDIO + "_" + notificationId);
		audioStopIntent.putExtra("id", notificationId);
		PendingIntent audioPausePendingIntent = PendingIntent.getBroadcast(context, getRandomRequestCode(), audioStopIntent, pendingIntentFlags);

		// The button switches to stop as soon as play is requested, before the player reports that
		// the stream has started.
		mSmallView.setImageViewResource(R.id.live_record_notification_icon, R.drawable.ic_title_audio_stop);
		mSmallView.setOnClickPendingIntent(R.id.live_record_notification_icon, audioPausePendingIntent);
		
		SmartNotificationManager.getInstance(context).notify(context, AudioPushNotification.this);
	}

	public void stopAudio() {
		// The button is reset to play here directly rather than waiting for a stop callback from
		// the player.
		NotificationPlayerNew.getInstance(context).stop(this);
		
		Intent audioPlayIntent = new Intent(context, SmartNotificationActionReceiver.class);
		audioPlayIntent.setAction(NotificationEventInternal.PLAY_AUDIO + "_" + notificationId);
		audioPlayIntent.putExtra("id", notificationId);
		PendingIntent audioPlayPendingIntent = PendingIntent.getBroadcast(context, getRandomRequestCode(), audioPlayIntent, pendingIntentFlags);

		mSmallView.setImageViewResource(R.id.live_record_notification_icon, R.drawable.audio_button);
		mSmallView.setOnClickPendingIntent(R.id.live_record_notification_icon, audioPlayPendingIntent);
		
		SmartNotificationManager.getInstance(context).notify(context, AudioPushNotification.this);
	}
}
