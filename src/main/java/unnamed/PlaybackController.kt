package unnamed

import android.os.Parcel
import android.os.Parcelable
import androidx.media3.common.PlaybackParameters
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/**
 * A video that an owner hands to PlayerManager: its id, the streams to play and how it starts.
 * HeuteVideoConfig is the app's kind; PlayerManager reads the members below the getters.
 */
interface PlaybackController : Parcelable {
    fun getId(): String
    fun getSources(): List<Source>
    fun getMetaData(): MetaData?
    fun getHighlightSource(): HighlightSource?
    fun getAutoPlay(): AutoPlay
    fun getStartAnchor(): StartAnchor?
    fun getSourceVariantSelection(): SourceVariantSelection
    fun getInitialTrackSelection(): TrackSelectionState?
    fun getStreamSelectionOptions(): StreamSelectionOptions
    fun getMuteVideo(): Boolean
    fun needsUpdate(other: PlaybackController): Boolean
    fun <T : PlaybackController> withSourceVariantSelection(selection: SourceVariantSelection): T
    fun isDifferentMedia(other: PlaybackController): Boolean
    fun selectSource(source: Source)
    fun isMuteChanged(other: PlaybackController): Boolean
    fun update(other: PlaybackController)

    fun id(): String = getId()

    fun info(): MetaData? = getMetaData()

    fun startPosition(): StartPosition? = (getStartAnchor() as? StartAnchor.Time)?.let { StartPosition.Offset(it.offsetMs.milliseconds) }

    /** One track for each stream source, under the source's name as its variant. */
    fun tracks(): List<TrackOption> = getSources().filterIsInstance<Source.Stream>().map { TrackOption.AudioOption(it, null) }

    fun trackPreference(): TrackPreference = TrackPreference.Default

    fun setSelectedTrack(track: TrackOption) = selectSource(track.source)

    fun playbackParams(): PlaybackParameters = PlaybackParameters.DEFAULT

    fun getSection(): Section? = getMetaData()?.title?.let { Section(it) }

    enum class AutoPlay { ENABLED, DISABLED }

    class Section(@JvmField val title: String)

    /** Where a video is fetched from. */
    sealed class Source : Parcelable {
        override fun describeContents() = 0

        data class Stream(
            @JvmField val name: String,
            @JvmField val url: String?,
            @JvmField val title: String,
            @JvmField val externalId: String?,
            @JvmField val geoLocation: String,
        ) : Source() {
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(name)
                dest.writeString(url)
                dest.writeString(title)
                dest.writeString(externalId)
                dest.writeString(geoLocation)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Stream> {
                    override fun createFromParcel(source: Parcel) =
                        Stream(source.readString()!!, source.readString(), source.readString()!!, source.readString(), source.readString()!!)

                    override fun newArray(size: Int) = arrayOfNulls<Stream>(size)
                }
            }
        }
    }

    /** What the player shows about a video before and while it plays: its length and posters. */
    data class MetaData(
        @JvmField val title: String?,
        @JvmField val durationSeconds: Int,
        @JvmField val smallImage: ImageSpec?,
        @JvmField val largeImage: ImageSpec?,
    ) : Parcelable {
        val duration: Duration? get() = durationSeconds.takeIf { it > 0 }?.seconds

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeInt(durationSeconds)
            dest.writeParcelable(smallImage, flags)
            dest.writeParcelable(largeImage, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MetaData> {
                override fun createFromParcel(source: Parcel) = MetaData(
                    source.readString(), source.readInt(),
                    source.readParcelable(ImageSpec::class.java.classLoader), source.readParcelable(ImageSpec::class.java.classLoader),
                )

                override fun newArray(size: Int) = arrayOfNulls<MetaData>(size)
            }
        }
    }

    /** Where playback starts: at an audio track's external id or at a time. */
    sealed class StartAnchor : Parcelable {
        override fun describeContents() = 0

        data class Id(@JvmField val externalId: String, @JvmField val exact: Boolean) : StartAnchor() {
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(externalId)
                dest.writeInt(if (exact) 1 else 0)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Id> {
                    override fun createFromParcel(source: Parcel) = Id(source.readString()!!, source.readInt() != 0)
                    override fun newArray(size: Int) = arrayOfNulls<Id>(size)
                }
            }
        }

        data class Time(@JvmField val offsetMs: Long) : StartAnchor() {
            override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeLong(offsetMs)

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Time> {
                    override fun createFromParcel(source: Parcel) = Time(source.readLong())
                    override fun newArray(size: Int) = arrayOfNulls<Time>(size)
                }
            }
        }
    }

    sealed class StartPosition {
        class Offset(val offset: Duration) : StartPosition()
        class Range(val start: Duration, val end: Duration) : StartPosition()
    }

    /** A track of a source that the player can load; format is its MIME type where known. */
    sealed class TrackOption(@JvmField val source: Source.Stream) {
        fun variant(): String = source.name

        class AudioOption(source: Source.Stream, @JvmField val format: String?) : TrackOption(source)
    }
}

