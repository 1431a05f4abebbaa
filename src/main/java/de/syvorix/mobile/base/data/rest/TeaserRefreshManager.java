/*
 * Polls refresh URLs for teasers that have a positive refresh interval, a refresh URL and an id.
 * Each such teaser is stored by id and gets its own interval subscription. That subscription
 * fetches through NewsRepository, swaps in the returned teaser, and emits the whole map on the
 * subject. stopIntervalRefresh ends polling but keeps the map for startIntervalRefresh, while
 * clearRefreshableTeasers also forgets the teasers.
 */
package de.syvorix.mobile.base.data.rest;

import de.syvorix.mobile.base.model.common.Teaser;
import de.syvorix.mobile.base.model.zdf.Document;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TeaserRefreshManager {

    private final NewsRepository newsRepository;

    /**
     * Keyed by teaser id; fetch results only replace existing entries, so this map alone decides
     * which teasers are tracked.
     */
    private final ConcurrentMap<String, Teaser> teaserMap = new ConcurrentHashMap<>();

    /**
     * BehaviorSubject hands a new subscriber the latest map at once (an empty map before any
     * fetch), and toSerialized orders onNext calls arriving from several io threads.
     */
    private final Subject<Map<String, Teaser>> subject = BehaviorSubject.createDefault(Collections.<String, Teaser>emptyMap()).toSerialized();
    /**
     * It is emptied with clear rather than dispose, so it keeps accepting subscriptions after a
     * stop.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public TeaserRefreshManager(NewsRepository newsRepository) {
        this.newsRepository = newsRepository;
    }

    public final Subject<Map<String, Teaser>> getSubject() {
        return subject;
    }

    /**
     * Uses the stored teaser, which may already be a refreshed one, so its current interval and
     * URL apply; new subscriptions join any still running.
     */
    public final void startIntervalRefresh() {
        for (Map.Entry<String, Teaser> entry : teaserMap.entrySet()) {
            Teaser value1 = entry.getValue();
            long interval = value1.getRefreshInterval();
            if (interval <= 0) {
                continue;
            }
            String externalUrl = value1.getRefreshUrl();
            if (externalUrl == null) {
                continue;
            }
            String teaserId = value1.getId();
            if (teaserId == null) {
                continue;
            }
            disposables.add(subscribeToTeaserUpdates(interval, externalUrl, teaserId));
        }
    }

    public final void stopIntervalRefresh() {
        disposables.clear();
    }

    public final void clearRefreshableTeasers() {
        stopIntervalRefresh();
        teaserMap.clear();
    }

    public final void addRefreshableTeaser(Teaser teaser) {
        long interval = teaser.getRefreshInterval();
        if (interval <= 0) {
            return;
        }

        String externalUrl = teaser.getRefreshUrl();
        if (externalUrl == null) {
            return;
        }
        String teaserId = teaser.getId();
        if (teaserId == null) {
            return;
        }
        // A known id returns early, so this method never gives one teaser a second subscription.
        if (teaserMap.containsKey(teaserId)) {
            return;
        }

        teaserMap.put(teaserId, teaser);

        disposables.add(subscribeToTeaserUpdates(interval, externalUrl, teaserId));
    }

    /**
     * Emits at once and then every interval seconds, so an interval of 30 fetches at 0, 30 and 60
     * seconds; flatMap lets a slow fetch overlap the next.
     */
    private Disposable subscribeToTeaserUpdates(long interval, final String url, final String teaserId) {
        // Failed loads are logged and skipped so the interval keeps running
        Observable<Document> teaserUpdates = Observable.interval(0L, interval, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .flatMap(new Function<Long, ObservableSource<Document>>() {
                    @Override
                    public ObservableSource<Document> apply(Long it) {
                        return newsRepository.getExternalTeaser(url).toObservable()
                                .doOnError(TeaserLoadErrorLogger.INSTANCE).onErrorResumeNext(Observable.<Document>empty());
                    }
                });

        Function1<Document, Unit> documentIds = new Function1<Document, Unit>() {
            @Override
            public Unit invoke(Document document) {
                Teaser updatedTeaser = document.getTeaser();
                if (updatedTeaser != null) {
                    // replace skips ids removed by clearRefreshableTeasers, so a late result
                    // cannot bring a teaser back; the map is emitted even when the document has no
                    // teaser.
                    teaserMap.replace(teaserId, updatedTeaser);
                }
                subject.onNext(teaserMap);
                return Unit.INSTANCE;
            }
        };

        Function0<Unit> onComplete = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return Unit.INSTANCE;
            }
        };

        // rxkotlin takes the callbacks in the order error, complete, next, and
        // ClusterRefreshErrorHandler receives only errors that escape the per-fetch recovery.
        return SubscribersKt.subscribeBy(teaserUpdates, ClusterRefreshErrorHandler.INSTANCE, onComplete, documentIds);
    }
}
