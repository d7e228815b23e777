/*
 * Generated provider for JobAdTracker. It stores four providers and, on every get call, pulls one
 * value from each and passes them to the module's provideJobAdTracker in this order: lifecycle
 * source, socket sender, analytics manager, currency formatter. A null result from the module is
 * turned into a NullPointerException carrying the message shown.
 */
package com.pridatro.driver.di.screen.impl.jobad;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleSource;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdTracker;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobAdScreenComponent_JobAdScreenModule_ProvideJobAdTrackerFactory implements Factory {
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<CurrencyFormatter> currencyFormatterProvider;
    private final Provider<LifecycleSource> lifecycleSourceProvider;
    private final Provider<SocketMessageSenderImpl> socketSenderProvider;

    @Override // javax.inject.Provider
    public final Object get() {
        // Providers are asked in argument order on each call, so a provider without its own
        // caching yields fresh dependencies every time.
        return Preconditions.checkNotNull(JobAdScreenComponent$JobAdScreenModule.provideJobAdTracker(this.lifecycleSourceProvider.get(), this.socketSenderProvider.get(), this.analyticsManagerProvider.get(), this.currencyFormatterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Parameters are positional: provider2 must be the socket sender and provider3 the analytics
     * manager, matching create, while the fields are declared in a different order.
     */
    private JobAdScreenComponent_JobAdScreenModule_ProvideJobAdTrackerFactory(Provider<LifecycleSource> provider, Provider<SocketMessageSenderImpl> provider2, Provider<AnalyticsManager> provider3, Provider<CurrencyFormatter> provider4) {
        this.lifecycleSourceProvider = provider;
        this.socketSenderProvider = provider2;
        this.analyticsManagerProvider = provider3;
        this.currencyFormatterProvider = provider4;
    }

    public static Factory<JobAdTracker> create(Provider<LifecycleSource> provider, Provider<SocketMessageSenderImpl> provider2, Provider<AnalyticsManager> provider3, Provider<CurrencyFormatter> provider4) {
        return new JobAdScreenComponent_JobAdScreenModule_ProvideJobAdTrackerFactory(provider, provider2, provider3, provider4);
    }
}
