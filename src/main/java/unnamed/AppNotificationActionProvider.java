package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelrivo.breakingpush.smartnotification.action.NotificationAction;
import com.pelrivo.breakingpush.smartnotification.action.provider.DefaultNotificationActionProvider;
import com.pelrivo.breakingpush.smartnotification.action.provider.NotificationActionProvider;

import de.syvorix.mobile.ui.MainActivity;

/**
 * The app's push buttons: "bookmark" opens My News with the notification's teaser (payload "id")
 * bookmarked, or with the bookmarks when it already is; any other button acts as the push library's
 * default.
 */
public final class AppNotificationActionProvider implements NotificationActionProvider {
    @Override
    public final NotificationAction getActionForButtonReference(Context context, int id, String ref, String payload) {
        if (!"bookmark".equals(ref)) {
            return new DefaultNotificationActionProvider(context).getActionForButtonReference(context, id, ref, payload);
        }
        JsonObject data = JsonParser.parseString(payload).getAsJsonObject();
        String teaserId = data.get("id").getAsString();
        ScrollTarget target = new Notifier(context, ConfigKeys.Key.DEFAULT).isBookmarked(teaserId)
                ? ScrollTarget.Reset.INSTANCE : new ScrollTarget.Bookmark(teaserId, id);
        Intent intent = new Intent(context, MainActivity.class)
                .putExtra("de.syvorix.mobile.KEY_EXTRA_ACTION", target);
        return new NotificationAction.Builder(PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE)).build();
    }
}
