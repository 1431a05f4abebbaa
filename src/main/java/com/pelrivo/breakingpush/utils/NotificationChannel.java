/*
 * Reads one channel element of an XML resource into a settings object and turns it into a platform
 * notification channel for Android 8.0 and later. parse reads child elements up to the channel's
 * closing tag, takes known ones through readField and skips unknown subtrees, then rejects a
 * missing id, name or importance. The alert text has three meanings, shared by getAlertUri and
 * getAndroidNotificationChannel: empty means the default sound, the word "null" in any letter case
 * means no sound, and anything else is parsed as a sound URI.
 */
package com.pelrivo.breakingpush.utils;

import android.annotation.TargetApi;
import android.content.res.XmlResourceParser;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.pelrivo.breakingpush.InitializationException;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

import unnamed.NullSafeStrings;

public class NotificationChannel {
    private String id = null;
    private String name = null;
    private String description = null;
    private String alert = null;
    /**
     * -1 marks that no importance tag was read; parse rejects a channel that still has it.
     */
    private int importance = -1;
    private boolean vibrate = false;
    /**
     * Stays true when no badge tag is present.
     */
    private boolean showBadge = true;

    private static final String KEY_ID = "id";
    private static final String KEY_NAME = "name";
    private static final String KEY_DESCRIPTION = "description";
    private static final String KEY_ALERT = "alert";
    private static final String KEY_IMPORTANCE = "importance";
    private static final String KEY_VIBRATE = "vibrate";
    private static final String KEY_BADGE = "badge";

    private static final String TAG = NotificationChannel.class.getSimpleName();


