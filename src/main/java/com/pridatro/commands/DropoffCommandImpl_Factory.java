/*
 * Dagger factory that creates DropoffCommandImpl instances from nine providers. The static create
 * method wraps the providers in a new factory, and the private constructor only stores them. Each
 * get call reads every provider afresh and builds a new command, so the factory keeps no command
 * of its own. Whether built commands share collaborators depends on what the providers return.
 */
package com.pridatro.commands;

import android.app.Activity;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.internal.service.ConnectionStatusHolder;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.variables.VariablesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class DropoffCommandImpl_Factory implements Factory {

    /**
     * Fields are kept in the same order as the DropoffCommandImpl constructor parameters, which
     * get relies on when passing values by position.
     */
    private final Provider<Activity> activityProvider;
    private final Provider<ConnectionStatusHolder> connectionStatusHolderProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<VariablesManager> variablesManagerProvider;
    private final Provider<CurrencyFormatter> currencyFormatterProvider;
    private final Provider<ConfigSharedPreferences> configPreferencesProvider;
    private final Provider<VibrateUtils> vibrateUtilsProvider;
    /**
     * Supplies the analytics source string that the command sends with its DROP_OFF event.
     */
    private final Provider<String> stringProvider;

    private DropoffCommandImpl_Factory(Provider<Activity> activityProvider,
            Provider<ConnectionStatusHolder> connectionStatusHolderProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<VariablesManager> variablesManagerProvider,
            Provider<CurrencyFormatter> currencyFormatterProvider,
            Provider<ConfigSharedPreferences> configPreferencesProvider,
            Provider<VibrateUtils> vibrateUtilsProvider,
            Provider<String> stringProvider) {
        this.activityProvider = activityProvider;
        this.connectionStatusHolderProvider = connectionStatusHolderProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.variablesManagerProvider = variablesManagerProvider;
        this.currencyFormatterProvider = currencyFormatterProvider;
        this.configPreferencesProvider = configPreferencesProvider;
        this.vibrateUtilsProvider = vibrateUtilsProvider;
        this.stringProvider = stringProvider;
    }

    /**
     * Returns a raw Object because the class implements the raw Factory type; callers that use
     * create see it typed as Factory<DropoffCommandImpl>.
     */
    @Override
    public final Object get() {
        // The Activity is read from its provider at call time, so a later command may hold a
        // different Activity if the provider returns one.
        return new DropoffCommandImpl(activityProvider.get(), connectionStatusHolderProvider.get(),
                analyticsManagerProvider.get(), schedulerProvider.get(), variablesManagerProvider.get(),
                currencyFormatterProvider.get(), configPreferencesProvider.get(),
                vibrateUtilsProvider.get(), stringProvider.get());
    }

    /**
     * Performs no null checks; a null provider only fails later, when get dereferences it.
     */
    public static Factory<DropoffCommandImpl> create(Provider<Activity> activityProvider,
            Provider<ConnectionStatusHolder> connectionStatusHolderProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<Scheduler> schedulerProvider, Provider<VariablesManager> variablesManagerProvider,
            Provider<CurrencyFormatter> currencyFormatterProvider,
            Provider<ConfigSharedPreferences> configPreferencesProvider,
            Provider<VibrateUtils> vibrateUtilsProvider,
            Provider<String> stringProvider) {
        return new DropoffCommandImpl_Factory(activityProvider, connectionStatusHolderProvider,
                analyticsManagerProvider, schedulerProvider, variablesManagerProvider,
                currencyFormatterProvider,
                configPreferencesProvider, vibrateUtilsProvider, stringProvider);
    }
}
