/*
 * A click listener that dismisses the dialog fragment it holds, whichever view it is attached to.
 */
package handlers;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/** Closes a dialog fragment. */
public final class FragmentClickHandler implements View.OnClickListener {
    public final int kind;
    public final DialogFragment fragment;

    public FragmentClickHandler(int kind, DialogFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Dismissal goes through the fragment rather than the clicked view, so any button inside
        // the dialog can close it.
        fragment.dismiss();
    }
}
