/*
 * Lists the audio MIME types that Gson maps from their JSON strings, and @Keep preserves the
 * constants for reflection when the app is shrunk. UNKNOWN has no serialized name, so only the
 * literal UNKNOWN maps to it.
 */
package de.syvorix.podcastservice.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum AudioMimeType {
    @SerializedName("audio/mpeg") AUDIO_MPEG,

    @SerializedName("application/x-mpegURL") APPLICATION_XMPEG,

    UNKNOWN;

    private static final EnumEntries<AudioMimeType> ENTRIES =
        EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AudioMimeType> getEntries() {
        return ENTRIES;
    }
}
