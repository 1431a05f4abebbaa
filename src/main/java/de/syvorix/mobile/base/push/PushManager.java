/*
 * Keeps push subscriptions consistent between a local repository and the BreakingPush service.
 * getUserSubscriptions joins the stored static lists and the stored subscriptions into
 * PushSubscriptions and emits again whenever either source changes. updateSubscription and the
 * permission dialog change the service and the local store together. synchronizeWithRemote runs,
 * in strict order, two one-time migrations, the pruning of inactive rows and a refresh of the
 * static lists from NewsRepository. The breaking-news and important-news ids are read from
 * ConfigSettings on each use, while their titles are read once from resources at construction.
 */
package de.syvorix.mobile.base.push;

import io.reactivex.functions.Function;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.pelrivo.breakingpush.BreakingPush;

import de.syvorix.mobile.base.data.local.LocalRepository;
import de.syvorix.mobile.base.data.rest.NewsRepository;
import de.syvorix.mobile.base.data.settings.ConfigSettings;
import de.syvorix.mobile.base.data.settings.UserSettings;
import de.syvorix.mobile.base.model.subscription.LocalStaticList;
import de.syvorix.mobile.base.model.subscription.LocalSubscription;
import de.syvorix.mobile.base.model.subscription.PushSubscription;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.inject.Inject;


public final class PushManager implements PushManagerContract {
    private final Context context;
    private final ConfigSettings configSettings;
    private final UserSettings userSettings;
    private final LocalRepository subscriptionRepository;
    private final NewsRepository newsRepository;
    private final BreakingPush breakingPush;
    private final String breakingNewsPushTitle;
    private final String importantNewsPushTitle;

    /**
     * Not cached, so every caller sees the id as currently configured in ConfigSettings.
     */
    private final String getBreakingNewsListId() {
        return this.configSettings.getPushBreakingNewsExtID();
    }

    private final String getImportantNewsListId() {
        return this.configSettings.getPushImportantNewsExtID();
    }

