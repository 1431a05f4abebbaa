package com.pelrivo.breakingpush.console;

import java.util.Map;

import unnamed.Call;
import unnamed.EncodedParameter;
import unnamed.FormUrlEncoded;
import unnamed.POST;

public interface ConsolePushStateInterface {
    /**
     * Each map entry becomes a form field of the POST body.
     */
    @POST("/api/pushState")
    @FormUrlEncoded
    Call<ConsoleResponse> pushState (@EncodedParameter Map<String, String> requestData);
}
