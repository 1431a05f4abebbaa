package unnamed;

import android.view.View;

/** Listener that receives a view with its window insets and returns insets. */
public interface WindowInsetsListener {

    /**
     * Called with a view and its current insets; returns the insets to use.
     */
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
  }
