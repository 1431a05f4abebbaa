/*
 * Sets up the recycler adapter for the MyZDF list. The constructor registers six delegates with
 * the inherited delegates manager, and each row is drawn by the delegate that claims its model.
 * One InteractionListener is handed to every delegate that reacts to taps, so a single object
 * receives teaser, topic, subscription and notification-status clicks. The nested DefaultImpls
 * lets Java implementers of that listener reuse the default bodies of the parent interfaces.
 */
package de.syvorix.mobile.myzdf.ui.myzdf;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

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

public final class MyZDFAdapter
  extends ListDelegationAdapter<List<? extends AdapterModel>>
{
  /**
   * Fails fast if any argument is null. Only the bookmark delegate gets the image loader and the
   * bookmarks-delete callback, and the title and footer delegates take no arguments. The delegates
   * manager checks delegates in the order they are added, so a model that two delegates could
   * claim goes to the one registered first.
   */
  public MyZDFAdapter(GlideRequests glideRequests, InteractionListener interactionListener, Function0<Unit> onBookmarksDeleteClickListener)
  {
    Intrinsics.checkParameterIsNotNull(glideRequests, "glideRequests");
    Intrinsics.checkParameterIsNotNull(interactionListener, "interactionListener");
    Intrinsics.checkParameterIsNotNull(onBookmarksDeleteClickListener, "onBookmarksDeleteClickListener");
    this.delegatesManager.addDelegate((AdapterDelegate) new MyZDFClusterTopicDelegate(interactionListener));
    this.delegatesManager.addDelegate((AdapterDelegate) new MyZDFClusterBookmarkDelegate(glideRequests, interactionListener, onBookmarksDeleteClickListener));
    this.delegatesManager.addDelegate((AdapterDelegate) new NotificationStatusItemDelegate(interactionListener));
    this.delegatesManager.addDelegate((AdapterDelegate) new SubscriptionTitleDelegate());
    this.delegatesManager.addDelegate((AdapterDelegate) new SubscriptionItemDelegate(interactionListener));
    this.delegatesManager.addDelegate((AdapterDelegate) new SubscriptionFooterDelegate());
  }
  
  /**
   * Joins the four click-listener contracts into one type so that the same object can be passed to
   * each delegate.
   */
  public static abstract interface InteractionListener
    extends SubscriptionClickListener, OnTeaserClickListener, OnTopicClickListener, NotificationStatusItemDelegate.OnNotificationStatusClickListener
  {
    /**
     * Static helpers that forward to the default bodies in OnTeaserClickListener and
     * OnTopicClickListener. Each one checks its non-listener arguments for null and throws before
     * forwarding.
     */
    public static final class DefaultImpls
    {
      public static void onTeaserClicked(InteractionListener listener, Teaser teaser)
      {
        Intrinsics.checkParameterIsNotNull(teaser, "teaser");
        OnTeaserClickListener.DefaultImpls.onTeaserClicked(listener, teaser);
      }
      
      public static void onTopicClicked(InteractionListener listener, String id, String url)
      {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(url, "url");
        OnTopicClickListener.DefaultImpls.onTopicClicked(listener, id, url);
      }
      
      public static void onTopicSubscriptionClicked(InteractionListener listener, FollowedTopic topic)
      {
        Intrinsics.checkParameterIsNotNull(topic, "topic");
        OnTopicClickListener.DefaultImpls.onTopicSubscriptionClicked(listener, topic);
      }
    }
  }
}
