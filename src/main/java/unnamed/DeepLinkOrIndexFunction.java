package unnamed;

import android.view.View;

import de.syvorix.mobile.ui.deeplink.DeepLinkFragment;

/**
 * Holds two functions in one class, chosen by variant: 0 forwards a fragment's deep link to its
 * view model, and any other value finds an item's index in a list holder's supplied items.
 */
public final class DeepLinkOrIndexFunction implements Function1 {
	public final int variant;
	public final Object target;

	public DeepLinkOrIndexFunction(int i, Object obj) {
		this.variant = i;
		this.target = obj;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (variant) {
			case 0:
				final DeepLinkFragment deepLinkFragand = (DeepLinkFragment) target;
				final View it = (View) obj;
				KProperty<Object>[] kPropertyArr = DeepLinkFragment.m$delegatedProperties;
				DeepLinkViewModel value = (DeepLinkViewModel) deepLinkFragand.viewModelDelegate.getValue();
				// The View argument is unused; the link comes from the fragment's navigation
				// arguments.
				final String str = ((DeepLinkNavArgs) deepLinkFragand.navArgs.getValue()).getDeepLink();
				value.handleDeepLink(str);
				return Unit.INSTANCE;
			default:
				IndexedItems items = ((IndexedListHolder) target).supplier.invoke();
				int size = items.count();
				// A linear scan that returns the first matching index, or -1 when none matches;
				// for example, items [a, b, a] and obj a give 0.
				for (int i = 0; i < size; i++) {
					if (items.get(i).equals(obj)) {
						return i;
					}
				}
				return -1;
		}
	}
}
