package de.syvorix.mobile.ui.common.player;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

/**
 * Custom wrapper for {@link DefaultTimeBar}. Allows to force-disable the time bar independently of the requested
 * enabled state.
 */
public final class CustomDefaultTimeBar extends DefaultTimeBar {
  public boolean forceDisabled;
  public boolean requestedEnabled;

  public CustomDefaultTimeBar(Context context, AttributeSet attr) {
    super(context, attr, 0, attr);
  }

  public final boolean getForceDisabled() {
    return this.forceDisabled;
  }

  @Override
  public void setEnabled(final boolean enabled) {
    // Stored even while force-disabled, so clearing forceDisabled restores the last requested
    // state.
    requestedEnabled = enabled;
    super.setEnabled(!forceDisabled && enabled);
  }

  public final void setForceDisabled(boolean value) {
    forceDisabled = value;
    this.setEnabled(requestedEnabled);
  }
}
