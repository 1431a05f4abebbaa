/*
 * Combines a map from static list ids to names with the locally stored subscriptions and produces
 * one PushSubscription per distinct id. apply maps the subscriptions in their order and takes each
 * name from the map. If the map has no name, resolveDefaultName supplies the breaking-news or
 * important-news title for the two ids configured in ConfigSettings, and an empty string for any
 * other id. A second pass then keeps only the first entry for each id.
 */
package de.syvorix.mobile.base.push;

import io.reactivex.functions.BiFunction;

import android.content.Context;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import de.syvorix.mobile.base.data.settings.ConfigSettings;
import de.syvorix.mobile.base.model.subscription.LocalSubscription;
import de.syvorix.mobile.base.model.subscription.PushSubscription;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/***
 * Transforms a list of push notification subscriptions represented by {@link LocalSubscription}
 * to {@link PushSubscription}s by resolving the ids to local strings for the static lists, or by using the static
 * list string if it exists, followed by filtering out duplicates.
 */
public final class MapNamesToIds implements BiFunction<Map<String, String>, List<LocalSubscription>, List<PushSubscription>> {
    private final Context context;
    private final ConfigSettings configSettings;

    public MapNamesToIds(Context context, ConfigSettings configSettings) {
        this.context = context;
        this.configSettings = configSettings;
    }

    public final Context getContext() {
        return context;
    }

    public final ConfigSettings getConfigSettings() {
        return configSettings;
    }

    public List<PushSubscription> apply(Map<String, String> staticList, List<LocalSubscription> subscriptions) {
        List<PushSubscription> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subscriptions, 10));
        for (LocalSubscription subscription : subscriptions) {
            // A null result covers both an id missing from the map and an id mapped to null, and
            // both fall back to resolveDefaultName.
            String name = staticList.get(subscription.getId());
            mapped.add(new PushSubscription(subscription.getId(),
                    name == null ? resolveDefaultName(subscription.getId()) : name,
                    subscription.getActive()));
        }

        // HashSet.add returns false for a repeat, so order is kept and the first mapping wins. For
        // ids [a, b, a], add returns true, true, false, and the result is [a, b] with a's first
        // active flag.
        HashSet<Object> seenIds = new HashSet<>();
        ArrayList<PushSubscription> distinct = new ArrayList<>();
        for (PushSubscription subscription : mapped) {
            if (seenIds.add(subscription.getId())) {
                distinct.add(subscription);
            }
        }

        return distinct;
    }

    private final String resolveDefaultName(String id) {
        String name;
        // Intrinsics.areEqual accepts nulls, so a null id or an unset configured id gives a false
        // match instead of throwing.
        if (Intrinsics.areEqual(id, this.configSettings.getPushBreakingNewsExtID())) {
            name = this.context.getString(de.syvorix.mobile.base.R.string.push_breaking_news_title);
        } else if (Intrinsics.areEqual(id, this.configSettings.getPushImportantNewsExtID())) {
            name = this.context.getString(de.syvorix.mobile.base.R.string.push_important_news_title);
        } else {
            name = "";
        }

        return name;
    }
}