    /**
     * Expects the parser on the channel's start tag. Every child is consumed up to its own end
     * tag, so the first END_TAG the loop sees is the channel's own, and the method returns with
     * the parser there for the caller's loop to continue.
     */
    public static NotificationChannel parse(XmlResourceParser parser) throws XmlPullParserException, IOException, InitializationException {
        NotificationChannel channel = new NotificationChannel();
        while (parser.next() != XmlResourceParser.END_TAG) {
            // Text and whitespace events between child elements are passed over.
            if (parser.getEventType() != XmlResourceParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            switch (name) {

                case KEY_ID:
                    channel.id = readField(parser, KEY_ID);
                    break;

                case KEY_NAME:
                    channel.name = readField(parser, KEY_NAME);
                    break;

                case KEY_DESCRIPTION:
                    channel.description = readField(parser, KEY_DESCRIPTION);
                    break;

                case KEY_ALERT:
                    channel.alert = readField(parser, KEY_ALERT);
                    break;

                case KEY_IMPORTANCE:
                    // Integer.parseInt throws NumberFormatException on empty or non-numeric text,
                    // for example an empty importance element that readField returns as "".
                    // Nothing here catches it.
                    channel.importance = Integer.parseInt(readField(parser, KEY_IMPORTANCE));
                    break;

                case KEY_VIBRATE:
                    // parseBoolean gives true only for "true" in any letter case, so "yes", "1" or
                    // an empty element all give false.
                    channel.vibrate = Boolean.parseBoolean(readField(parser, KEY_VIBRATE));
                    break;

                case KEY_BADGE:
                    channel.showBadge = Boolean.parseBoolean(readField(parser, KEY_BADGE));
                    break;

                // Skips an unknown element with its whole subtree. depth starts at 1 for the start
                // tag already read: for an extra element holding one empty child a, the start of a
                // gives 2, the end of a gives 1 and the end of extra gives 0.
                default: {
                    int depth = 1;
                    while (depth > 0) {
                        int event = parser.next();
                        if (event == XmlResourceParser.START_TAG) {
                            depth++;
                        } else if (event == XmlResourceParser.END_TAG) {
                            depth--;
                        }
                    }
                    break;
                }
            }
        }
        if (NullSafeStrings.isNullOrEmpty(channel.id)) {
            throw new InitializationException("<id> tag not present or empty for one of the notification channels specified in channel_config.xml." +
                    "Each notification channel must have a valid id.");
        }
        if (NullSafeStrings.isNullOrEmpty(channel.name)) {
            throw new InitializationException("<name> tag not present or empty for one of the notification channels specified in channel_config.xml." +
                    "Each notification channel must have a valid name(this name is also visible to the user in notification " +
                    "settings for Android 8.0 and above.");
        }
        // Only a missing tag reaches here; the value's range is not checked, so any integer other
        // than -1 passes.
        if (channel.importance == -1) {
            throw new InitializationException("<importance> tag not present or empty for one of the notification channels specified in channel_config.xml." +
                    "Each notification channel must have a valid importance value (from 0 to 4). " +
                    "0 - INTERRUPTION_FILTER_UNKNOWN , " +
                    "1 - INTERRUPTION_FILTER_ALL , " +
                    "2 - INTERRUPTION_FILTER_PRIORITY , " +
                    "3 - INTERRUPTION_FILTER_NONE , " +
                    "4 - INTERRUPTION_FILTER_ALARMS . " +
                    "see more details here : https://developer.android.com/reference/android/app/NotificationManager#IMPORTANCE_NONE");
        }
        // The parsed Uri is not kept. A failure only logs a warning, and the channel is still
        // returned with its alert text unchanged.
        if (NullSafeStrings.isNotEmpty(channel.alert) && !NullSafeStrings.equalsIgnoreCaseNullable(channel.alert, "null")) {
            try {
                Uri.parse(channel.alert);
            } catch (Exception e) {
                PushLog.w(TAG, "Error setting alert for notification channel : " + channel.id);
            }
        }
        return channel;
    }

    /**
     * Returns the element's text, or "" when the next event after the start tag is not text, as
     * with an empty element. The parser ends on the element's end tag. A nested child element
     * makes the final require throw XmlPullParserException.
     */
    private static String readField(XmlResourceParser parser, String name) throws IOException, XmlPullParserException {
        String value;
        parser.require(XmlResourceParser.START_TAG, null, name);
        if (parser.next() == XmlResourceParser.TEXT) {
            value = parser.getText();
            parser.nextTag();
        } else {
            value = "";
        }
        parser.require(XmlResourceParser.END_TAG, null, name);
        return value;
    }

    /**
     * A null or empty argument matches every channel; otherwise the id is compared ignoring letter
     * case.
     */
    public boolean checkId(String notificationChannelId) {
        return NullSafeStrings.isNullOrEmpty(notificationChannelId) || NullSafeStrings.equalsIgnoreCaseNullable(this.id, notificationChannelId);
    }

    public String getAlert() {
        return alert;
    }

    /**
     * An empty or null alert gives the platform's default notification sound URI. The word "null"
     * gives null, meaning no sound. Any other text is parsed as a URI.
     */
    public Uri getAlertUri() {
        if (NullSafeStrings.isNotEmpty(alert)) {
            if (!NullSafeStrings.equalsIgnoreCaseNullable(alert, "null")) {
                return Uri.parse(alert);
            }
            return null;
        }
        return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

    }

    @TargetApi(Build.VERSION_CODES.O)
    public android.app.NotificationChannel getAndroidNotificationChannel() {
        int importance = this.importance;
        android.app.NotificationChannel channel = new android.app.NotificationChannel(id, name, importance);
        if (NullSafeStrings.isNotEmpty(description)) {
            channel.setDescription(description);
        }
        if (NullSafeStrings.isNotEmpty(alert)) {
            // Any exception while setting the sound is logged, and the channel is still returned
            // without a custom sound.
            try {
                if (NullSafeStrings.equalsIgnoreCaseNullable(alert, "null")) {
                    channel.setSound(null, null);
                } else {
                    channel.setSound(Uri.parse(alert), new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .build());
                }

            } catch (Exception ex) {
                PushLog.w(TAG, "Error setting alert for notification channel : " + id);
            }
        }
        if (vibrate) {
            channel.enableVibration(vibrate);
        }
        channel.setShowBadge(showBadge);
        return channel;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
