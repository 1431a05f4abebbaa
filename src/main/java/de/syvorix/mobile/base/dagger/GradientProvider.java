/*
 * Resolves three gradient colours from the app's colour resources through the injected Context.
 * Each getter looks its colour up again on every call, and nothing is cached.
 */
package de.syvorix.mobile.base.dagger;

import android.content.Context;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import de.syvorix.mobile.base.R;

import javax.inject.Inject;

public final class GradientProvider {
  private final Context context;

  @Inject
  public GradientProvider(Context context) {
    // Rejects a null context at construction, so the getters never run against a missing Context.
    Intrinsics.checkParameterIsNotNull(context, "context");
    this.context = context;
  }

  public final int getColorStart() {
    return ContextCompat.getColor(this.context, R.color.white_two);
  }

  public final int getColorEnd() {
    return ContextCompat.getColor(this.context, R.color.dusk_blue);
  }

  public final int getColorEndLight() {
    return ContextCompat.getColor(this.context, R.color.white);
  }
}
