/*
 * Lists the activities that accept a PROCESS_TEXT intent for plain text. It keeps this app's own
 * entries and only those entries of other apps that it is allowed to start.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ProcessTextActivities {
    public static final ProcessTextHelper PROCESS_TEXT_HELPER = new ProcessTextHelper();

    public static ArrayList queryProcessTextActivities(Context context) {
        List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
        // The result keeps the package manager's order and is presized for the unfiltered count.
        ArrayList arrayList = new ArrayList(queryIntentActivities.size());
        int size = ((Collection) queryIntentActivities).size();
        for (int i = 0; i < size; i++) {
            Object obj = queryIntentActivities.get(i);
            ResolveInfo resolveInfo = (ResolveInfo) obj;
            // Activities of other apps must be exported and, if protected, permitted.
            if (!context.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                if (!activityInfo.exported) {
                    continue;
                }
                String permission = activityInfo.permission;
                // checkSelfPermission returns 0 only when the permission is granted; any other
                // result drops the activity.
                if (permission != null && context.checkSelfPermission(permission) != 0) {
                    continue;
                }
            }
            // Activities from this app's own package reach this line without either check.
            arrayList.add(obj);
        }
        return arrayList;
    }
}
