/*
 * Shows a bookmark teaser row that can be swiped to reveal actions. swipeOffset holds a horizontal
 * offset kept at or below zero, and revealed holds whether the row is open. setRevealed and
 * toggleRevealed update the flag, report it to onAction with the bound item, and animate the
 * offset to minus revealWidth or back to zero. animateReveal and playSwipeHint first cancel the
 * animation in activeAnimator and then store their own there. setRevealed, isLastInGroup and
 * getModuleGroupType need item to be bound first.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import de.syvorix.common.model.remote.Teaser;

public final class TeaserSwipeViewHolder extends RecyclerView.ViewHolder implements ModuleGroupItem, SwipeableViewHolder {
   public final View itemView;
   public final pr3<Teaser, ClickSource, Integer, ClickTarget, gra> onClick;
   public final or3<ListItem, Integer, Boolean, gra> onAction;
   public final ok9 revealed;
   public final ok9 swipeOffset;
   public SwipeableViewHolder.SwipeListener swipeListener;
   public final int revealWidth;
   public BookmarkModel item;
   /**
    * The animation currently writing swipeOffset. onOffsetUpdate clears it once a frame lands
    * exactly on the end value.
    */
   public Animator activeAnimator;

   public TeaserSwipeViewHolder(View itemView, pr3<? super Teaser, ? super ClickSource, ? super Integer, ? super ClickTarget, gra> onClick, or3<? super ListItem, ? super Integer, ? super Boolean, gra> onAction) {
      super(itemView);
      this.itemView = itemView;
      this.onClick = (pr3<Teaser, ClickSource, Integer, ClickTarget, gra>) onClick;
      this.onAction = (or3<ListItem, Integer, Boolean, gra>) onAction;
      itemView.getContext().getResources().getBoolean(2131034120);
      this.revealed = x91.a(false);
      this.swipeOffset = x91.a(0.0F);
      this.swipeListener = SwipeableViewHolder.SwipeListener.None.INSTANCE;
      int dimensionPixelSize = itemView.getResources().getDimensionPixelSize(2131165499);
      this.revealWidth = dimensionPixelSize;
   }

   private void onOffsetUpdate(float end, ValueAnimator valueAnimator) {
      float newValue = (Float) valueAnimator.getAnimatedValue();
      // Positive values are clamped to 0, so the row never moves right of its rest position.
      Float newOffset = Math.min(newValue, 0.0F);
      this.swipeOffset.k(null, newOffset);
      if (newValue == end) {
         this.activeAnimator = null;
      }
   }

   public static void animateOffsetWithoutDelay(TeaserSwipeViewHolder holder, ValueAnimator animator, float start, float end) {
      holder.animateOffset(animator, start, end, 0L);
   }

   public final void animateOffset(ValueAnimator animator, float start, float end, long startDelay) {
      animator.setFloatValues(start, end);
      animator.setDuration(250L);
      animator.setStartDelay(startDelay);
      animator.getInterpolator();
      // The listener captures end to tell when the run is over. Callers in this class pass a fresh
      // animator, so each animator gets one listener.
      animator.addUpdateListener(valueAnimator -> onOffsetUpdate(end, valueAnimator));
      animator.start();
   }

   /**
    * item must be bound before this runs, or it fails on the missing item. The offset animates
    * to the open position when revealing, else back to zero.
    */
   public final void setRevealed(boolean shouldReveal) {
      this.revealed.k(null, shouldReveal);
      BookmarkModel bookmarkModel = this.item;
      if(bookmarkModel != null) {
         // onAction gets the bound item, the value of o() and the new flag, and then the offset
         // animates to match.
         this.onAction.a(bookmarkModel, this.o(), shouldReveal);
         this.animateReveal(shouldReveal);
      } else {
         uo4.f("item");
         throw null;
      }
   }

   @Override
   public final int getRevealWidth() {
      return this.revealWidth;
   }

   @Override
   public final void setSwipeListener(SwipeableViewHolder.SwipeListener listener) {
      this.swipeListener = listener;
   }

   @Override
   public final SwipeableViewHolder.SwipeListener getSwipeListener() {
      return this.swipeListener;
   }

   @Override
   @SuppressLint("Recycle")
   public final View playSwipeHint() {
      View view = this.itemView;
      // Example: a 200-pixel-tall row moves from 0 to -200 in 250 ms, waits 1000 ms and returns to
      // 0 in 250 ms.
      float slideOffScreen = -(float) view.getMeasuredHeight();
      Animator runningAnimator = this.activeAnimator;
      if(runningAnimator != null) {
         // Cancelling first keeps two animations from writing swipeOffset at once.
         runningAnimator.cancel();
      }

      AnimatorSet animSet = new AnimatorSet();
      ValueAnimator timer = new ValueAnimator();
      animateOffsetWithoutDelay(this, timer, 0.0F, slideOffScreen);
      ValueAnimator slideBack = new ValueAnimator();
      this.animateOffset(slideBack, slideOffScreen, 0.0F, 1000L);
      animSet.playSequentially(timer, slideBack);
      animSet.start();
      this.activeAnimator = animSet;
      return view.findViewById(2131362486);
   }

   @Override
   public final void toggleRevealed() {
      // Flips the current revealed flag. That also notifies onAction and moves the offset through
      // setRevealed.
      Boolean curVal = (Boolean)this.revealed.getValue();
      this.setRevealed(true ^ curVal.booleanValue());
   }

   @Override
   public final boolean isLastInGroup() {
      BookmarkModel bookmarkModel = this.item;
      if(bookmarkModel != null) {
         return bookmarkModel.lastInGroup;
      } else {
         uo4.f("item");
         throw null;
      }
   }

   @Override
   public final void setSwipeOffset(float offset) {
      // Same clamp as the animations: 30 becomes 0, and -40 stays -40.
      Float newOffset = Math.min(offset, 0.0F);
      this.swipeOffset.k(null, newOffset);
   }

   @Override
   public final ModuleGroupType getModuleGroupType() {
      BookmarkModel bookmarkModel = this.item;
      if(bookmarkModel != null) {
         ModuleGroupType groupType = bookmarkModel.moduleGroupType;
         return groupType;
      } else {
         uo4.f("item");
         throw null;
      }
   }

   @Override
   public final void animateReveal(boolean reveal) {
      float finalOffset;
      Animator runningAnimator = this.activeAnimator;
      if(runningAnimator != null) {
         runningAnimator.cancel();
      }

      ValueAnimator animator = new ValueAnimator();
      // Starting from the current offset lets a reveal continue from a partial swipe. With
      // revealWidth 120 and offset -50, it animates from -50 to -120.
      float swipeOffsetStart = ((Number) this.swipeOffset.getValue()).floatValue();
      float v = -((float)this.revealWidth);
      if(reveal) {
         finalOffset = v;
      } else {
         finalOffset = 0.0F;
      }

      animateOffsetWithoutDelay(this, animator, swipeOffsetStart, finalOffset);
      this.activeAnimator = animator;
   }
}
