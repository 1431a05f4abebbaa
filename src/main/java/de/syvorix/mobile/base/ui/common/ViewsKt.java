package de.syvorix.mobile.base.ui.common;

import com.google.android.material.snackbar.Snackbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import de.syvorix.mobile.base.R;
import de.syvorix.mobile.base.model.common.Teaser;

/** Apply custom styling to the views. */
public final class ViewsKt {

  /** Apply default styling to the [SwipeRefreshLayout]. */
  public static final void applyStyling(SwipeRefreshLayout receiver) {
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    // Orange progress background with a white spinner colour.
    receiver.setProgressBackgroundColorSchemeResource(R.color.pumpkin_orange);
    receiver.setColorSchemeResources(R.color.white);
  }

  /**
   * Apply default styling to the [Snackbar].
   *
   * @param receiver Snack bar to be styled.
   * @return Styled snack bar.
   */
  public static final Snackbar applyStyling(Snackbar receiver) {
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    int blueColor = ContextCompat.getColor(receiver.getContext(), R.color.faded_blue);
    View snackBarLayout = receiver.getView();
    snackBarLayout.setBackgroundColor(blueColor);
    return receiver;
  }

  /** Set the label of an base item. */
  public static final void setItemLabel(TextView receiver, Teaser teaser) {
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    boolean breakingNews = teaser != null ? teaser.isBreakingNews() : false;
    // Visibility depends only on hasLabel, not on the breaking-news flag. A breaking-news teaser
    // without a label therefore stays GONE even though its text is set.
    receiver.setVisibility(teaser != null && teaser.hasLabel() ? View.VISIBLE : View.GONE);
    if (breakingNews) {
      receiver.setText(receiver.getContext().getString(R.string.teaser_label_breaking_news));
    } else {
      String str;
      if (teaser != null && (str = teaser.getLabel()) != null) {
        receiver.setText(str);
      } else {
        // Clearing the text stops a recycled view from keeping the previous teaser's label.
        receiver.setText("");
      }
    }
  }
}
