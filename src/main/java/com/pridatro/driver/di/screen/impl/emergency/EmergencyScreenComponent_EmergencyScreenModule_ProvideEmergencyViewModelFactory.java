/*
 * Dagger Factory for EmergencyViewModel. It keeps one provider for each argument that
 * provideEmergencyViewModel takes. On each get() it pulls one value from every provider and passes
 * them to that module method, so every call yields a new view model.
 */
package com.pridatro.driver.di.screen.impl.emergency;

import android.app.Application;

import com.pridatro.common.jsonparser.JsonParser;
import com.pridatro.common.service.position.PositionManager;
import com.pridatro.driver.app.ui.v5.activities.emergency.EmergencyAdapter;
import com.pridatro.driver.app.ui.v5.activities.emergency.EmergencyScreen;
import com.pridatro.driver.app.ui.v5.activities.emergency.EmergencyViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmergencyScreenComponent_EmergencyScreenModule_ProvideEmergencyViewModelFactory          implements Factory<EmergencyViewModel> {
    private final Provider<EmergencyScreen> screenProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<JsonParser> parserProvider;
    private final Provider<PositionManager> positionManagerProvider;
    /**
     * Resolving this may itself build an adapter and then an item view model. When it is wired to
     * ProvideAdapterFactory, one get() here cascades through that factory and
     * ProvideItemViewModelFactory.
     */
    private final Provider<EmergencyAdapter> adapterProvider;

    private EmergencyScreenComponent_EmergencyScreenModule_ProvideEmergencyViewModelFactory(Provider<EmergencyScreen> screenProvider, Provider<Application> applicationProvider, Provider<JsonParser> parserProvider, Provider<PositionManager> positionManagerProvider, Provider<EmergencyAdapter> adapterProvider) {
        this.screenProvider = screenProvider;
        this.applicationProvider = applicationProvider;
        this.parserProvider = parserProvider;
        this.positionManagerProvider = positionManagerProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public EmergencyViewModel get() {
        // Java evaluates the arguments left to right, so the providers are queried in field order.
        // If one throws, the later ones are skipped and no view model is created. A null result
        // raises NullPointerException with the given message.
        return Preconditions.checkNotNull(
                EmergencyScreenComponent$EmergencyScreenModule.provideEmergencyViewModel(screenProvider.get(), applicationProvider.get(), parserProvider.get(), positionManagerProvider.get(), adapterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The providers must be passed in the module method's parameter order. Each call returns a
     * separate factory instance.
     */
    public static Factory<EmergencyViewModel> create(Provider<EmergencyScreen> screenProvider, Provider<Application> applicationProvider, Provider<JsonParser> parserProvider, Provider<PositionManager> positionManagerProvider, Provider<EmergencyAdapter> adapterProvider) {
        return new EmergencyScreenComponent_EmergencyScreenModule_ProvideEmergencyViewModelFactory(screenProvider, applicationProvider, parserProvider, positionManagerProvider, adapterProvider);
    }
}
