package de.syvorix.mobile.base.events;

import a.a.b.c_2;
import a.a.h.d_2;
import a.a.j.b_2;
import a.a.k;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import b.d.b.j;
import b.n;

import e.a.a_2;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Entry point for {@link AppEvent}s.
 */
@Singleton
public final class AppEventManager implements Application.ActivityLifecycleCallbacks {
    /**
     * Every AppEvent goes out through this one subject; each subscribe method filters it down to
     * one event type.
     */
    private final b_2<AppEvent> subject;
    /**
     * Activities started and not yet stopped. Zero means none is started, which is read as the app
     * being in the background.
     */
    private int activityCount;

    /**
     * The count is only correct if this instance gets the start and stop callbacks for every
     * activity.
     */
    @Inject
    public AppEventManager() {
        b_2<AppEvent> created = b_2.g();
        j.a(created, "PublishSubject.create()");
        this.subject = created;
    }

    /**
     * Logs each event before it is emitted to the subscribers.
     */
    private void publish(AppEvent event) {
        a_2.c("publishing %s", event);
        subject.a_(event);
    }

    /**
     * Only AppFromBackground events reach onNext. Errors on the stream are logged through the
     * handler below rather than passed to onNext. Keep the returned value to end the subscription.
     */
    public final c_2 subscribeAppFromBackground(b.d.a.b_2<? super AppFromBackground, n> onNext) {
        j.b(onNext, "onNext");
        k<AppFromBackground> observable = subject
            .a((a.a.d.j<AppEvent>) it -> {
                j.b(it, "it");
                return it instanceof AppFromBackground;
            })
            .a(AppFromBackground.class);
        j.a(observable, "subject\n            .fil\u2026omBackground::class.java)");
        return d_2.a(observable, (b.d.a.b_2<Throwable, n>) t -> {
            j.b(t, "it");
            a_2.a(t, "Error delivering AppFromBackground event");
            return n.a;
        }, null, onNext, 2, null);
    }

    /**
     * The check runs before the increment, so only a start from a count of 0 publishes. Example: A
     * starts (0 to 1, event), B starts (1 to 2, none), both stop (back to 0), A starts again
     * (event).
     */
    @Override
    public void onActivityStarted(Activity activity) {
        j.b(activity, "activity");
        if (this.appCameFromBackground()) {
            this.publish((AppEvent)new AppFromBackground(activity));
        }
        ++this.activityCount;
    }

    /**
     * Pairs with the increment in onActivityStarted. When the last started activity stops, the
     * count is back at 0.
     */
    @Override
    public void onActivityStopped(Activity activity) {
        --this.activityCount;
    }

    private boolean appCameFromBackground() {
        return this.activityCount == 0;
    }

    /**
     * Only start and stop change the count; the other lifecycle callbacks are left empty on
     * purpose.
     */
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
