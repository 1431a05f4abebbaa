/*
 * Two-option switch drawn by an inflated MotionLayout, with a label for each side and an
 * indicator. currentSelection is shared by every path that changes the side. A short tap on a
 * label starts an animated transition, and TransitionListener commits the new side once the
 * transition completes, notifying the toggle listener with true. setSelectionState jumps straight
 * to a state and notifies with false. The dragging flag stays set while a transition runs and
 * keeps taps from being handled mid-transition. Saved state holds the side together with the
 * MotionLayout transition bundle.
 */
package de.syvorix.mobile.ui.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import de.syvorix.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionSwitch extends FrameLayout {
    @NonNull
    public Selection currentSelection;
    /**
     * True from onTransitionStarted until onTransitionCompleted. While it is set, label taps are
     * not intercepted.
     */
    public boolean dragging;
    /**
     * Receives the new side and whether it came from a completed transition (true) or from
     * setSelectionState (false). It is null until setOnToggleListener is called.
     */
    public Function2<? super Selection, ? super Boolean, Unit> toggleListener;
    public final MotionLayout motionLayout;
    public final TextView leftLabel;
    public final TextView rightLabel;
    public final View indicator;

    public static boolean isTouchInside(View view, MotionEvent motionEvent) {
        // The comparisons are strict, so a point exactly on an edge counts as outside. The bounds
        // are the view's position within its parent.
        return motionEvent.getX() > (float)view.getLeft() && motionEvent.getX() < (float)view.getRight() && motionEvent.getY() > (float)view.getTop() && motionEvent.getY() < (float)view.getBottom();
    }

    public final Selection getCurrentSelection() {
        return this.currentSelection;
    }

    public boolean onInterceptTouchEvent(@NonNull MotionEvent event) {
        event.getClass();
        // Treat a short tap on a label as a request to switch to that side
        if (event.getAction() == MotionEvent.ACTION_UP && !this.dragging && event.getEventTime() - event.getDownTime() <= (long)ViewConfiguration.getTapTimeout()) {
            if (isTouchInside(this.leftLabel, event)) {
                if (Selection.LEFT != this.currentSelection) {
                    // Starts an animated move only. currentSelection and the listener are updated
                    // later by TransitionListener, which maps this same state id to LEFT.
                    this.motionLayout.transitionToState(2131362855);
                    return true;
                }

                // A tap on the side already selected is still consumed, so the children never see
                // this release.
                return true;
            }

            if (isTouchInside(this.rightLabel, event)) {
                if (Selection.RIGHT != this.currentSelection) {
                    // The transition listener maps every completed state id other than the left
                    // one to RIGHT.
                    this.motionLayout.transitionToState(2131362850);
                    return true;
                }

                return true;
            }
        }

        // Any other event, including a qualifying tap outside both labels, gets the default
        // handling.
        return super.onInterceptTouchEvent(event);
    }

    public void onRestoreInstanceState(@NonNull Parcelable state) {
        state.getClass();
        // The cast throws ClassCastException if the state is not a SavedState.
        SavedState savedState = (SavedState)state;
        Bundle transitionState = savedState.transitionState;
        // The saved velocity in the bundle is overwritten with NaN before the MotionLayout reads
        // the bundle back.
        transitionState.putFloat("motion.velocity", Float.NaN);
        this.motionLayout.setTransitionState(transitionState);
        // The side is restored directly, without notifying the toggle listener.
        this.currentSelection = savedState.selection;
        super.onRestoreInstanceState(savedState.superState);
    }

    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // A null super state is replaced by the empty marker, because SavedState needs a non-null
        // superState.
        Parcelable nonNullSuperState = superState == null ? BaseSavedState.EMPTY_STATE : superState;
        Bundle transitionState = this.motionLayout.getTransitionState();
        // requireNonNull throws NullPointerException if the MotionLayout returns no transition
        // bundle.
        return new SavedState(Objects.requireNonNull(nonNullSuperState), this.currentSelection, Objects.requireNonNull(transitionState));
    }

    public final void setOnToggleListener(@NonNull Function2<? super Selection, ? super Boolean, Unit> listener) {
        listener.getClass();
        this.toggleListener = listener;
    }

    public final void setSelectionState(@NonNull Selection selection) {
        selection.getClass();
        // Asking for the current side does nothing, not even a notification.
        if (selection != this.currentSelection) {
            // The side is assigned before the jump, so any completion callback for this jump finds
            // no change and sends no second notification.
            this.currentSelection = selection;
            int stateId = selection.viewId;
            MotionLayout layout = this.motionLayout;

            // Moves without animation, unlike the tap path, which calls transitionToState.
            layout.jumpToState(stateId);

            Function2<? super Selection, ? super Boolean, Unit> listener = this.toggleListener;

            if (listener != null) {
                listener.invoke(selection, false);
            }

        }
    }

    public enum Selection {
        LEFT(R.id.to_left),
        RIGHT(R.id.to_right);

        /**
         * MotionLayout state id that setSelectionState passes to jumpToState.
         */
        public final int viewId;

        Selection(int viewId) {
            this.viewId = viewId;
        }
    }

    /**
     * Parcelable snapshot of the super state, the side and the transition bundle, each required to
     * be non-null.
     */
    public static final class SavedState implements Parcelable {
        @NonNull
        public final Parcelable superState;
        @NonNull
        public final Selection selection;
        @NonNull
        public final Bundle transitionState;
        @NonNull
        public static final Creator<SavedState> CREATOR = new SavedStateCreator();

        public SavedState(@NonNull Parcelable superState, @NonNull Selection selection, @NonNull Bundle transitionState) {
            super();
            superState.getClass();
            selection.getClass();
            transitionState.getClass();
            this.superState = superState;
            this.selection = selection;
            this.transitionState = transitionState;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SavedState)) {
                return false;
            } else {
                SavedState otherState = (SavedState)other;
                if (!Intrinsics.areEqual(this.superState, otherState.superState)) {
                    return false;
                } else if (this.selection != otherState.selection) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.transitionState, otherState.transitionState);
                }
            }
        }

        public int hashCode() {
            // Combines the same three fields that equals compares, as (superState*31 +
            // selection)*31 + transitionState.
            return ((this.superState.hashCode() * 31 + this.selection.hashCode()) * 31 + this.transitionState.hashCode());
        }

        public String toString() {
            return "SavedState(superState=" + this.superState + ", selection=" + this.selection + ", transitionState=" + this.transitionState + ")";
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Writes superState, then the selection name, then the bundle. createFromParcel must read
         * them back in this same order.
         */
        public void writeToParcel(@NonNull Parcel parcel, int flags) {
            parcel.getClass();
            parcel.writeParcelable(this.superState, flags);
            // The side is stored by enum name, so valueOf throws IllegalArgumentException if the
            // name matches no constant.
            parcel.writeString(this.selection.name());
            parcel.writeBundle(this.transitionState);
        }

        public static final class SavedStateCreator implements Creator<SavedState> {
            public SavedState createFromParcel(@NonNull Parcel parcel) {
                parcel.getClass();
                Parcelable superState = parcel.readParcelable(SavedState.class.getClassLoader());
                // Throws NullPointerException if the parcel holds a null super state.
                superState.getClass();
                return
                new SavedState(
                        superState,
                        Selection.valueOf(parcel.readString()),
                        parcel.readBundle(SavedState.class.getClassLoader())
                );
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }

            public SavedStateCreator() {
            }
        }
    }

    public final class TransitionListener implements MotionLayout.TransitionListener {
        @Override
        public void onTransitionCompleted(MotionLayout motionLayout, int stateId) {
            // Clears the flag set in onTransitionStarted and lets ancestors intercept touches
            // again.
            SelectionSwitch.this.dragging = false;
            SelectionSwitch.this.requestDisallowInterceptTouchEvent(false);
            // Only the state id that the left-label tap targets maps to LEFT. Every other
            // completed state maps to RIGHT.
            Selection selection = stateId == 2131362855 ? Selection.LEFT : Selection.RIGHT;
            // A side that is already current, such as one set by setSelectionState, produces no
            // second notification.
            if (selection != SelectionSwitch.this.getCurrentSelection()) {
                SelectionSwitch.this.currentSelection = selection;
                Function2 listener = SelectionSwitch.this.toggleListener;
                if (listener != null) {
                    listener.invoke(selection, true);
                }

            }
        }

        @Override
        public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
            SelectionSwitch.this.dragging = true;
            // Keeps ancestors from taking over the touch stream while the transition runs.
            SelectionSwitch.this.requestDisallowInterceptTouchEvent(true);
        }

        @Override
        public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
        }

        @Override
        public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
        }
    }

    public SelectionSwitch(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        // The switch starts on LEFT until a state is set or restored.
        currentSelection = Selection.LEFT;

        inflate(context, R.layout.selection_switch, (ViewGroup)this);

        View view = this.findViewById(R.id.motion_layout);
        // getClass() throws NullPointerException if the inflated layout lacks this id. The same
        // check follows each lookup.
        view.getClass();
        this.motionLayout = (MotionLayout)view;

        view = this.findViewById(R.id.leftLabel);
        view.getClass();
        this.leftLabel = (TextView)view;

        view = this.findViewById(R.id.rightLabel);
        view.getClass();
        this.rightLabel = (TextView)view;

        view = this.findViewById(R.id.indicator);
        view.getClass();
        this.indicator = view;

        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.SelectionSwitch);
        styledAttributes.getClass();

        // Label texts come from styleable indices 0 and 1. A missing attribute gives null text.
        this.leftLabel.setText(styledAttributes.getText(0));
        this.rightLabel.setText(styledAttributes.getText(1));

        Unit unit = Unit.INSTANCE;

        styledAttributes.recycle();

        TransitionListener transitionListener = new TransitionListener();
        // This listener keeps dragging and currentSelection in step with the MotionLayout.
        this.motionLayout.addTransitionListener(transitionListener);
    }
}
