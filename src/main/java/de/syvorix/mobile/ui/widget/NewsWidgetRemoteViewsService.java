package de.syvorix.mobile.ui.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

import java.util.Objects;

import unnamed.DataSourceInitializer;
import unnamed.LazyValue;
import unnamed.NewsWidgetDataSource;
import unnamed.NewsWidgetRemoteViewsFactory;

public final class NewsWidgetRemoteViewsService extends RemoteViewsService {
    /**
     * The data source is built once per service instance, on the first factory request, and every
     * factory shares it.
     */
    public final LazyValue factoryLazy = new LazyValue(
        new DataSourceInitializer(1)
    );

    @Override
    public final RemoteViewsService.RemoteViewsFactory onGetViewFactory(Intent intent) {
        // Dereferences intent so that a null one fails here.
        intent.getClass();

        return new NewsWidgetRemoteViewsFactory(
            Objects.requireNonNull(getApplicationContext()), intent,
            (NewsWidgetDataSource) factoryLazy.getValue());
    }

    public static final int defaultRequestCode = 0;
}
