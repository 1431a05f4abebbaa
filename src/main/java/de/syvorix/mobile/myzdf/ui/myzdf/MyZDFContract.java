/*
 * Defines the two sides of the MyZDF screen. The presenter takes load, bookmark-deletion and
 * topic-removal requests from the view. The view is told to show a loading state, an error or the
 * finished list of rows. Both sides also inherit the push, base, snackbar and tracking contracts.
 */
package de.syvorix.mobile.myzdf.ui.myzdf;

import de.syvorix.mobile.base.model.bookmarks.FollowedTopic;
import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.base.push.PushContract;
import de.syvorix.mobile.base.ui.common.BasePresenter;
import de.syvorix.mobile.base.ui.common.BaseView;
import de.syvorix.mobile.base.ui.topics.TopicSnackbarContract;
import de.syvorix.mobile.base.util.TrackingView;

import java.util.List;

public abstract interface MyZDFContract
{
  public abstract interface Presenter
    extends PushContract.Presenter, BasePresenter<MyZDFContract.View>
  {
    public abstract void deleteBookmarks();
    
    public abstract void load();
    
    /**
     * Takes the same FollowedTopic type that InteractionListener receives on topic subscription
     * clicks.
     */
    public abstract void removeTopic(FollowedTopic topic);
  }
  
  public static abstract interface View
    extends BaseView, TopicSnackbarContract.View, TrackingView
  {
    public abstract boolean areNotificationsEnabled();
    
    public abstract void showError(Throwable throwable);
    
    public abstract void showLoading();
    
    /**
     * Receives the complete list of rows to display. The section rows built by PushSectionMapper
     * are one part of it.
     */
    public abstract void showMyZDF(List<? extends AdapterModel> models);
  }
}
