/*
 * Reads the category fragment's required Parcelable argument "category" from a Bundle and holds
 * it.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import de.syvorix.mobile.ui.category.CategoryArgs;

/** The category fragment's argument "category", as the navigation graph hands it in. */
public final class CategoryFragmentArgs implements NavArgs {
    public final CategoryArgs categoryArgs;

    public CategoryFragmentArgs(CategoryArgs categoryArgs) {
        this.categoryArgs = categoryArgs;
    }

    public static CategoryFragmentArgs fromBundle(Bundle bundle) {
        // The class loader must be set before getParcelable, or the bundle cannot find the
        // CategoryArgs class when unparceling.
        bundle.setClassLoader(CategoryFragmentArgs.class.getClassLoader());
        CategoryArgs categoryArgs = bundle.getParcelable("category");
        if (categoryArgs == null) {
            // A missing argument is reported through ErrorReporter.fail before the object is
            // built.
            ErrorReporter.fail("Required argument \"category\" is missing and does not have an android:defaultValue");
        }
        return new CategoryFragmentArgs(categoryArgs);
    }

    public final CategoryArgs getCategoryArgs() {
        return categoryArgs;
    }
}
