/*
 * Retrofit API that posts a push state as form fields to /api/pushState on the console.
 */
package com.pelrivo.breakingpush.console;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ConsolePushStateInterface {
    @POST("/api/pushState")
    @FormUrlEncoded
    Call<ConsoleResponse> pushState (@FieldMap Map<String, String> requestData);
}
