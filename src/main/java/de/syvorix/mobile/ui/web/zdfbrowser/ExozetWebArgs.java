package de.syvorix.mobile.ui.web.zdfbrowser;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TeaserInfo;

/**
 * What the web screen shows: the page's URL, the id of its document and its teaser (which give
 * the bookmark and share menu), whether it is embedded without an app bar, and whether it is a tab
 * root with the compact toolbar.
 */
public final class ExozetWebArgs implements Parcelable {
    public final String url;
    public final String pageId;
    public final TeaserInfo teaser;
    public final boolean embedded;
    public final boolean compact;

    public ExozetWebArgs(String url, String pageId, TeaserInfo teaser) {
        this(url, pageId, teaser, false, false);
    }

    public ExozetWebArgs(String url, String pageId, TeaserInfo teaser, boolean embedded, boolean compact) {
        this.url = url;
        this.pageId = pageId;
        this.teaser = teaser;
        this.embedded = embedded;
        this.compact = compact;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(url);
        parcel.writeString(pageId);
        parcel.writeParcelable(teaser, flags);
        parcel.writeInt(embedded ? 1 : 0);
        parcel.writeInt(compact ? 1 : 0);
    }

    public static final Creator<ExozetWebArgs> CREATOR = new Creator<ExozetWebArgs>() {
        @Override
        public ExozetWebArgs createFromParcel(Parcel parcel) {
            return new ExozetWebArgs(parcel.readString(), parcel.readString(),
                    parcel.readParcelable(ExozetWebArgs.class.getClassLoader()), parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public ExozetWebArgs[] newArray(int size) {
            return new ExozetWebArgs[size];
        }
    };
}
