/*
 * Generated provider for JobAdValidator, the widest of these factories at twelve providers. On
 * each get call it resolves all of them and passes the values to the module's
 * provideJobAdValidator. That method bundles the view model, handler and tracker into one list for
 * the validator and passes the remaining services individually. The handler, tracker and view
 * model it takes are the same types the sibling factories in this package produce. A null result
 * from the module is rejected with a NullPointerException carrying the shown message.
 */
package com.pridatro.driver.di.screen.impl.jobad;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleSource;
import com.pridatro.common.utils.Sounds;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdHandler;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdTracker;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdValidator;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdViewModel;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdWindowClosable;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.leanplum.variables.VariablesManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.AppAlertDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobAdScreenComponent_JobAdScreenModule_ProvideJobAdValidatorFactory implements Factory {
    private final Provider<AppAlertDialog> alertDialogProvider;
    private final Provider<GrabServiceManager> grabServiceManagerProvider;
    /**
     * Supplies the handler that ends up second in the list given to the validator, between the
     * view model and the tracker.
     */
    private final Provider<JobAdHandler> handlerProvider;
    private final Provider<LifecycleSource> lifecycleSourceProvider;
    private final Provider<ResourcesProvider> resourcesProvider;
    private final Provider<Sounds> soundsProvider;
    private final Provider<SocketMessageSenderImpl> socketSenderProvider;
    private final Provider<JobAdTracker> trackerProvider;
    private final Provider<VariablesManager> variablesManagerProvider;
    private final Provider<VibrateUtils> vibrateUtilsProvider;
    /**
     * The view model from this provider goes first in the list the module assembles.
     */
    private final Provider<JobAdViewModel> viewModelProvider;
    private final Provider<JobAdWindowClosable> windowClosableProvider;

    @Override // javax.inject.Provider
    public final Object get() {
        // Arguments follow the module method's order, which differs from both the field order and
        // the order of the list the module builds. Each provider is queried once per call, with no
        // caching here.
        return Preconditions.checkNotNull(JobAdScreenComponent$JobAdScreenModule.provideJobAdValidator(this.lifecycleSourceProvider.get(), this.windowClosableProvider.get(), this.grabServiceManagerProvider.get(), this.socketSenderProvider.get(), this.vibrateUtilsProvider.get(), this.alertDialogProvider.get(), this.soundsProvider.get(), this.variablesManagerProvider.get(), this.viewModelProvider.get(), this.handlerProvider.get(), this.trackerProvider.get(), this.resourcesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Twelve positional parameters, each with a distinct Provider type, so a misordered argument
     * in create fails to compile instead of wiring the wrong dependency. Here provider9 is the
     * view model and provider10 the handler.
     */
    private JobAdScreenComponent_JobAdScreenModule_ProvideJobAdValidatorFactory(Provider<LifecycleSource> provider, Provider<JobAdWindowClosable> provider2, Provider<GrabServiceManager> provider3, Provider<SocketMessageSenderImpl> provider4, Provider<VibrateUtils> provider5, Provider<AppAlertDialog> provider6, Provider<Sounds> provider7, Provider<VariablesManager> provider8, Provider<JobAdViewModel> provider9, Provider<JobAdHandler> provider10, Provider<JobAdTracker> provider11, Provider<ResourcesProvider> provider12) {
        this.lifecycleSourceProvider = provider;
        this.windowClosableProvider = provider2;
        this.grabServiceManagerProvider = provider3;
        this.socketSenderProvider = provider4;
        this.vibrateUtilsProvider = provider5;
        this.alertDialogProvider = provider6;
        this.soundsProvider = provider7;
        this.variablesManagerProvider = provider8;
        this.viewModelProvider = provider9;
        this.handlerProvider = provider10;
        this.trackerProvider = provider11;
        this.resourcesProvider = provider12;
    }

    /**
     * Sole construction path, forwarding its twelve providers unchanged to the private
     * constructor.
     */
    public static Factory<JobAdValidator> create(Provider<LifecycleSource> provider, Provider<JobAdWindowClosable> provider2, Provider<GrabServiceManager> provider3, Provider<SocketMessageSenderImpl> provider4, Provider<VibrateUtils> provider5, Provider<AppAlertDialog> provider6, Provider<Sounds> provider7, Provider<VariablesManager> provider8, Provider<JobAdViewModel> provider9, Provider<JobAdHandler> provider10, Provider<JobAdTracker> provider11, Provider<ResourcesProvider> provider12) {
        return new JobAdScreenComponent_JobAdScreenModule_ProvideJobAdValidatorFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
    }
}
