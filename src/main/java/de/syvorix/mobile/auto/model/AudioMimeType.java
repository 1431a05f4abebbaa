/*
 * Names audio MIME types, which Gson maps to and from the JSON strings given per constant.
 */
package de.syvorix.mobile.auto.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public enum AudioMimeType {
    @SerializedName("audio/mpeg")
    AUDIO_MPEG,
    @SerializedName("application/x-mpegURL")
    APPLICATION_XMPEG,
    /**
     * With no SerializedName, Gson reads and writes this constant under its own name.
     */
    UNKNOWN;
}
