package de.syvorix.mobile.myzdf.ui.myzdf;

import b.d.a.a_2;
import b.d.b.j;
import b.n;

import com.hannesdorfmann.adapterdelegates3.c_2;
import com.hannesdorfmann.adapterdelegates3.e_2;

import de.syvorix.mobile.base.images.GlideRequests;
import de.syvorix.mobile.base.model.bookmarks.FollowedTopic;
import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.base.model.common.Teaser;
import de.syvorix.mobile.base.push.SubscriptionClickListener;
import de.syvorix.mobile.base.ui.common.OnTeaserClickListener;
import de.syvorix.mobile.base.ui.common.OnTopicClickListener;
import de.syvorix.mobile.myzdf.ui.myzdf.delegate.MyZDFClusterBookmarkDelegate;
import de.syvorix.mobile.myzdf.ui.myzdf.delegate.MyZDFClusterTopicDelegate;
import de.syvorix.mobile.myzdf.ui.myzdf.delegate.NotificationStatusItemDelegate;
import de.syvorix.mobile.myzdf.ui.myzdf.delegate.SubscriptionFooterDelegate;
import de.syvorix.mobile.myzdf.ui.myzdf.delegate.SubscriptionItemDelegate;
import de.syvorix.mobile.myzdf.ui.myzdf.delegate.SubscriptionTitleDelegate;

import java.util.List;

/**
 * List adapter for the personal page. Each kind of row is rendered by one of the delegates
 * registered in the constructor.
 */
public final class MyZDFAdapter
  extends e_2<List<? extends AdapterModel>>
{
  public MyZDFAdapter(GlideRequests glideRequests, InteractionListener interactionListener, a_2<n> onBookmarksDeleteClickListener)
  {
    j.b(glideRequests, "glideRequests");
    j.b(interactionListener, "interactionListener");
    j.b(onBookmarksDeleteClickListener, "onBookmarksDeleteClickListener");
    // Topic, bookmark, notification status and subscription rows share the same interaction
    // listener. Title and footer rows take no listener.
    this.delegatesManager.a((c_2) new MyZDFClusterTopicDelegate(interactionListener));
    // Bookmark rows also need the image requests and the separate callback for deleting bookmarks.
    this.delegatesManager.a((c_2) new MyZDFClusterBookmarkDelegate(glideRequests, interactionListener, onBookmarksDeleteClickListener));
    this.delegatesManager.a((c_2) new NotificationStatusItemDelegate(interactionListener));
    this.delegatesManager.a((c_2) new SubscriptionTitleDelegate());
    this.delegatesManager.a((c_2) new SubscriptionItemDelegate(interactionListener));
    this.delegatesManager.a((c_2) new SubscriptionFooterDelegate());
  }
  
  /**
   * Combines every click callback the delegates use, so the screen implements a single interface
   * for all rows.
   */
  public static abstract interface InteractionListener
    extends SubscriptionClickListener, OnTeaserClickListener, OnTopicClickListener, NotificationStatusItemDelegate.OnNotificationStatusClickListener
  {
    /**
     * Static helpers that pass each call on to the default behaviour of the parent listener
     * interfaces, for implementers that do not override those methods.
     */
    public static final class DefaultImpls
    {
      public static void onTeaserClicked(InteractionListener listener, Teaser teaser)
      {
        j.b(teaser, "teaser");
        OnTeaserClickListener.DefaultImpls.onTeaserClicked(listener, teaser);
      }
      
      public static void onTopicClicked(InteractionListener listener, String id, String url)
      {
        j.b(id, "id");
        j.b(url, "url");
        OnTopicClickListener.DefaultImpls.onTopicClicked(listener, id, url);
      }
      
      public static void onTopicSubscriptionClicked(InteractionListener listener, FollowedTopic topic)
      {
        j.b(topic, "topic");
        OnTopicClickListener.DefaultImpls.onTopicSubscriptionClicked(listener, topic);
      }
    }
  }
}
