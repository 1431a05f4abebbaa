/*
 * Retrofit interface whose single GET call fetches a SurveyInfo from a caller-supplied URL,
 * wrapped in a Single.
 */
package de.syvorix.mobile.base.data.rest;

import de.syvorix.mobile.base.model.survey.SurveyInfo;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface SurveyApi {

    @GET
    Single<SurveyInfo> checkSurvey(@Url String url);

}
