/*
 * Implements a callback whose behaviour depends on kind. Kind 0 treats target as a
 * CategoryFragment: on a click it resets the loading state and reloads the category from the
 * fragment's arguments. Any other kind treats target as a set of Analytics entries and reports
 * whether an event's name is among them.
 */
package unnamed;

import android.view.View;

import de.syvorix.mobile.ui.category.CategoryArgs;
import de.syvorix.mobile.ui.category.CategoryFragment;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class CategoryClickAction implements Function1 {

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                View view = (View) p1;
                CategoryFragment _this = (CategoryFragment) target;

                _this.loadingState.reset();
                CategoryArgs args = _this.getArgsProvider().get();
                // Id and title are read from args fetched at click time, so a reload uses the
                // fragment's current arguments together with its source.
                CategoryViewModel.loadCategoryDefault(_this.getViewModel(), args.id, _this.source, args.title);
                return Unit.INSTANCE;
            }
            default: {
                AnalyticsEvent event = (AnalyticsEvent) p1;
                Set set = (Set) target;
                event.getClass();

                String name = event.name;
                boolean allowed;
                // An equal Analytics wrapping the name is tried first. The name-by-name loop runs
                // only on a miss, so an entry still matches by name when Analytics equality
                // differs.
                if (set.contains(new Analytics(name))) {
                    allowed = true;
                } else {
                    allowed = false;
                    // Fall back to comparing names when no equal entry is in the set
                    Iterable iterable = (Iterable) set;
                    // A collection already known to be empty skips iteration, and allowed stays
                    // false.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator iterator = iterable.iterator();
                        while (iterator.hasNext()) {
                            if (Intrinsics.areEqual(((Analytics) iterator.next()).name, name)) {
                                allowed = true;
                                break;
                            }
                        }
                    }
                }
                // The boolean is boxed, since invoke returns Object.
                return allowed;
            }
        }
    }

    public CategoryClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final Object target;

    public final int kind;
}
