/*
 * Wires the chat screen's dependencies and injects them into a ChatV2Activity. The constructor
 * stores the parent app component and then calls initialize. initialize wraps the activity held by
 * the builder as a provider and chains memoized providers from it and from the parent's providers.
 * inject reads those providers, plus several of the parent's, and passes each result to the
 * activity's member setters, so inject is only usable on a fully constructed component.
 */
package com.pridatro.driver.di.app;

import com.pridatro.chat.GrabChatPresenter;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.chat.v2.ChatFailureClick;
import com.pridatro.driver.app.ui.v5.activities.chat.v2.ChatPresetScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.chat.v2.ChatV2Activity;
import com.pridatro.driver.app.ui.v5.activities.chat.v2.ChatV2Activity_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.chat.v2.ChatV2Adapter;
import com.pridatro.driver.di.screen.impl.chat.ChatV2ScreenComponent;
import com.pridatro.driver.di.screen.impl.chat.ChatV2ScreenComponent_ChatScreenModule_ProvideChatAdapterFactory;
import com.pridatro.driver.di.screen.impl.chat.ChatV2ScreenComponent_ChatScreenModule_ProvideChatFailureClickFactory;
import com.pridatro.driver.di.screen.impl.chat.ChatV2ScreenComponent_ChatScreenModule_ProvideGrabChatPresenterFactory;
import com.pridatro.driver.di.screen.impl.chat.ChatV2ScreenComponent_ChatScreenModule_ProvideJobElementsVisibilityFactory;
import com.pridatro.driver.di.screen.impl.chat.ChatV2ScreenComponent_ChatScreenModule_ProvideScreenAlertDialogFactory;
import com.pridatro.driver.di.screen.impl.chat.ChatV2ScreenComponent_ChatScreenModule_ProvideScreenProgressDialogFactory;
import com.pridatro.driver.job.JobElementsVisibility;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$ChatV2ScreenComponentImpl implements ChatV2ScreenComponent {
    private Provider<ChatV2Activity> chatV2ActivityProvider;

    private Provider<ChatFailureClick> chatFailureClickProvider;

    private Provider<ChatV2Adapter> chatAdapterProvider;

    private Provider<ChatPresetScreenAlertDialog> chatPresetScreenAlertDialogProvider;

    private Provider<GrabChatPresenter> chatPresenterProvider;

    private Provider<ScreenProgressDialog> screenProgressDialogProvider;

    private Provider<JobElementsVisibility> jobElementsVisibilityProvider;

    /**
     * Parent component that supplies every app-wide provider read in initialize and inject.
     */
    final DaggerAppComponent appComponent;

    /**
     * Builds the provider graph once per component. Each factory captures the provider fields it
     * is given when it is created, so the order matters: the adapter factory takes
     * chatFailureClickProvider, and assigning the adapter before the failure click would hand it a
     * null provider.
     */
    private void initialize(final DaggerAppComponent$ChatV2ScreenComponentBuilder builder) {
        // Wraps the builder's activity so every get returns that same object; InstanceFactory
        // fails on a null instance, so the builder must have been seeded first.
        this.chatV2ActivityProvider = InstanceFactory.create(builder.chatV2Activity);
        // DoubleCheck memoizes: the first get runs the module factory, and every later get on this
        // component returns that same ChatFailureClick.
        this.chatFailureClickProvider = DoubleCheck.provider(ChatV2ScreenComponent_ChatScreenModule_ProvideChatFailureClickFactory.create(builder.chatScreenModule, this.chatV2ActivityProvider));
        // Creating the adapter through this provider also creates the failure click if it does not
        // exist yet.
        this.chatAdapterProvider = DoubleCheck.provider(ChatV2ScreenComponent_ChatScreenModule_ProvideChatAdapterFactory.create(builder.chatScreenModule, this.chatFailureClickProvider));
        // Unlike its neighbours, this factory takes no module instance; it combines the activity
        // with five app-wide providers.
        this.chatPresetScreenAlertDialogProvider = DoubleCheck.provider(ChatV2ScreenComponent_ChatScreenModule_ProvideScreenAlertDialogFactory.create(this.chatV2ActivityProvider, this.appComponent.androidApplicationProvider, this.appComponent.grabServiceManagerProvider, this.appComponent.vibrateUtilsProvider, this.appComponent.grabChatServiceProvider, this.appComponent.analyticsManagerProvider));
        // The presenter factory receives the same memoized adapter provider that inject reads. Any
        // adapter it obtains is therefore the object set on the activity.
        this.chatPresenterProvider = DoubleCheck.provider(ChatV2ScreenComponent_ChatScreenModule_ProvideGrabChatPresenterFactory.create(builder.chatScreenModule, this.appComponent.grabChatServiceProvider, this.chatAdapterProvider, this.chatV2ActivityProvider));
        this.screenProgressDialogProvider = DoubleCheck.provider(ChatV2ScreenComponent_ChatScreenModule_ProvideScreenProgressDialogFactory.create(this.chatV2ActivityProvider));
        // The only screen binding here that does not depend on the activity; it uses only app-wide
        // config and variables providers.
        this.jobElementsVisibilityProvider = DoubleCheck.provider(ChatV2ScreenComponent_ChatScreenModule_ProvideJobElementsVisibilityFactory.create(this.appComponent.configSharedPreferencesProvider, this.appComponent.variablesManagerProvider));
    }

    @Override
    public void inject(final ChatV2Activity instance) {
        this.injectChatV2Activity(instance);
    }

    /**
     * Sets the DaggerAppCompatActivity fragment injectors first, then the activity's own fields.
     * Memoized providers create objects on first use, so calling inject twice on one component
     * sets identical adapter, dialog, presenter and visibility objects both times. The app-level
     * providers follow their own scoping.
     */
    private ChatV2Activity injectChatV2Activity(final ChatV2Activity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, this.appComponent.getDispatchingAndroidInjectorOfFragment());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.getFrameworkFragmentInjector());
        ChatV2Activity_MembersInjector.injectVibrateUtils(instance, this.appComponent.vibrateUtilsProvider.get());
        ChatV2Activity_MembersInjector.injectJobDao(instance, this.appComponent.rxJobsDAOProvider.get());
        ChatV2Activity_MembersInjector.injectAnalyticsManager(instance, this.appComponent.analyticsManagerProvider.get());
        ChatV2Activity_MembersInjector.injectAdapter(instance, this.chatAdapterProvider.get());
        ChatV2Activity_MembersInjector.injectPresetDialog(instance, this.chatPresetScreenAlertDialogProvider.get());
        ChatV2Activity_MembersInjector.injectPresenter(instance, this.chatPresenterProvider.get());
        ChatV2Activity_MembersInjector.injectChatService(instance, this.appComponent.grabChatServiceProvider.get());
        ChatV2Activity_MembersInjector.injectProgressDialog(instance, this.screenProgressDialogProvider.get());
        ChatV2Activity_MembersInjector.injectJobElementsVisibility(instance, this.jobElementsVisibilityProvider.get());
        return instance;
    }

    private DaggerAppComponent$ChatV2ScreenComponentImpl(final DaggerAppComponent appComponent, final DaggerAppComponent$ChatV2ScreenComponentBuilder builder) {
        // Must be assigned before initialize runs, because initialize reads the parent's providers
        // through this field.
        this.appComponent = appComponent;
        this.initialize(builder);
    }

    /**
     * The byte argument is ignored; it only separates this package-visible signature from the
     * private constructor it forwards to.
     */
    DaggerAppComponent$ChatV2ScreenComponentImpl(final DaggerAppComponent appComponent, final DaggerAppComponent$ChatV2ScreenComponentBuilder builder, final byte b) {
        this(appComponent, builder);
    }
}
