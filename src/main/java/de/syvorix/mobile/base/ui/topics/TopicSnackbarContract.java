package de.syvorix.mobile.base.ui.topics;

import de.syvorix.mobile.base.ui.common.BaseView;

/** A snackbar that tells the user a topic was followed or unfollowed. */
public interface TopicSnackbarContract {

  interface View extends BaseView {
    /** The view the snackbar is shown in. */
    android.view.View getTopicSnackbarParentView();
  }
}
