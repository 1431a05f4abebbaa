/*
 * User actions in the news app, each giving a label through getLabel. Value-style subclasses keep
 * their data and base equals, hashCode and toString on it. NamedAction subclasses keep only an
 * action name, print it in toString and keep identity equality; several of them expose shared
 * constant instances. Labels are fixed German strings or built from the action's data, such as a
 * name joined by "_" to "an" or "aus". TeaserAction is an empty base that TeaserClick extends.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import de.syvorix.common.model.remote.Teaser;

import java.math.BigDecimal;

public abstract class NewsAction {
    /**
     * Returns null unless a subclass overrides it. ClickAction, OpenAction, ShareAction and
     * TeaserClick do not override it.
     */
    public String getLabel() {
        return null;
    }

    /**
     * The label depends only on the flag, while the title also counts for equality and hashing.
     */
    public static final class Bookmark extends NewsAction {
        public final boolean bookmark;
        public final String title;

        public Bookmark(String title, boolean bookmark) {
            this.bookmark = bookmark;
            this.title = title;
        }

        @Override
        public final String getLabel() {
            // For example, new Bookmark("x", true) gives "gemerkt", and with false it gives
            // "entmerkt".
            return this.bookmark ? "gemerkt" : "entmerkt";
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Bookmark)) {
                return false;
            }
            Bookmark bookmark = (Bookmark) obj;
            if (this.bookmark != bookmark.bookmark) {
                return false;
            }
            // Intrinsics.areEqual treats two null titles as equal.
            if (!Intrinsics.areEqual(this.title, bookmark.title)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The flag uses Boolean's hash values 1231 and 1237, times 31, plus the title hash, or
            // 0 for a null title. For example, false with a null title gives 1237 * 31 = 38347.
            int i = (this.bookmark ? 1231 : 1237) * 31;
            String str = this.title;
            return i + (str == null ? 0 : str.hashCode());
        }

        @Override
        public final String toString() {
            return "Bookmark(bookmark=" + this.bookmark + ", title=" + this.title + ")";
        }
    }

    /**
     * The action name is "bookmarks" but the label is "meine_news_tab". Equality is by identity,
     * so a second BookmarksTab built with the public constructor does not equal INSTANCE.
     */
    public static final class BookmarksTab extends NamedAction {
        public static final BookmarksTab INSTANCE = new BookmarksTab();

        public BookmarksTab() {
            super("bookmarks");
        }

        @Override
        public final String getLabel() {
            return "meine_news_tab";
        }
    }

    /**
     * The label is the setting string itself.
     */
    public static final class ChangeAutoPlay extends NewsAction {
        public final String selectedAutoPlaySetting;

        public ChangeAutoPlay(String selectedAutoPlaySetting) {
            this.selectedAutoPlaySetting = selectedAutoPlaySetting;
        }

        @Override
        public final String getLabel() {
            return this.selectedAutoPlaySetting;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChangeAutoPlay)) {
                return false;
            }
            ChangeAutoPlay changeAutoPlay = (ChangeAutoPlay) obj;
            if (!Intrinsics.areEqual(this.selectedAutoPlaySetting, changeAutoPlay.selectedAutoPlaySetting)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The setting's hashCode is called directly, so a null setting throws here even though
            // equals accepts null.
            return this.selectedAutoPlaySetting.hashCode();
        }

        @Override
        public final String toString() {
            return "ChangeAutoPlay(selectedAutoPlaySetting=" + this.selectedAutoPlaySetting + ")";
        }
    }

    public static final class ChangeFontSize extends NewsAction {
        public final BigDecimal fontSize;

        public ChangeFontSize(BigDecimal bigDecimal) {
            // getClass() serves as a null check, so a null font size throws NullPointerException
            // at construction.
            bigDecimal.getClass();
            this.fontSize = bigDecimal;
        }

        @Override
        public final String getLabel() {
            // Uses BigDecimal's string form, so "1.10" keeps its trailing zero. Equality also
            // follows BigDecimal.equals, so 1.1 and 1.10 are not equal.
            return String.valueOf(this.fontSize);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChangeFontSize)) {
                return false;
            }
            ChangeFontSize changeFontSize = (ChangeFontSize) obj;
            if (!Intrinsics.areEqual(this.fontSize, changeFontSize.fontSize)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.fontSize.hashCode();
        }

        @Override
        public final String toString() {
            return "ChangeFontSize(fontSize=" + this.fontSize + ")";
        }
    }

    /**
     * Two shared constants. getLabel is not overridden, so both return null.
     */
    public static final class ClickAction extends NamedAction {
        public static final ClickAction CLICK = new ClickAction("click");
        public static final ClickAction CLOSE = new ClickAction("close");

        public ClickAction(String actionName) {
            super(actionName);
        }
    }

    /**
     * toString uses the runtime class name; for example, ClickAction.CLOSE prints "(ClickAction
     * actionName=close)". equals is not overridden, so two instances with the same name are not
     * equal.
     */
    public abstract static class NamedAction extends NewsAction {
        public final String actionName;

        public NamedAction(String actionName) {
            this.actionName = actionName;
        }

        @Override
        public final String toString() {
            return "(" + this.getClass().getSimpleName() + " actionName=" + this.actionName + ")";
        }
    }

    /**
     * For example, a count of 3 gives the label "3" and the hash code 3.
     */
    public static final class DeleteBookmarks extends NewsAction {
        public final int deleteCount;

        public DeleteBookmarks(int deleteCount) {
            this.deleteCount = deleteCount;
        }

        @Override
        public final String getLabel() {
            return String.valueOf(this.deleteCount);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof DeleteBookmarks && this.deleteCount == ((DeleteBookmarks) obj).deleteCount;
        }

        @Override
        public final int hashCode() {
            return this.deleteCount;
        }

        @Override
        public final String toString() {
            return "DeleteBookmarks(deleteCount=" + this.deleteCount + ")";
        }
    }

    /**
     * Every EditBookmarks equals every other, and the hash is a constant so all of them hash
     * alike.
     */
    public static final class EditBookmarks extends NewsAction {
        public static final EditBookmarks INSTANCE = new EditBookmarks();

        @Override
        public final String getLabel() {
            return "merkliste";
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof EditBookmarks);
        }

        @Override
        public final int hashCode() {
            return 1878595006;
        }

        @Override
        public final String toString() {
            return "EditBookmarks";
        }
    }

    /**
     * The label depends only on the flag, while the topic tag also counts for equality. The hash
     * scheme is the same as Bookmark's.
     */
    public static final class Follow extends NewsAction {
        public final boolean follow;
        public final String newsTopicTag;

        public Follow(String newsTopicTag, boolean follow) {
            this.follow = follow;
            this.newsTopicTag = newsTopicTag;
        }

        @Override
        public final String getLabel() {
            return this.follow ? "gefolgt" : "entfolgt";
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Follow)) {
                return false;
            }
            Follow follow = (Follow) obj;
            if (this.follow != follow.follow) {
                return false;
            }
            if (!Intrinsics.areEqual(this.newsTopicTag, follow.newsTopicTag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int i = (this.follow ? 1231 : 1237) * 31;
            String str = this.newsTopicTag;
            return i + (str == null ? 0 : str.hashCode());
        }

        @Override
        public final String toString() {
            return "Follow(follow=" + this.follow + ", newsTopicTag=" + this.newsTopicTag + ")";
        }
    }

    public static final class GalleryFullscreen extends NewsAction {
        public final boolean isOpenAction;

        public GalleryFullscreen(boolean isOpenAction) {
            this.isOpenAction = isOpenAction;
        }

        @Override
        public final String getLabel() {
            // true gives "vollbild_oeffnen" and false gives "vollbild_schliessen". The two checks
            // cover both boolean values, so the throw after them is never reached.
            boolean open = this.isOpenAction;
            if (open) {
                return "vollbild_oeffnen";
            }
            if (!open) {
                return "vollbild_schliessen";
            }
            throw new kotlin.NoWhenBranchMatchedException();
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || ((obj instanceof GalleryFullscreen) && this.isOpenAction == ((GalleryFullscreen) obj).isOpenAction);
        }

        @Override
        public final int hashCode() {
            return this.isOpenAction ? 1231 : 1237;
        }

        @Override
        public final String toString() {
            return "GalleryFullscreen(isOpenAction=" + this.isOpenAction + ")";
        }
    }

    /**
     * The label is "Click_Hauptnavi" whatever the action name is.
     */
    public static final class MyNewsTab extends NamedAction {
        public static final MyNewsTab MYNEWS = new MyNewsTab("mynews");

        public MyNewsTab(String actionName) {
            super(actionName);
        }

        @Override
        public final String getLabel() {
            return "Click_Hauptnavi";
        }
    }

    public static final class OnSettingChange extends NewsAction {
        public final boolean isEnabled;
        public final String settingName;

        public OnSettingChange(String settingName, boolean isEnabled) {
            this.settingName = settingName;
            this.isEnabled = isEnabled;
        }

        @Override
        public final String getLabel() {
            String str;
            if (this.isEnabled) {
                str = "an";
            } else {
                str = "aus";
            }
            // settingName, "_" and "an" or "aus".
            return this.settingName + "_" + str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnSettingChange)) {
                return false;
            }
            OnSettingChange onSettingChange = (OnSettingChange) obj;
            if (!Intrinsics.areEqual(this.settingName, onSettingChange.settingName)) {
                return false;
            }
            return this.isEnabled == onSettingChange.isEnabled;
        }

        @Override
        public final int hashCode() {
            // Here the name hash comes first, times 31, and the flag's 1231 or 1237 is added; a
            // null settingName throws here.
            return this.settingName.hashCode() * 31 + (this.isEnabled ? 1231 : 1237);
        }

        @Override
        public final String toString() {
            return "OnSettingChange(settingName=" + this.settingName + ", isEnabled=" + this.isEnabled + ")";
        }
    }

    public static final class OnTopicFilterClick extends NewsAction {
        public final TopicFilter topicFilter;

        public OnTopicFilterClick(TopicFilter topicFilter) {
            // A null filter throws NullPointerException at construction.
            topicFilter.getClass();
            this.topicFilter = topicFilter;
        }

        @Override
        public final String getLabel() {
            TopicFilter topicFilter = this.topicFilter;
            // A Topic gives its value's name, and All gives "Alle"; any other TopicFilter subtype
            // throws.
            if (topicFilter instanceof TopicFilter.Topic) {
                return ((TopicFilter.Topic) topicFilter).value.name;
            }
            if (topicFilter instanceof TopicFilter.All) {
                return "Alle";
            }
            throw new kotlin.NoWhenBranchMatchedException();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnTopicFilterClick)) {
                return false;
            }
            OnTopicFilterClick onTopicFilterClick = (OnTopicFilterClick) obj;
            // Equality and hashing defer to TopicFilter's own equals and hashCode.
            if (!Intrinsics.areEqual(this.topicFilter, onTopicFilterClick.topicFilter)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.topicFilter.hashCode();
        }

        @Override
        public final String toString() {
            return "OnTopicFilterClick(topic=" + this.topicFilter + ")";
        }
    }

    /**
     * A single shared constant with the name "open"; getLabel returns null.
     */
    public static final class OpenAction extends NamedAction {
        public static final OpenAction OPEN = new OpenAction("open");

        public OpenAction(String actionName) {
            super(actionName);
        }
    }

    /**
     * A single shared constant with the name "share"; getLabel returns null.
     */
    public static final class ShareAction extends NamedAction {
        public static final ShareAction SHARE = new ShareAction("share");

        public ShareAction(String actionName) {
            super(actionName);
        }
    }

    public static final class Subscribe extends NewsAction {
        public final boolean isSubscribed;
        public final String notificationName;

        public Subscribe(String notificationName, boolean isSubscribed) {
            this.isSubscribed = isSubscribed;
            this.notificationName = notificationName;
        }

        @Override
        public final String getLabel() {
            String str;
            if (this.isSubscribed) {
                str = "an";
            } else {
                str = "aus";
            }
            // For example, ("push", true) gives "push_an". A null name is concatenated as the text
            // "null".
            return this.notificationName + "_" + str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Subscribe)) {
                return false;
            }
            Subscribe subscribe = (Subscribe) obj;
            if (this.isSubscribed != subscribe.isSubscribed) {
                return false;
            }
            if (!Intrinsics.areEqual(this.notificationName, subscribe.notificationName)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The same scheme as Bookmark: flag hash times 31, plus the name hash or 0 for null.
            int i = (this.isSubscribed ? 1231 : 1237) * 31;
            String str = this.notificationName;
            return i + (str == null ? 0 : str.hashCode());
        }

        @Override
        public final String toString() {
            return "Subscribe(isSubscribed=" + this.isSubscribed + ", notificationName=" + this.notificationName + ")";
        }
    }

    public static final class TeaserClick extends TeaserAction {
        public final Teaser teaser;

        public TeaserClick(Teaser teaser) {
            // A null teaser throws NullPointerException at construction. The label is not
            // overridden and stays null.
            teaser.getClass();
            this.teaser = teaser;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TeaserClick)) {
                return false;
            }
            TeaserClick teaserClick = (TeaserClick) obj;
            if (!Intrinsics.areEqual(this.teaser, teaserClick.teaser)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.teaser.hashCode();
        }

        @Override
        public final String toString() {
            return "TeaserClick(teaser=" + this.teaser + ")";
        }
    }

    /**
     * No members; it only groups teaser actions under one type.
     */
    public abstract static class TeaserAction extends NewsAction {
    }
}
