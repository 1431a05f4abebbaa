package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

/** The toolbar's back arrow: goes back as the back key does. */
public final class NavigateUpListener implements View.OnClickListener {
    public final Fragment fragment;

    public NavigateUpListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
