/*
 * Counts started activities and publishes an AppFromBackground event whenever an activity starts
 * while none were started. onActivityStarted and onActivityStopped keep the count, publish pushes
 * events into a subject, and subscribeAppFromBackground hands subscribers the filtered stream. The
 * subject keeps no history, so only events published after subscribing arrive. The count only
 * moves once this instance is registered as the application's activity lifecycle callbacks.
 */
package de.syvorix.mobile.base.events;

import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import timber.log.Timber;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Entry point for {@link AppEvent}s.
 */
@Singleton
public final class AppEventManager implements Application.ActivityLifecycleCallbacks {
    /**
     * Shared by publish and every subscription; each onNext reaches subscribers synchronously on
     * the publishing thread.
     */
    private final PublishSubject<AppEvent> subject;
    /**
     * Activities started but not yet stopped; zero means none is visible.
     */
    private int activityCount;

    @Inject
    public AppEventManager() {
        PublishSubject<AppEvent> created = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(created, "PublishSubject.create()");
        this.subject = created;
    }

    private void publish(AppEvent event) {
        Timber.i("publishing %s", event);
        subject.onNext(event);
    }

    public final Disposable subscribeAppFromBackground(kotlin.jvm.functions.Function1<? super AppFromBackground, Unit> onNext) {
        Intrinsics.checkParameterIsNotNull(onNext, "onNext");
        // Keeps only AppFromBackground events and casts them, so onNext receives the subtype.
        Observable<AppFromBackground> observable = subject
            .filter((io.reactivex.functions.Predicate<AppEvent>) it -> {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return it instanceof AppFromBackground;
            })
            .ofType(AppFromBackground.class);
        Intrinsics.checkExpressionValueIsNotNull(observable, "subject\n            .fil\u2026omBackground::class.java)");
        // Errors are logged at verbose level and completion does nothing; delivery continues until
        // the returned Disposable is disposed.
        return SubscribersKt.subscribeBy(observable, (kotlin.jvm.functions.Function1<Throwable, Unit>) t -> {
            Intrinsics.checkParameterIsNotNull(t, "it");
            Timber.v(t, "Error delivering AppFromBackground event");
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE, onNext);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // The check runs before the increment: starting A from zero publishes and counts 1,
        // starting B then counts 2 without publishing, and only after both stop does the next
        // start publish again.
        if (this.appCameFromBackground()) {
            this.publish((AppEvent)new AppFromBackground(activity));
        }
        ++this.activityCount;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        --this.activityCount;
    }

    private boolean appCameFromBackground() {
        return this.activityCount == 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
