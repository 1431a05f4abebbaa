/*
 * A list item for an audio paragraph that holds the teaser id, audio, document id and teaser, and
 * offers the audio as its playable. Equality, hashing and the text form all follow these four
 * fields in declaration order.
 */
package unnamed;

import de.syvorix.common.model.remote.Audio;
import de.syvorix.common.model.remote.Teaser;

public final class ParagraphAudioItem extends ParagraphItem implements PlayableItem {
    public final String teaserId;
    public final Audio audio;
    public final String documentId;
    public final Teaser teaser;

    public ParagraphAudioItem(String teaserId, Audio audio, String documentId, Teaser teaser) {
        // Every audio item passes the constant 1 to the ParagraphItem constructor.
        super(1);
        this.teaserId = teaserId;
        this.audio = audio;
        this.documentId = documentId;
        this.teaser = teaser;
    }

    @Override
    public final Object getPlayable() {
        return this.audio;
    }

    @Override
    public final boolean equals(Object o) {
        // This is the identity shortcut; after it, any object that is not a ParagraphAudioItem,
        // null included, is unequal.
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParagraphAudioItem)) {
            return false;
        }
        ParagraphAudioItem that = (ParagraphAudioItem) o;
        // Intrinsics.areEqual is null-aware, so two null fields match. Fields are compared in
        // declaration order and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.teaserId, that.teaserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audio, that.audio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.documentId, that.documentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teaser, that.teaser)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold over the same fields equals uses, so equal items hash alike.
        int result = this.teaserId.hashCode();
        result = result * 31 + this.audio.hashCode();
        // Only documentId is treated as nullable here; a null teaserId, audio or teaser makes
        // hashCode throw NullPointerException.
        result = result * 31 + (this.documentId == null ? 0 : this.documentId.hashCode());
        result = result * 31 + this.teaser.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ParagraphAudioItem(teaserId=" + this.teaserId + ", audio=" + this.audio + ", documentId=" + this.documentId + ", teaser=" + this.teaser + ")";
    }
}
