/*
 * Handles a click for a WebStoryFragment, where action picks the behaviour: 0 finishes the hosting
 * activity, and 1 passes the context, title and URL to e.a.
 */
package de.syvorix.mobile.ui.webstory;

import android.content.Context;
import android.view.View;

import p.e.a.c.n1.e;

import t.p.c.i_2;

public final class ClickListener implements View.OnClickListener {

  public final int action;

  public final Object fragment;

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        ((WebStoryFragment) fragment).requireActivity().finish();
        return;
      case 1:
        // requireContext throws if the fragment is not attached; title and URL are read through
        // the fragment's delegates with getValue.
        Context context = ((WebStoryFragment) fragment).requireContext();
        i_2.a((Object) context, "requireContext()");
        e.a(context, (String) ((WebStoryFragment) fragment).title$delegate.getValue(),
            (String) ((WebStoryFragment) fragment).url$delegate.getValue());
        return;
      // Any other action value raises a NullPointerException.
      default:
        throw null;
    }
  }

  public ClickListener(int action, Object fragment) {
    this.action = action;
    this.fragment = fragment;
  }
}
