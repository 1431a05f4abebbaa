/*
 * Watches inserts into the push-settings list. When exactly one item is inserted at position 0, it
 * scrolls the layout manager to position 0 so the new top row is visible. Other inserts, for
 * example 2 items at 0 or 1 item at 3, are ignored, and so is the case of a missing layout
 * manager.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import de.syvorix.mobile.ui.settingsdetails.push.SettingsPushFragment;

import kotlin.reflect.KProperty;

public final class SettingsPushScrollObserver extends RecyclerView.AdapterDataObserver
{
	
	public final SettingsPushFragment fragment;
	
	public SettingsPushScrollObserver(SettingsPushFragment settingsPushFragment) {
        this.fragment = settingsPushFragment;
	}
	
	@Override
	public final void onItemRangeInserted(int positionStart, int itemCount) {
        if (positionStart == 0 && itemCount == 1) {
            KProperty<Object>[] bindingProperties = SettingsPushFragment.bindingProperties;
            RecyclerView.LayoutManager layoutManager = this.fragment.getBinding().recyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.scrollToPosition(0);
            }
        }
	}
	
}
