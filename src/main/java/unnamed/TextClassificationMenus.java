/*
 * Turns TextClassification results into text-assist menu entries and fires their remote actions. A
 * negative index adds the classification's own label, icon and click listener. Otherwise the
 * RemoteAction at that index is added; index 0 is the primary entry, always shown with its icon,
 * while the others stay in the overflow with an icon only if they ask for one.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class TextClassificationMenus {

    public static void sendAction(RemoteAction remoteAction) {
        try {
            PendingIntent actionIntent = remoteAction.getActionIntent();
            // API 34 and higher routes the send through PendingIntentSender; older releases call
            // send directly.
            if (Build.VERSION.SDK_INT >= 34) {
                PendingIntentSender.send(actionIntent);
            } else {
                actionIntent.send();
            }
        } catch (Throwable throwable) {
            // Any failure, including a canceled PendingIntent, is rethrown unchanged without being
            // declared.
            throw sneakyThrow(throwable);
        }
    }

    public static void addClassificationMenuItem(Menu menu, int oid, Context context, TextClassification classification, int actionIndex) {
        if (actionIndex < 0) {
            MenuItem item = menu.add(android.R.id.textAssist, android.R.id.textAssist, oid, classification.getLabel());
            // 2 is MenuItem.SHOW_AS_ACTION_ALWAYS.
            item.setShowAsAction(2);
            item.setIcon(classification.getIcon());
            item.setOnMenuItemClickListener(new ClassificationClickListener(context, classification));
        } else {
            boolean isPrimary = actionIndex == 0;
            RemoteAction action = classification.getActions().get(actionIndex);
            // Only the primary action takes the textAssist item id; the others get id 0.
            MenuItem item = menu.add(android.R.id.textAssist, isPrimary ? android.R.id.textAssist : 0, oid, action.getTitle());
            item.setShowAsAction(isPrimary ? 2 : 0);
            if (isPrimary || action.shouldShowIcon()) {
                item.setIcon(action.getIcon().loadDrawable(context));
            }
            item.setOnMenuItemClickListener(new RemoteActionClickListener(action));
        }
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The unchecked cast lets the original throwable escape as is; the RuntimeException return
        // type only lets callers write throw.
        throw (T) throwable;
    }
}
