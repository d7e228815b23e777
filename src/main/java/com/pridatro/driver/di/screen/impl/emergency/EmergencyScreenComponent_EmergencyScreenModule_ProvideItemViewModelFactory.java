/*
 * Dagger Factory that builds the emergency list's item view model. On each get() it takes a
 * VibrateUtils and a SettingsSharedPrefs from its providers and passes them to
 * provideItemViewModel.
 */
package com.pridatro.driver.di.screen.impl.emergency;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.emergency.EmergencyAdapter$EmergencyItemViewModel;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmergencyScreenComponent_EmergencyScreenModule_ProvideItemViewModelFactory          implements Factory<EmergencyAdapter$EmergencyItemViewModel> {
    private final Provider<VibrateUtils> vibrateUtilsProvider;
    /**
     * Like the vibrator provider, this one is read on every get(), so the prefs object can differ
     * between item view models if the provider is unscoped.
     */
    private final Provider<SettingsSharedPrefs> prefsProvider;

    private EmergencyScreenComponent_EmergencyScreenModule_ProvideItemViewModelFactory(Provider<VibrateUtils> vibrateUtilsProvider, Provider<SettingsSharedPrefs> prefsProvider) {
        this.vibrateUtilsProvider = vibrateUtilsProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public EmergencyAdapter$EmergencyItemViewModel get() {
        // Each call produces a new item view model, and a null return raises NullPointerException
        // with this message.
        return Preconditions.checkNotNull(
                EmergencyScreenComponent$EmergencyScreenModule.provideItemViewModel(vibrateUtilsProvider.get(), prefsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only way to build this factory, since the constructor is private. The argument order matches
     * the module method's parameters.
     */
    public static Factory<EmergencyAdapter$EmergencyItemViewModel> create(Provider<VibrateUtils> vibrateUtilsProvider, Provider<SettingsSharedPrefs> prefsProvider) {
        return new EmergencyScreenComponent_EmergencyScreenModule_ProvideItemViewModelFactory(vibrateUtilsProvider, prefsProvider);
    }
}
