/*
 * Dagger factory for ShowChatCommandImpl over seven providers. create builds the factory, and
 * every get pulls one value from each provider and constructs a fresh command from them in
 * constructor order. The factory holds only the providers and never caches a command.
 */
package com.pridatro.commands;

import android.app.Activity;

import com.pridatro.chat.GrabChatService;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.chat.v2.ChatPresetScreenAlertDialog;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class ShowChatCommandImpl_Factory implements Factory {

    private final Provider<Activity> activityProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    /**
     * Asked once per get call, so whether commands share a ChatPresetScreenAlertDialog depends on
     * how this provider is scoped.
     */
    private final Provider<ChatPresetScreenAlertDialog> chatPresetDialogProvider;
    private final Provider<GrabChatService> grabChatServiceProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<VibrateUtils> vibrateUtilsProvider;
    /**
     * Supplies the last constructor argument, a String whose use is defined by
     * ShowChatCommandImpl.
     */
    private final Provider<String> stringProvider;

    private ShowChatCommandImpl_Factory(Provider<Activity> activityProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<ChatPresetScreenAlertDialog> chatPresetDialogProvider,
            Provider<GrabChatService> grabChatServiceProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<VibrateUtils> vibrateUtilsProvider, Provider<String> stringProvider) {
        this.activityProvider = activityProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.chatPresetDialogProvider = chatPresetDialogProvider;
        this.grabChatServiceProvider = grabChatServiceProvider;
        this.schedulerProvider = schedulerProvider;
        this.vibrateUtilsProvider = vibrateUtilsProvider;
        this.stringProvider = stringProvider;
    }

    @Override
    public final Object get() {
        // Arguments are passed by position, so they must stay in constructor order: activity,
        // analytics, dialog, chat service, scheduler, vibration, string.
        return new ShowChatCommandImpl(activityProvider.get(), analyticsManagerProvider.get(),
                chatPresetDialogProvider.get(), grabChatServiceProvider.get(),
                schedulerProvider.get(), vibrateUtilsProvider.get(), stringProvider.get());
    }

    /**
     * No argument is checked; a null provider only surfaces as an exception at the first get call.
     */
    public static Factory<ShowChatCommandImpl> create(Provider<Activity> activityProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<ChatPresetScreenAlertDialog> chatPresetDialogProvider,
            Provider<GrabChatService> grabChatServiceProvider,
            Provider<Scheduler> schedulerProvider, Provider<VibrateUtils> vibrateUtilsProvider,
            Provider<String> stringProvider) {
        return new ShowChatCommandImpl_Factory(activityProvider, analyticsManagerProvider,
                chatPresetDialogProvider,
                grabChatServiceProvider, schedulerProvider, vibrateUtilsProvider, stringProvider);
    }
}
