/*
 * Reads one string argument from a WebStoryFragment's arguments Bundle, where index picks which
 * one: 0 returns the title and 1 returns the URL.
 */
package de.syvorix.mobile.ui.webstory;

import android.os.Bundle;

import t.p.b.a;
import t.p.c.j;

public final class ArgumentReader extends j implements a {

  public final int index;

  public final Object fragment;

  @Override
  public final Object b() {
    // A missing Bundle or a missing key yields an empty string, never null; any index other than 0
    // or 1 reaches throw null and raises a NullPointerException.
    switch (index) {
      case 0:
        Bundle bundle = ((WebStoryFragment) fragment).getArguments();
        String string;
        if (bundle != null) {
          string = bundle.getString("de.syvorix.mobile.KEY_TITLE");
          if (string != null) {
            return string;
          }
        }
        return "";
      case 1:
        bundle = ((WebStoryFragment) fragment).getArguments();
        if (bundle != null) {
          string = bundle.getString("de.syvorix.mobile.KEY_URL");
          if (string != null) {
            return string;
          }
        }
        return "";
      default:
        throw null;
    }
  }

  /**
   * The fragment is cast to WebStoryFragment only when b() runs, so a wrong type fails there
   * rather than here.
   */
  public ArgumentReader(int index, Object fragment) {
    super(0);
    this.index = index;
    this.fragment = fragment;
  }
}
