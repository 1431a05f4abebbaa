/*
 * Image view with a replaceable primary click listener plus a growing list of extra listeners. The
 * constructor installs a ForwardingClickListener as the real listener, so later setOnClickListener
 * calls only store their listener. Extra listeners are kept in insertion order, and this class
 * offers no way to remove them.
 */
package de.syvorix.mobile.ui.common.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;

public final class ExtraClickListenerImageView extends AppCompatImageView {
  public static final int DEFAULT_ID = 0;
  public View.OnClickListener clickListener;

  public final ArrayList<View.OnClickListener> extraClickListeners = new ArrayList<>();

  public ExtraClickListenerImageView(Context context, AttributeSet attr) {
    super(context, attr, DEFAULT_ID);
    super.setOnClickListener(new ForwardingClickListener(1, this));
  }

  // Only stores the listener; the view's own click listener is installed in the constructor.
  @Override
  public void setOnClickListener(OnClickListener l) {
    clickListener = l;
  }

  public final void addExtraClickListener(View.OnClickListener l) {
    extraClickListeners.add(l);
  }
}
