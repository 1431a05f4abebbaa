/*
 * Retrofit endpoint that posts the given map as URL-encoded form fields to /api/update and parses
 * the reply as a ConsoleResponse.
 */
package com.pelrivo.breakingpush.console;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ConsoleChannelUpdateInterface {
    @POST("/api/update")
    @FormUrlEncoded
    Call<ConsoleResponse> update(@FieldMap Map<String, String> requestData);
}
