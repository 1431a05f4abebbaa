/*
 * Fills the analytics and presenter fields of a TopicOverviewActivity from two providers. Each
 * injectMembers call asks both providers again, so the activity gets whatever instances they hand
 * out at that moment.
 */
package de.syvorix.mobile.section.ui.topic;

import dagger.MembersInjector;

import de.syvorix.mobile.base.tracking.Analytics;

import javax.inject.Provider;

public final class TopicOverviewActivity_MembersInjector
        implements MembersInjector<TopicOverviewActivity> {
    private final Provider<Analytics> analyticsProvider;

    private final Provider<TopicOverviewPresenter> presenterProvider;

    public TopicOverviewActivity_MembersInjector(Provider<Analytics> analyticsProvider,
            Provider<TopicOverviewPresenter> presenterProvider) {
        this.analyticsProvider = analyticsProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TopicOverviewActivity> create(
            Provider<Analytics> analyticsProvider, Provider<TopicOverviewPresenter> presenterProvider) {
        return new TopicOverviewActivity_MembersInjector(analyticsProvider, presenterProvider);
    }

    @Override
    public void injectMembers(TopicOverviewActivity instance) {
        // A null target fails at once with a clear NullPointerException instead of at the first
        // field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are written directly, so they must not be private in TopicOverviewActivity;
        // analytics is set before presenter.
        instance.analytics = analyticsProvider.get();
        instance.presenter = presenterProvider.get();
    }
}
