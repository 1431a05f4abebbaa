/*
 * Supplies the web view model from the application's component for any requested class, without
 * looking at the class argument. The overloads that take CreationExtras end in the plain create
 * call.
 */
package de.syvorix.mobile.ui.webstory;

import de.syvorix.mobile.App;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

public final class WebStoryViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) App.ComponentHolder.getComponent().webViewModel();
    }

    @Override
    public final ViewModel create(KClass modelClass, CreationExtras extras) {
        // The interface default converts the Kotlin class to a Java class and calls the
        // Class-and-extras overload, which lands in create(Class).
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        return create(modelClass);
    }
}
