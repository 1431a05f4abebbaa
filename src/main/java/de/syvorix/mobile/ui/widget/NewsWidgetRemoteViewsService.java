/*
 * Supplies the collection factory behind a news widget's list and passes each factory the
 * application context, the binding Intent and a WidgetRepository.
 */
package de.syvorix.mobile.ui.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

import java.util.Objects;

import de.syvorix.mobile.App;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.NewsWidgetRemoteViewsFactory;
import unnamed.WidgetRepository;

public final class NewsWidgetRemoteViewsService extends RemoteViewsService {
    /**
     * The repository is fetched from the app component on first use and is then shared by every
     * factory this service creates.
     */
    public final Lazy factoryLazy = LazyKt.lazy(
        () -> App.ComponentHolder.getComponent().widgetRepositoryProvider.get()
    );

    @Override
    public final RemoteViewsService.RemoteViewsFactory onGetViewFactory(Intent intent) {
        // Throws NullPointerException for a null intent.
        intent.getClass();

        return new NewsWidgetRemoteViewsFactory(
            Objects.requireNonNull(getApplicationContext()), intent,
            (WidgetRepository) factoryLazy.getValue());
    }

    public static final int defaultRequestCode = 0;
}
