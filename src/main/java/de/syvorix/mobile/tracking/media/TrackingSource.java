/*
 * Models where reported tracking data comes from as a closed set of parcelable variants: no data,
 * an existing Tracking with an optional external id, or a document identified by id. Each variant
 * writes its own fields to a Parcel, and its CREATOR reads them back in the same order, so a value
 * can cross Android bundle or process boundaries and be rebuilt as the same variant. The two
 * data-carrying variants compare and hash by their fields, while the empty variant is one shared
 * instance compared by identity.
 */
package de.syvorix.mobile.tracking.media;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.syvorix.common.model.remote.Tracking;

import kotlin.jvm.internal.Intrinsics;

public abstract class TrackingSource implements Parcelable {

    /**
     * Private so that only the nested variants can extend this class, which keeps the set of
     * sources fixed.
     */
    private TrackingSource() {}

    /**
     * {@code TrackingSource} without any tracking data.
     */
    public static final class Empty extends TrackingSource {

        /**
         * Shared instance; parceling always restores this instance.
         */
        public static final Empty EMPTY = new Empty();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            // Writes a placeholder int so this variant occupies one value in the parcel; the
            // creator reads and discards it, so the two sides must stay in step.
            dest.writeInt(1);
        }

        public static final class EmptyCreator implements Parcelable.Creator<Empty> {

            @Override
            public Empty createFromParcel(@NonNull Parcel parcel) {
                // Consumes the placeholder written by writeToParcel, which moves the parcel
                // position past this entry before the shared instance is returned.
                parcel.readInt();
                return Empty.EMPTY;
            }

            @Override
            public Empty[] newArray(int size) {
                return new Empty[size];
            }
        }

        public static final Creator<Empty> CREATOR = new EmptyCreator();
    }

    /**
     * {@code TrackingSource} describing an existing tracking.
     */
    public static final class Existing extends TrackingSource {

        /**
         * Tracking to report.
         */
        @NonNull
        public final Tracking tracking;

        /**
         * Optional external id.
         */
        @Nullable
        public final String externalId;

        public Existing(@NonNull Tracking tracking, @Nullable String externalId) {
            super();
            this.tracking = tracking;
            this.externalId = externalId;
        }

        @NonNull
        @Override
        public String toString() {
            return "Existing(" +
                "tracking=" + this.tracking + ", " +
                "externalId=" + this.externalId +
                ')';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Existing)) return false;
            Existing that = (Existing) other;
            // Intrinsics.areEqual treats two nulls as equal, so a null externalId on both sides
            // counts as a match.
            if (!Intrinsics.areEqual(this.tracking, that.tracking)) return false;
            if (!Intrinsics.areEqual(this.externalId, that.externalId)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = tracking.hashCode();
            // Combines field hashes in the same way that equals compares the fields, with a null
            // externalId contributing 0, so equal instances hash equally.
            result = result * 31 + (externalId == null ? 0 : externalId.hashCode());
            return result;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            // Fields are written in the order the creator reads them, tracking first and then
            // externalId; reordering either side would misread the parcel.
            dest.writeParcelable(this.tracking, flags);
            dest.writeString(this.externalId);
        }

        public static final class ExistingCreator implements Parcelable.Creator<Existing> {

            @Override
            public Existing createFromParcel(@NonNull Parcel parcel) {
                // Resolves the Tracking with this class's class loader, and the arguments are read
                // in the same order that writeToParcel wrote them.
                return new Existing(
                    parcel.readParcelable(Existing.class.getClassLoader()),
                    parcel.readString());
            }

            @Override
            public Existing[] newArray(int size) {
                return new Existing[size];
            }
        }

        public static final Creator<Existing> CREATOR = new ExistingCreator();
    }

    /**
     * {@code TrackingSource} describing the tracking of a document.
     */
    public static final class DetailDocument extends TrackingSource {

        /**
         * Identifier of the tracked document.
         */
        @NonNull
        public final String documentId;

        public DetailDocument(@NonNull String documentId) {
            super();
            this.documentId = documentId;
        }

        @NonNull
        @Override
        public String toString() {
            return "DetailDocument(documentId=" + this.documentId + ")";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof DetailDocument)) return false;
            DetailDocument that = (DetailDocument) other;
            if (!Intrinsics.areEqual(this.documentId, that.documentId)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Hashes only documentId, which matches equals, since equals compares only that field.
            return this.documentId.hashCode();
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(this.documentId);
        }

        public static final class DetailDocumentCreator implements Parcelable.Creator<DetailDocument> {

            @Override
            public DetailDocument createFromParcel(@NonNull Parcel parcel) {
                // Reads back the single string that writeToParcel wrote.
                return new DetailDocument(parcel.readString());
            }

            @Override
            public DetailDocument[] newArray(int size) {
                return new DetailDocument[size];
            }
        }

        public static final Creator<DetailDocument> CREATOR = new DetailDocumentCreator();
    }
}
