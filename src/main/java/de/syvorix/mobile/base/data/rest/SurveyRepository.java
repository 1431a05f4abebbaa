/*
 * Decides whether a survey prompt should appear. It reads the check URL and version from
 * ConfigSettings and compares that version with the one stored as acknowledged in UserSettings.
 * Only when a URL exists and the versions differ does it call SurveyApi and map the answer through
 * SurveyPromptMapper; otherwise it yields NoSurveyPrompt with no network call.
 */
package de.syvorix.mobile.base.data.rest;

import de.syvorix.mobile.base.data.settings.ConfigSettings;
import de.syvorix.mobile.base.data.settings.UserSettings;
import de.syvorix.mobile.base.model.survey.NoSurveyPrompt;
import de.syvorix.mobile.base.model.survey.SurveyPrompt;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.concurrent.Callable;

import kotlin.Pair;

public final class SurveyRepository {

    private final SurveyApi api;
    private final UserSettings userSettings;
    private final ConfigSettings configSettings;

    public SurveyRepository(SurveyApi api, UserSettings userSettings, ConfigSettings configSettings) {
        this.api = api;
        this.userSettings = userSettings;
        this.configSettings = configSettings;
    }

    public final Single<SurveyPrompt> checkSurvey() {
        // fromCallable defers reading the settings until subscription, so each subscriber sees the
        // current configuration rather than the values at call time.
        return Single.fromCallable(new Callable<Pair<String, String>>() {
            @Override
            public Pair<String, String> call() {
                return new Pair<>(configSettings.getSurveyCheckUrl(), configSettings.getSurveyVersion());
            }
        }).flatMap(new Function<Pair<String, String>, SingleSource<SurveyPrompt>>() {
            @Override
            public SingleSource<SurveyPrompt> apply(Pair<String, String> pair) {
                String url = pair.getFirst();
                String version = pair.getSecond();
                String acknowledgedVersion = userSettings.getAcknowledgedSurveyVersion();
                // Null-safe equality: version "3" against an acknowledged "2" is not acknowledged,
                // while two nulls count as acknowledged.
                boolean acknowledged = version == null ? acknowledgedVersion == null : version.equals(acknowledgedVersion);
                if (url == null || acknowledged) {
                    return Single.<SurveyPrompt>just(new NoSurveyPrompt());
                } else {
                    return api.checkSurvey(url).map(new SurveyPromptMapper(version));
                }
            }
        });
    }

}
