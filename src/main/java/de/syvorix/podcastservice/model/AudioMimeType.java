package de.syvorix.podcastservice.model;

import androidx.annotation.Keep;

import unnamed.ColumnName;
import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;

/**
 * The constant names are kept from shrinking. UNKNOWN carries no ColumnName value.
 */
@Keep
public enum AudioMimeType {
    @ColumnName("audio/mpeg") AUDIO_MPEG,

    @ColumnName("application/x-mpegURL") APPLICATION_XMPEG,

    UNKNOWN;

    private static final EnumEntries<AudioMimeType> ENTRIES =
        EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AudioMimeType> getEntries() {
        return ENTRIES;
    }
}
