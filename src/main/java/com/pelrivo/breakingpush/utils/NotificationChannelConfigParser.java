/*
 * Loads a list of notification channel settings from an XML resource whose root is a channels
 * element, and picks or builds the platform channel used as the default. parse walks the root's
 * children, hands each channel element to NotificationChannel.parse and skips every other element
 * with its subtree. Any failure is rethrown as InitializationException, and the parser is closed
 * in the finally block. getDefaultAndroidNotificationChannel searches the parsed list for a
 * default-looking entry and otherwise builds a fixed channel.
 */
package com.pelrivo.breakingpush.utils;

import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import com.pelrivo.breakingpush.InitializationException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

import unnamed.NullSafeStrings;

public class NotificationChannelConfigParser {

    private static final String KEY_CHANNELS = "channels";
    private static final String KEY_CHANNEL = "channel";

    /**
     * Returns null for a null or empty list. The loop does not break, so the last matching channel
     * wins: with a channel whose id is "1" followed by one whose id is "default", the second one
     * is used.
     */
    public static android.app.NotificationChannel getDefaultAndroidNotificationChannel(List<NotificationChannel> channels) {
        if (channels != null && channels.size() > 0) {
            NotificationChannel notificationChannel = null;
            // Check if there is any channel with id or name as 1 or "default" or "Default"
            for (NotificationChannel channel : channels) {
                // Matches an id of "1" or "default", or a name of "Default", all compared ignoring
                // letter case.
                if (channel.checkId("1") || channel.checkId("default") || NullSafeStrings.equalsIgnoreCaseNullable(channel.getName(), "Default")) {
                    notificationChannel = channel;
                }
            }

            if (notificationChannel != null) {
                // Return the default channel from the notification channel list provided by the developer
                return notificationChannel.getAndroidNotificationChannel();
            } else {
                // Create a notification channel of our own with id "default" and name "Default"
                // Default importance, no sound, vibration enabled, no badge
                android.app.NotificationChannel androidNotificationChannel =
                        new android.app.NotificationChannel("default", "Default", NotificationManager.IMPORTANCE_DEFAULT);
                // The built-in fallback has no sound, vibration on and no badge.
                androidNotificationChannel.setSound(null, null);
                androidNotificationChannel.enableVibration(true);
                androidNotificationChannel.setShowBadge(false);
                return androidNotificationChannel;
            }
        }
        return null;
    }

    public static List<NotificationChannel> parse(Context context, int resId) throws InitializationException {
        List<NotificationChannel> result = new ArrayList<>();
        XmlResourceParser parser = null;
        try {
            parser = context.getResources().getXml(resId);
            // The two next() calls must leave the parser on the root start tag. require then
            // checks that the root is named channels; if it is not, the thrown exception is
            // reported as a format error.
            parser.next();
            parser.next();
            parser.require(XmlResourceParser.START_TAG, null, KEY_CHANNELS);
            while (parser.next() != XmlResourceParser.END_TAG) {
                if (parser.getEventType() != XmlResourceParser.START_TAG) {
                    continue;
                }
                String name = parser.getName();
                // The element name is compared ignoring letter case, so a capitalised Channel
                // element is also parsed.
                if (NullSafeStrings.equalsIgnoreCaseNullable(name, KEY_CHANNEL)) {
                    NotificationChannel channel = NotificationChannel.parse(parser);
                    result.add(channel);
                } else {
                    skip(parser);
                }
            }
        } catch (Throwable e) {
            // A missing resource gets its own message. Every other Throwable is reported as a
            // format error with its message. This covers a NumberFormatException from the
            // importance field and the InitializationException thrown by
            // NotificationChannel.parse, which gets wrapped again.
            if (e instanceof Resources.NotFoundException) {
                throw new InitializationException("Could not find channel_config.xml in application's /res/xml folder. " +
                        "Please add a valid notification channel configurations file");
            } else {
                throw new InitializationException("Notification Channel configuration is not in the correct format. " +
                        "Error : " + e.getLocalizedMessage());
            }
        } finally {
            if (parser != null) {
                parser.close();
            }
        }
        return result;

    }

    private static void skip(XmlResourceParser parser) throws XmlPullParserException, IOException {
        // Valid only on a start tag; otherwise it throws and leaves the parser where it is.
        if (parser.getEventType() != XmlResourceParser.START_TAG) {
            throw new IllegalStateException();
        }
        // level starts at 1 for the current start tag. The loop stops on the matching end tag, so
        // the caller's next() call moves on to the following sibling.
        int level = 1;
        while (level != 0) {
            switch (parser.next()) {
                case XmlResourceParser.START_TAG:
                    level++;
                    break;
                case XmlResourceParser.END_TAG:
                    level--;
                    break;
            }
        }
    }
}
