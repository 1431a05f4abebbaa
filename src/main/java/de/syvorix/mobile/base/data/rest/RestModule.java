/*
 * Dagger module that builds the HTTP stack in one direction. A disk-cached OkHttpClient and a Gson
 * with custom date and time adapters feed a Retrofit bound to the configured base URL. That
 * Retrofit creates the NewsRestApi and SurveyApi proxies, which are then wrapped in repositories
 * along with the settings objects. Every provider is @Reusable, so Dagger may cache an instance
 * but does not promise a single one.
 */
package de.syvorix.mobile.base.data.rest;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

import de.syvorix.mobile.base.data.settings.ConfigSettings;
import de.syvorix.mobile.base.data.settings.UserSettings;
import de.syvorix.mobile.base.model.common.ISO8601Date;
import de.syvorix.mobile.base.model.common.ISO8601DateAdapter;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provides the remote data source and the rest API.
 */
@Module
public final class RestModule {

    private static final String HTTP_CACHE_DIRECTORY_NAME = "HttpCache";
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the most OkHttp keeps on disk before it evicts the
     * least recently used entries.
     */
    private static final long HTTP_CACHE_SIZE = 10 * 1024 * 1024L;

    public static final Companion Companion = new Companion();

    @Provides
    @Reusable
    public final OkHttpClient provideOkHttpClient(@NotNull final Context context) {
        // The cache lives in a HttpCache subfolder of the app's cache directory, which Android may
        // empty when storage runs low.
        final String cachePath = context.getCacheDir().getAbsolutePath();
        final File cacheDirectory = new File(cachePath, HTTP_CACHE_DIRECTORY_NAME);
        // UserAgentInterceptor is added with addInterceptor, so it sees each request before the
        // response cache is consulted.
        return new OkHttpClient.Builder()
                .addInterceptor(new UserAgentInterceptor(context))
                .cache(new Cache(cacheDirectory, HTTP_CACHE_SIZE))
                .build();
    }

    @Provides
    @Reusable
    public final Gson provideGson() {
        // The date pattern (day.month.year hour:minute) applies to java.util.Date fields; the
        // threeten types and ISO8601Date use their registered adapters instead.
        return new GsonBuilder()
                .setDateFormat(DATE_FORMAT)
                .registerTypeAdapter(LocalDateTime.class, new LocalDateTimeConverter())
                .registerTypeAdapter(LocalDate.class, new LocalDateDeserializer())
                .registerTypeAdapter(LocalTime.class, new LocalTimeDeserializer())
                .registerTypeAdapter(ISO8601Date.class, new ISO8601DateAdapter())
                .create();
    }

    @Provides
    @Reusable
    public final Retrofit provideRetrofit(@NotNull final OkHttpClient okHttpClient, @NotNull final Gson gson,
            @NotNull final ConfigSettings configSettings) {
        // Retrofit rejects a base URL whose path does not end in a slash, so a bad config value
        // fails here, when Retrofit is first built.
        return new Retrofit.Builder()
                .baseUrl(configSettings.getBaseUrl())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Reusable
    public final NewsRestApi provideNewsRestApi(@NotNull final Retrofit retrofit) {
        return retrofit.create(NewsRestApi.class);
    }

    @Provides
    @Reusable
    public final NewsRepository provideNewsRepository(@NotNull final NewsRestApi newsRestApi,
            @NotNull final ConfigSettings configSettings, @NotNull final UserSettings userSettings) {
        return new NewsRepository(newsRestApi, configSettings, userSettings);
    }

    @Provides
    @Reusable
    public final SurveyApi provideSurveyApi(@NotNull final Retrofit retrofit) {
        return retrofit.create(SurveyApi.class);
    }

    @Provides
    @Reusable
    public final SurveyRepository provideSurveyRepository(@NotNull final SurveyApi surveyApi,
            @NotNull final UserSettings userSettings, @NotNull final ConfigSettings configSettings) {
        // The argument order here is user then config, unlike provideNewsRepository, which takes
        // config then user.
        return new SurveyRepository(surveyApi, userSettings, configSettings);
    }

    private static final String DATE_FORMAT = "dd.MM.yyyy HH:mm";

    public static final class Companion {
        private Companion() {
        }
    }
}
