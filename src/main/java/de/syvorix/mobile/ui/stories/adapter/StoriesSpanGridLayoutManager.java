/*
 * A grid layout manager with a single span, created with a null context.
 */
package de.syvorix.mobile.ui.stories.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

public final class StoriesSpanGridLayoutManager extends GridLayoutManager {
    protected StoriesSpanGridLayoutManager() {
        super(null, 1);
    }
}