sealed class TrackPreference {
    class Specific(val id: String) : TrackPreference()
    object SignLanguage : TrackPreference()
    object Default : TrackPreference()
}

/** Where a prepared video starts: at an offset or within a range. */
sealed class ResumePoint {
    class Offset(val offset: Duration) : ResumePoint()
    class Range(val start: Duration, val end: Duration) : ResumePoint()
}

/** Saved positions closer than these to the start or the end are not resumed. */
object ResumeThresholds {
    val minPosition = 10.seconds
    val endMargin = 10.seconds
}

class PrepareOptions(@JvmField val playWhenReady: Boolean)

/** The audio that plays in the background of a video, and its length. */
interface HighlightSource : Parcelable

class BackgroundAudioConfig(@JvmField val title: String?, @JvmField val durationSeconds: Int) : HighlightSource {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(durationSeconds)
    }

    override fun equals(other: Any?) = other is BackgroundAudioConfig && other.title == title && other.durationSeconds == durationSeconds

    override fun hashCode() = title.hashCode() * 31 + durationSeconds

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BackgroundAudioConfig> {
            override fun createFromParcel(source: Parcel) = BackgroundAudioConfig(source.readString(), source.readInt())
            override fun newArray(size: Int) = arrayOfNulls<BackgroundAudioConfig>(size)
        }
    }
}

/** Which variant of a source plays: the default one unless the user picked another. */
sealed class SourceVariantSelection : Parcelable {
    override fun describeContents() = 0

    object Default : SourceVariantSelection() {
        override fun writeToParcel(dest: Parcel, flags: Int) {}

        @JvmField
        val CREATOR = object : Parcelable.Creator<Default> {
            override fun createFromParcel(source: Parcel) = Default
            override fun newArray(size: Int) = arrayOfNulls<Default>(size)
        }
    }
}

/** Whether the stream quality may adapt to the network while a video plays. */
data class StreamSelectionOptions(@JvmField val adaptive: Boolean) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(if (adaptive) 1 else 0)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StreamSelectionOptions> {
            override fun createFromParcel(source: Parcel) = StreamSelectionOptions(source.readInt() != 0)
            override fun newArray(size: Int) = arrayOfNulls<StreamSelectionOptions>(size)
        }
    }
}

/** The audio tracks a stream can offer: the main mix, audio description and the original version. */
enum class AudioTrackType { MAIN, AUDIO_DESCRIPTION, ORIGINAL_VERSION }

/** Whether subtitles show, and in which language. */
data class TextTrackTypeSelection(@JvmField val enabled: Boolean, @JvmField val language: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeString(language)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TextTrackTypeSelection> {
            override fun createFromParcel(source: Parcel) = TextTrackTypeSelection(source.readInt() != 0, source.readString())
            override fun newArray(size: Int) = arrayOfNulls<TextTrackTypeSelection>(size)
        }
    }
}

/** The audio track of a video's page that the video starts at, with its title and length in seconds. */
class AudioTrackInfo(val externalId: String?, val title: String?, val duration: Int)
