package de.syvorix.mobile.ui.onboarding;

import de.syvorix.mobile.App;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import unnamed.AppComponent;
import unnamed.OnboardingPushViewModel;

/**
 * Every request yields an OnboardingPushViewModel built from the app component's repository. The
 * requested class and extras do not change what is built.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        AppComponent component = App.ComponentHolder.getComponent();
        return (T) new OnboardingPushViewModel(component.notificationTopicSyncProvider.get());
    }

    @Override
    public final <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
        return create(JvmClassMappingKt.getJavaClass(modelClass));
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return create(modelClass);
    }
}
