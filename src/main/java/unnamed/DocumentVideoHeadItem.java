/*
 * An immutable list item for a document's leading video, with value semantics over its five
 * fields. Its payload is the video. equals, hashCode and toString each cover the same five fields,
 * so items built from equal inputs compare equal and hash alike.
 */
package unnamed;

import de.syvorix.common.model.remote.Video;
import de.syvorix.mobile.tracking.media.TrackingSource;

public final class DocumentVideoHeadItem extends AdapterItem implements PayloadHolder {

    public final DocumentModel document;

    public final HighlightSource highlightSource;

    public final Video video;

    public final TrackingSource trackingSource;

    public final TrackingItemsProvider playerTracker;

    public DocumentVideoHeadItem(DocumentModel document, Video video, HighlightSource highlightSource, TrackingSource trackingSource, TrackingItemsProvider playerTracker) {
        super(1);
        // The document and tracking source are required, since getClass throws
        // NullPointerException on null. The video and highlight source may be null.
        document.getClass();
        trackingSource.getClass();
        this.document = document;
        this.video = video;
        this.highlightSource = highlightSource;
        this.trackingSource = trackingSource;
        this.playerTracker = playerTracker;
    }

    @Override
    public Object getPayload() {
        return this.video;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DocumentVideoHeadItem)) return false;
        DocumentVideoHeadItem documentVideoModuleItem = (DocumentVideoHeadItem) other;
        // objectEquals is applied field by field, and the method returns false at the first field
        // that differs.
        if (!ComparisonUtilsKt.objectEquals(this.document, documentVideoModuleItem.document)) return false;
        if (!ComparisonUtilsKt.objectEquals(this.video, documentVideoModuleItem.video)) return false;
        if (!ComparisonUtilsKt.objectEquals(this.highlightSource, documentVideoModuleItem.highlightSource)) return false;
        if (!ComparisonUtilsKt.objectEquals(this.trackingSource, documentVideoModuleItem.trackingSource)) return false;
        return ComparisonUtilsKt.objectEquals(this.playerTracker, documentVideoModuleItem.playerTracker);
    }

    @Override
    public int hashCode() {
        // Each field's hash is added to a running value, which is then multiplied by 31. A null
        // video or highlight source adds 0. With field hashes d, v, h, t and p the result is
        // (((d*31+v)*31+h)*31+t)*31+p, with int overflow wrapping.
        int i = 0;
        int n = this.document.hashCode() * 31;
        Video video = this.video;
        n = (n + (video != null ? video.hashCode() : 0)) * 31;
        HighlightSource highlight = this.highlightSource;
        if (highlight != null) {
            i = highlight.hashCode();
        }
        n = (n + i) * 31 + this.trackingSource.hashCode();
        return n * 31 + this.playerTracker.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DocumentVideoHeadItem(document=");
        sb.append(this.document);
        sb.append(", video=");
        sb.append(this.video);
        sb.append(", highlightSource=");
        sb.append(this.highlightSource);
        sb.append(", trackingSource=");
        sb.append(this.trackingSource);
        sb.append(", playerTracker=");
        sb.append(this.playerTracker);
        sb.append(")");
        return sb.toString();
    }
}
