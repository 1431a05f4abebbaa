/*
 * Static helpers that adjust the insides of an AppCompat SearchView by finding its child views
 * through resource ids. One helper hooks the text field's dropdown anchor, so that each layout
 * pass of the anchor resets the suggestion dropdown width to the current display width. The other
 * sets the edit frame's left margin to zero. Both look up children right away, so the search view
 * must already hold its inflated children.
 */
package de.syvorix.mobile.search.util;

import android.graphics.Rect;
import androidx.appcompat.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;

import kotlin.jvm.internal.Intrinsics;

import de.syvorix.mobile.base.R;

public final class ViewsKt {

  /**
   * Makes the search view's suggestion dropdown as wide as the display whenever its anchor is laid out.
   */
  public static final void setSearchViewDropdownWidthMatchParent(final WindowManager windowManager, SearchView searchView) {
    Intrinsics.checkParameterIsNotNull(windowManager, "windowManager");
    Intrinsics.checkParameterIsNotNull(searchView, "searchView");

    final AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) searchView.findViewById(R.id.search_src_text);
    Intrinsics.checkExpressionValueIsNotNull(autoCompleteTextView, "autoCompleteTextView");

    // The anchor id comes from the text field. If no view under the search view has that id, no
    // listener is registered and the dropdown width stays as it was.
    final View anchorView = searchView.findViewById(autoCompleteTextView.getDropDownAnchor());
    if (anchorView != null) {
      // This code never removes the listener, so it stays on the anchor and runs on each of its
      // layouts.
      anchorView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
        @Override
        public final void onLayoutChange(View view2, int i1,int i2,int i3,int i4,int i5,int i6,int i7,int i8) {
          final Rect screenSize = new Rect();
          // The display size is read inside the callback, not once up front, so a later layout
          // picks up a changed width. For example, a 1080 by 1920 display gives 1080 in portrait
          // and 1920 in landscape.
          windowManager.getDefaultDisplay().getRectSize(screenSize);

          final AutoCompleteTextView textView = autoCompleteTextView;
          Intrinsics.checkExpressionValueIsNotNull(textView, "autoCompleteTextView");
          textView.setDropDownWidth(screenSize.width());
        }
      });
    }
  }

  /**
   * Clears the edit frame's left margin.
   */
  public static final void clearSearchViewLeftMargin(SearchView searchView) {
    Intrinsics.checkParameterIsNotNull(searchView, "searchView");

    final View searchEditFrame = searchView.findViewById(R.id.search_edit_frame);
    Intrinsics.checkExpressionValueIsNotNull(searchEditFrame, "searchView.findViewById<\u2026e.R.id.search_edit_frame)");

    final ViewGroup.LayoutParams layoutParams = searchEditFrame.getLayoutParams();
    // Only margin-aware params have a left margin, so other layout params are left alone. The
    // value is written into the existing params object, and no new layout is requested here.
    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
      ((ViewGroup.MarginLayoutParams)layoutParams).leftMargin = 0;
    }
  }
}
