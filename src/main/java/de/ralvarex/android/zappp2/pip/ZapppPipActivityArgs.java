/*
 * Holds the arguments for a picture-in-picture activity as an immutable value that can travel in
 * an Intent or Bundle as a Parcelable. The constructor stores eight fields, equals and hashCode
 * compare all of them, and copy builds a changed instance under a bit mask. writeToParcel and
 * ArgsCreator.createFromParcel must handle the fields in the same order, since a Parcel is read
 * back by position.
 */
package de.ralvarex.android.zappp2.pip;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Rational;

import kotlin.jvm.internal.Intrinsics;

public final class ZapppPipActivityArgs implements Parcelable {
    public final String videoId;
    public final int requestedOrientation;
    public final boolean isPipRequest;
    public final boolean navigateToParentWhenFinishing;
    public final Rational dimensionRational;
    public final boolean constrainedViewConfig;
    public final int fullscreenPriority;
    public final int pipPriority;

    /**
     * Builds a new instance in which mask bit 1 keeps args.videoId over videoId, bit 4 keeps
     * args.isPipRequest, and bit 0x10 keeps args.dimensionRational over rational; the other fields
     * come from args. A clear bit 4 sets isPipRequest to false instead of keeping it. For example,
     * mask 0x15 returns a field-for-field copy of args, while mask 0 uses the given videoId and
     * rational and clears isPipRequest.
     */
    public static ZapppPipActivityArgs copy(
        ZapppPipActivityArgs args, String videoId, Rational rational,
        int mask
    ) {
        int flags = mask & 1;

        String newVideoId = flags != 0
            ? args.videoId
            : videoId;

        int orientation = args.requestedOrientation;

        boolean isPipRequest = (mask & 4) != 0
            ? args.isPipRequest
            : false;

        boolean navigateToParent = args.navigateToParentWhenFinishing;

        Rational dimension = (mask & 0x10) != 0
            ? args.dimensionRational
            : rational;

        boolean constrained = args.constrainedViewConfig;
        int fullscreenPriority = args.fullscreenPriority;
        int pipPriority = args.pipPriority;

        return new ZapppPipActivityArgs(
            newVideoId, orientation, isPipRequest, navigateToParent,
            dimension, constrained, fullscreenPriority, pipPriority
        );
    }

    public ZapppPipActivityArgs(String videoId, int requestedOrientation,
                                boolean isPipRequest, boolean navigateToParentWhenFinishing,
                                Rational dimensionRational, boolean constrainedViewConfig,
                                int fullscreenPriority, int pipPriority) {
        this.videoId = videoId;
        this.requestedOrientation = requestedOrientation;
        this.isPipRequest = isPipRequest;
        this.navigateToParentWhenFinishing = navigateToParentWhenFinishing;
        this.dimensionRational = dimensionRational;
        this.constrainedViewConfig = constrainedViewConfig;
        this.fullscreenPriority = fullscreenPriority;
        this.pipPriority = pipPriority;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the factor 31, using 1231 and 1237 for true
        // and false as Boolean.hashCode does; videoId and dimensionRational must be non-null here,
        // or this throws NullPointerException.
        return ((((((videoId.hashCode() * 31
            + requestedOrientation) * 31
            + (isPipRequest ? 1231 : 1237)) * 31
            + (navigateToParentWhenFinishing ? 1231 : 1237)) * 31
            + dimensionRational.hashCode()) * 31
            + (constrainedViewConfig ? 1231 : 1237)) * 31
            + fullscreenPriority) * 31
            + pipPriority;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ZapppPipActivityArgs)) {
            return false;
        }

        ZapppPipActivityArgs that = (ZapppPipActivityArgs) other;

        // Intrinsics.areEqual treats two nulls as equal and otherwise compares with equals.
        if (!Intrinsics.areEqual(videoId, that.videoId)) {
            return false;
        }

        if (requestedOrientation != that.requestedOrientation) {
            return false;
        }

        if (isPipRequest != that.isPipRequest) {
            return false;
        }

        if (navigateToParentWhenFinishing != that.navigateToParentWhenFinishing) {
            return false;
        }

        if (!Intrinsics.areEqual(
            dimensionRational,
            that.dimensionRational
        )) {
            return false;
        }

        if (constrainedViewConfig != that.constrainedViewConfig) {
            return false;
        }

        if (fullscreenPriority != that.fullscreenPriority) {
            return false;
        }

        return pipPriority == that.pipPriority;
    }

    @Override
    public final String toString() {
        return "ZapppPipActivityArgs(videoId=" + videoId +
            ", requestedOrientation=" + requestedOrientation +
            ", isPipRequest=" + isPipRequest +
            ", navigateToParentWhenFinishing=" + navigateToParentWhenFinishing +
            ", dimensionRational=" + dimensionRational +
            ", constrainedViewConfig=" + constrainedViewConfig +
            ", fullscreenPriority=" + fullscreenPriority +
            ", pipPriority=" + pipPriority + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(videoId);
        parcel.writeInt(requestedOrientation);
        // Booleans travel as the ints 1 and 0, and the reader turns any non-zero int back into
        // true.
        parcel.writeInt(isPipRequest ? 1 : 0);
        parcel.writeInt(navigateToParentWhenFinishing ? 1 : 0);
        // Rational is written as a Serializable, so createFromParcel must read it back with
        // readSerializable at this same position.
        parcel.writeSerializable(dimensionRational);
        parcel.writeInt(constrainedViewConfig ? 1 : 0);
        parcel.writeInt(fullscreenPriority);
        parcel.writeInt(pipPriority);
    }

    public static final class ArgsCreator
            implements Parcelable.Creator {

        @Override
        public final ZapppPipActivityArgs createFromParcel(Parcel in) {
            // The arguments are read in the exact order writeToParcel wrote them, and Java
            // evaluates arguments left to right, which keeps the reads in step.
            return new ZapppPipActivityArgs(
                in.readString(), in.readInt(),
                in.readInt() != 0, in.readInt() != 0,
                (Rational) in.readSerializable(), in.readInt() != 0,
                in.readInt(), in.readInt()
            );
        }

        @Override
        public final ZapppPipActivityArgs[] newArray(int size) {
            return new ZapppPipActivityArgs[size];
        }
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ZapppPipActivityArgs> CREATOR =
        new ArgsCreator();
}
