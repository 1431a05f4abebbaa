/*
 * Implements an action mode on top of an ActionBarContextView. Title, subtitle, custom view and
 * the title-optional flag are read from and written to that view, while lifecycle events go to the
 * callback. Menu events arrive through the MenuBuilder.Callback methods: item selection goes to
 * the callback's wrapped handler, and a menu mode change re-runs preparation. The public fields
 * are set from outside. The methods use context, actionBarContext, callback and menu without null
 * checks, so these must be set before the methods that use them are called.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ActionModeWrapper extends ActionModeBase implements MenuBuilder.Callback {
   public Context context;
   public ActionBarContextView actionBarContext;
   public AppCompatDelegateHelper.ActionModeCallbacks callback;
   public WeakReference<View> customViewRef;
   public boolean finished;
   public MenuBuilder menu;

   @Override
   public final void finish() {
      if (finished) {
         return;
      }
      // The flag is set before the callback runs, so a nested finish call made from inside
      // onDestroyActionMode returns early and the callback runs at most once.
      finished = true;
      callback.onDestroyActionMode(this);
   }

   @Override
   public final View getCustomView() {
      // Returns null when no view was set, when the last view set was null, or when the view has
      // already been garbage collected.
      Reference viewRef = customViewRef;
      if (viewRef != null) {
         return (View) viewRef.get();
      }
      return null;
   }

   @Override
   public final MenuBuilder getMenu() {
      return menu;
   }

   @Override
   public final MenuInflater getMenuInflater() {
      // Builds a new inflater on each call, bound to the context view's context rather than to the
      // context field.
      return new ActionMenuInflater(actionBarContext.getContext());
   }

   @Override
   public final CharSequence getSubtitle() {
      return actionBarContext.getSubtitle();
   }

   @Override
   public final CharSequence getTitle() {
      return actionBarContext.getTitle();
   }

   @Override
   public final void invalidate() {
      callback.onPrepareActionMode(this, menu);
   }

   @Override
   public final boolean isTitleOptional() {
      return actionBarContext.s;
   }

   @Override
   public final void setCustomView(View view) {
      actionBarContext.setCustomView(view);
      // Only a weak reference is kept here, so this wrapper does not keep the view alive on its
      // own.
      customViewRef = view != null ? new WeakReference<>(view) : null;
   }

   @Override
   public final void setSubtitle(int resId) {
      // Resolves the resource through the context field, then uses the CharSequence overload;
      // setTitle(int) works the same way.
      setSubtitle(context.getString(resId));
   }

   @Override
   public final void setSubtitle(CharSequence subtitle) {
      actionBarContext.setSubtitle(subtitle);
   }

   @Override
   public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem item) {
      // Selection is routed to the wrapped callback object, not to callback itself.
      return callback.wrapped.onActionItemClicked(this, item);
   }

   @Override
   public final void setTitle(int resId) {
      setTitle(context.getString(resId));
   }

   @Override
   public final void onMenuModeChange(MenuBuilder menuBuilder) {
      // Preparation runs again before the context view's presenter is touched, and the presenter
      // step is skipped when it is null.
      invalidate();
      androidx.appcompat.widget.a presenter = actionBarContext.d;
      if (presenter != null) {
         presenter.n();
      }
   }

   @Override
   public final void setTitle(CharSequence title) {
      actionBarContext.setTitle(title);
   }

   @Override
   public final void setTitleOptional(boolean optional) {
      // Updates the inherited titleOptional field together with the view, so the two stay in step.
      titleOptional = optional;
      actionBarContext.setTitleOptional(optional);
   }
}
