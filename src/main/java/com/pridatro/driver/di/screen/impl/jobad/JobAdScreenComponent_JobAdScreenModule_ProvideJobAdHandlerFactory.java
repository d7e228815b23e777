/*
 * Generated provider for JobAdHandler. It holds ten providers and, on each get call, resolves
 * every one of them and hands the values to the module's provideJobAdHandler, which builds the
 * handler through JobAdHandlerImplFactory. Because the tracker and view model are among its
 * inputs, resolving a handler also triggers whatever work their own providers do. A null from the
 * module becomes a NullPointerException with the shown message.
 */
package com.pridatro.driver.di.screen.impl.jobad;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleSource;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdHandler;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdTracker;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdViewModel;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdWindowClosable;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.AppAlertDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobAdScreenComponent_JobAdScreenModule_ProvideJobAdHandlerFactory implements Factory {
    /**
     * Fields are declared alphabetically by type, not in the order the constructor receives them;
     * only the constructor's positional assignments decide which provider fills which argument.
     */
    private final Provider<AppAlertDialog> alertDialogProvider;
    private final Provider<GrabServiceManager> grabServiceManagerProvider;
    private final Provider<LifecycleSource> lifecycleSourceProvider;
    private final Provider<ResourcesProvider> resourcesProvider;
    private final Provider<SettingsSharedPrefs> settingsPrefsProvider;
    private final Provider<SocketMessageSenderImpl> socketSenderProvider;
    private final Provider<JobAdTracker> trackerProvider;
    private final Provider<VibrateUtils> vibrateUtilsProvider;
    private final Provider<JobAdViewModel> viewModelProvider;
    private final Provider<JobAdWindowClosable> windowClosableProvider;

    @Override // javax.inject.Provider
    public final Object get() {
        // All ten providers are called on every invocation, even though the module uses the view
        // model only for its surgeText, so the full view model is still resolved each time.
        return Preconditions.checkNotNull(JobAdScreenComponent$JobAdScreenModule.provideJobAdHandler(this.lifecycleSourceProvider.get(), this.resourcesProvider.get(), this.windowClosableProvider.get(), this.grabServiceManagerProvider.get(), this.socketSenderProvider.get(), this.settingsPrefsProvider.get(), this.vibrateUtilsProvider.get(), this.alertDialogProvider.get(), this.trackerProvider.get(), this.viewModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The positional order is lifecycle source, resources, window closer, service manager, socket
     * sender, settings prefs, vibrate utils, alert dialog, tracker, view model. Each parameter has
     * a distinct Provider type, so a misordered call fails to compile.
     */
    private JobAdScreenComponent_JobAdScreenModule_ProvideJobAdHandlerFactory(Provider<LifecycleSource> provider, Provider<ResourcesProvider> provider2, Provider<JobAdWindowClosable> provider3, Provider<GrabServiceManager> provider4, Provider<SocketMessageSenderImpl> provider5, Provider<SettingsSharedPrefs> provider6, Provider<VibrateUtils> provider7, Provider<AppAlertDialog> provider8, Provider<JobAdTracker> provider9, Provider<JobAdViewModel> provider10) {
        this.lifecycleSourceProvider = provider;
        this.resourcesProvider = provider2;
        this.windowClosableProvider = provider3;
        this.grabServiceManagerProvider = provider4;
        this.socketSenderProvider = provider5;
        this.settingsPrefsProvider = provider6;
        this.vibrateUtilsProvider = provider7;
        this.alertDialogProvider = provider8;
        this.trackerProvider = provider9;
        this.viewModelProvider = provider10;
    }

    /**
     * Only construction path; its parameter list mirrors the private constructor exactly.
     */
    public static Factory<JobAdHandler> create(Provider<LifecycleSource> provider, Provider<ResourcesProvider> provider2, Provider<JobAdWindowClosable> provider3, Provider<GrabServiceManager> provider4, Provider<SocketMessageSenderImpl> provider5, Provider<SettingsSharedPrefs> provider6, Provider<VibrateUtils> provider7, Provider<AppAlertDialog> provider8, Provider<JobAdTracker> provider9, Provider<JobAdViewModel> provider10) {
        return new JobAdScreenComponent_JobAdScreenModule_ProvideJobAdHandlerFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }
}