    public Flowable<List<PushSubscription>> getUserSubscriptions() {
        // Turns each emitted list of static lists into an id-to-name map. A later entry with the
        // same id overwrites the earlier name, while LinkedHashMap keeps the position where that
        // id was first inserted.
        Flowable staticEntries = this.subscriptionRepository.getAllStaticLists().map(new Function<List<LocalStaticList>, Map<String, String>>() {
            @Override
            public final Map<String, String> apply(List<LocalStaticList> it) {
                // Only a size hint, at least 16 and growing with the list size; it changes
                // allocation, not the map's contents.
                int capacity = kotlin.ranges.RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(it, 10)), 16);
                Map<String, String> map = new LinkedHashMap<>(capacity);
                for (LocalStaticList list : it) {
                    map.put(list.getId(), list.getName());
                }

                return map;
            }
        });

        Flowable<List<LocalSubscription>> allSubscriptionsFlowable = this.subscriptionRepository.getAllSubscriptionsFlowable();
        MapNamesToIds mapNamesToIds = new MapNamesToIds(this.context, this.configSettings);

        // combineLatest emits nothing until both sources have emitted once, then runs
        // MapNamesToIds again on the latest pair whenever either one emits.
        return Flowable.combineLatest(staticEntries, allSubscriptionsFlowable, mapNamesToIds);
    }

    /**
     * Subscribing calls the service and stores an active row. Unsubscribing something that was
     * subscribed calls the service and stores an inactive row. Unsubscribing something that never
     * was only deletes the local row and leaves the service alone. The service calls run during
     * this method call itself, not when the returned Completable is subscribed.
     */
    public io.reactivex.Completable updateSubscription(String id, boolean subscribed, boolean wasSubscribed) {
        io.reactivex.Completable completable;
        if (subscribed) {
            breakingPush.subscribe(id);
            completable = this.subscriptionRepository.insertSubscription(CollectionsKt.listOf(new LocalSubscription(id, true)));
        } else if (!subscribed && wasSubscribed) {
            breakingPush.unSubscribe(id);
            completable = this.subscriptionRepository.insertSubscription(CollectionsKt.listOf(new LocalSubscription(id, false)));
        } else {
            completable = this.subscriptionRepository.deleteSubscription(id);
        }

        return completable;
    }

    /**
     * Builds an inactive placeholder only for the two built-in list ids, with the titles read at
     * construction. Any other id throws a RuntimeException, so callers must either pass only those
     * ids or catch it.
     */
    public PushSubscription getFallbackSubscription(String id) {
        PushSubscription subscription;
        if (Intrinsics.areEqual(id, this.getBreakingNewsListId())) {
            subscription = new PushSubscription(id, this.breakingNewsPushTitle, false);
        } else if (Intrinsics.areEqual(id, this.getImportantNewsListId())) {
            subscription = new PushSubscription(id, this.importantNewsPushTitle, false);
        } else {
            String message = "No fallback push configured for " + id;
            throw new RuntimeException(message);
        }

        return subscription;
    }

    public io.reactivex.Completable synchronizeWithRemote() {
        // Each andThen step starts only after the previous one completes, and an error stops the
        // chain. For example, a failing V1 migration means no pruning and no static list refresh
        // happen in that run.
        io.reactivex.Completable synchronization = this.migrateV1PushNotificationsIfNecessary().andThen(this.migrateAccengageSubscriptionsToBreakingPushIfNecessary()).andThen(this.removeInactiveSubscriptions()).andThen(this.syncAvailableStaticLists());
        return synchronization;
    }

    /**
     * Builds the dialog but does not show it. Yes subscribes both built-in lists at the service
     * right away, then writes both as active rows on the io scheduler and only logs a failed
     * write. Cancel just dismisses.
     */
    public Dialog createUserPermissionDialog(Activity activity) {
        return new AlertDialog.Builder(activity)
                .setPositiveButton(de.syvorix.mobile.base.R.string.btn_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PushManager.this.subscribeToBreakingAndImportantNewsLists();
                        io.reactivex.Completable insertion = PushManager.this.subscriptionRepository.insertSubscription(CollectionsKt.listOf(new LocalSubscription[]{
                                new LocalSubscription(PushManager.this.getBreakingNewsListId(), true),
                                new LocalSubscription(PushManager.this.getImportantNewsListId(), true)}))
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
                        io.reactivex.rxkotlin.SubscribersKt.subscribeBy(insertion, new kotlin.jvm.functions.Function1() {
                            @Override
                            public Object invoke(Object error) {
                                timber.log.Timber.w((Throwable) error, "Could not locally write static subscriptions for breaking news & important pushes");
                                return Unit.INSTANCE;
                            }
                        }, () -> Unit.INSTANCE);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(de.syvorix.mobile.base.R.string.btn_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setMessage(de.syvorix.mobile.base.R.string.push_dialog_message)
                .setTitle(de.syvorix.mobile.base.R.string.push_dialog_title)
                .create();
    }

    /**
     * The show flag is cleared before the dialog is returned, so the prompt is offered once. The
     * caller must show the returned dialog, and null means no prompt.
     */
    public Dialog promptUserPermissionDialog(Activity activity) {
        // only the google build asks, and never inside an instant app
        if (this.userSettings.shouldShowPushDialog() && (Intrinsics.areEqual("google", "google") && !com.google.android.instantapps.InstantApps.isInstantApp(activity))) {
            this.userSettings.disablePushDialog();
            return this.createUserPermissionDialog(activity);
        }
        return null;
    }

    public final boolean isPushSupported() {
        return true;
    }

    private final io.reactivex.Completable syncAvailableStaticLists() {
        // Copies the remote id-to-name map and forces in both built-in lists with their local
        // titles, replacing any remote names for them. For example, {x: "X", breaking: "B"}
        // becomes {x: "X", breaking: local title, important: local title}. If both ids were equal,
        // the breaking-news title would win because it is put last.
        io.reactivex.Completable synchronization = this.newsRepository.getAvailableSubscriptions().map(new Function<Map<String, String>, Map<String, String>>() {
            @Override
            public final Map<String, String> apply(Map<String, String> it) {
                Map result = MapsKt.toMutableMap(it);
                String listId = PushManager.this.getImportantNewsListId();
                String title = PushManager.this.importantNewsPushTitle;
                result.put(listId, title);
                listId = PushManager.this.getBreakingNewsListId();
                title = PushManager.this.breakingNewsPushTitle;
                result.put(listId, title);
                return (Map<String, String>) result;
            }
        }).flatMapCompletable(new Function<Map<String, String>, CompletableSource>() {
            @Override
            public final io.reactivex.Completable apply(Map<String, String> staticListMap) {
                LocalRepository repository = PushManager.this.subscriptionRepository;
                List<LocalStaticList> staticLists = new ArrayList<>(staticListMap.size());
                for (Map.Entry<String, String> entry : staticListMap.entrySet()) {
                    staticLists.add(new LocalStaticList(entry.getKey(), entry.getValue()));
                }

                return repository.synchronizeStaticLists(staticLists);
            }
        });
        return synchronization;
    }

    private final io.reactivex.Completable removeInactiveSubscriptions() {
        // fromCallable defers the delete until the Completable is subscribed and runs it on the io
        // scheduler; the returned Unit is only a placeholder, since Completable ignores the value.
        io.reactivex.Completable removal = io.reactivex.Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() {
                PushManager.this.subscriptionRepository.deleteAllInactiveSubscriptions();
                return Unit.INSTANCE;
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        return removal;
    }

    private final io.reactivex.Completable migrateV1PushNotificationsIfNecessary() {
        io.reactivex.Completable migration = io.reactivex.Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() {
                // The pending flag is invalidated at the end whether or not the old key existed,
                // so a device without it also counts as migrated. An exception before that point
                // leaves the flag set, and the migration runs again on the next sync.
                if (PushManager.this.userSettings.isV1PushMigrationPending()) {
                    SharedPreferences sharedPrefs = PushManager.this.context.getSharedPreferences("de.syvorix.mobile_preferences", Context.MODE_PRIVATE);
                    if (sharedPrefs.contains("push_enabled")) {
                        boolean pushEnabled = sharedPrefs.getBoolean("push_enabled", false);
                        // The whole old preferences file is cleared after its value is read, not
                        // only push_enabled. A true value subscribes both built-in lists at the
                        // service, stores them as active rows and suppresses the later permission
                        // prompt.
                        sharedPrefs.edit().clear().apply();
                        if (pushEnabled) {
                            PushManager.this.subscribeToBreakingAndImportantNewsLists();
                            // blockingAwait makes the insert finish inside this callable, which
                            // already runs on the io scheduler, so the rows exist before the flag
                            // is invalidated.
                            PushManager.this.subscriptionRepository.insertSubscription(CollectionsKt.listOf(new LocalSubscription[]{new LocalSubscription(PushManager.this.getBreakingNewsListId(), true), new LocalSubscription(PushManager.this.getImportantNewsListId(), true)})).blockingAwait();
                            PushManager.this.userSettings.disablePushDialog();
                        }
                    }

                    PushManager.this.userSettings.invalidateV1PushMigration();
                }
                return Unit.INSTANCE;
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        return migration;
    }

    private final io.reactivex.Completable migrateAccengageSubscriptionsToBreakingPushIfNecessary() {
        io.reactivex.Completable migration = io.reactivex.Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() {
                // The flag is cleared only after the whole loop, so an exception partway through
                // leaves it pending. The next sync then repeats the loop and subscribes again the
                // ids already done.
                if (PushManager.this.userSettings.isPushMigrationToBreakingPushPending()) {
                    // Every returned id whose getActive is true is subscribed at the push
                    // service.
                    for (LocalSubscription subscription : PushManager.this.subscriptionRepository.getAllSubscriptions()) {
                        if (subscription.getActive()) {
                            PushManager.this.breakingPush.subscribe(subscription.getId());
                        }
                    }

                    PushManager.this.userSettings.invalidatePushMigrationToBreakingPush();
                }
                return Unit.INSTANCE;
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        return migration;
    }

    /**
     * Talks only to the service, so each caller writes the matching local rows itself.
     */
    private final void subscribeToBreakingAndImportantNewsLists() {
        BreakingPush breakingPush = this.breakingPush;
        breakingPush.subscribe(this.getBreakingNewsListId());
        breakingPush.subscribe(this.getImportantNewsListId());
    }

    @Inject
    public PushManager(Context context, ConfigSettings configSettings, UserSettings userSettings, LocalRepository subscriptionRepository, NewsRepository newsRepository, BreakingPush breakingPush) {
        // Titles are resolved once here, so they reflect the resources this Context had at
        // construction and do not follow later changes.
        this.breakingNewsPushTitle = context.getString(de.syvorix.mobile.base.R.string.push_breaking_news_title);
        this.importantNewsPushTitle = context.getString(de.syvorix.mobile.base.R.string.push_important_news_title);
        this.context = context;
        this.configSettings = configSettings;
        this.userSettings = userSettings;
        this.subscriptionRepository = subscriptionRepository;
        this.newsRepository = newsRepository;
        this.breakingPush = breakingPush;
    }
}
