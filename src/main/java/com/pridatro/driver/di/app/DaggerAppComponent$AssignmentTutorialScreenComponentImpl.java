/*
 * Builds the object graph for one AssignmentTutorialScreen and injects it. The constructor wires
 * every provider once. The screen instance held by the builder feeds memoized factories for the
 * alert dialog and the tutorial callback. Four lambdas hand out builders for the tutorial's child
 * fragment components. inject() first gives the screen a fragment injector whose map joins five
 * app-level fragment builders with those four local ones, then sets services read from the parent
 * app component. The constructor must finish before inject() is called, since every provider field
 * is set there.
 */
package com.pridatro.driver.di.app;

import android.support.v4.app.Fragment;

import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.ftue.FtuePickUpDropOffFragment;
import com.pridatro.driver.app.ui.v5.activities.ftue.IFtueCallback;
import com.pridatro.driver.app.ui.v5.activities.ftue.assignment.AssignmentFtueAcceptanceRateFragment;
import com.pridatro.driver.app.ui.v5.activities.ftue.assignment.AssignmentFtueDisabledFragment;
import com.pridatro.driver.app.ui.v5.activities.ftue.assignment.AssignmentFtueJobFragment;
import com.pridatro.driver.app.ui.v5.activities.ftue.assignment.AssignmentTutorialScreen;
import com.pridatro.driver.app.ui.v5.activities.ftue.assignment.AssignmentTutorialScreen_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.onjob.JobDialogFragment;
import com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt.EnhancedReceiptDialogFragment;
import com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt.FareInputDialog;
import com.pridatro.driver.app.ui.v5.activities.scheduledjob.ScheduledJobDetailScreen;
import com.pridatro.driver.di.screen.impl.ftue.FtuePickUpDropOffScreenComponent$Builder;
import com.pridatro.driver.di.screen.impl.ftue.assignment.AssignmentTutorialARScreenComponent$Builder;
import com.pridatro.driver.di.screen.impl.ftue.assignment.AssignmentTutorialDisabledScreenComponent$Builder;
import com.pridatro.driver.di.screen.impl.ftue.assignment.AssignmentTutorialJobScreenComponent$Builder;
import com.pridatro.driver.di.screen.impl.ftue.assignment.AssignmentTutorialScreenComponent;
import com.pridatro.driver.di.screen.impl.ftue.assignment.AssignmentTutorialScreenComponent_AssignmentTutorialScreenModule_ProvideIFtueCallbackFactory;
import com.pridatro.driver.di.screen.impl.ftue.assignment.AssignmentTutorialScreenComponent_AssignmentTutorialScreenModule_ProvideScreenAlertDialogFactory;
import com.pridatro.transitdetails.fragment.TransitDetailsFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;

import javax.inject.Provider;

/**
 * Child component for a single tutorial screen; its only state is provider fields plus the parent
 * reference, all assigned in the constructor.
 */
final class DaggerAppComponent$AssignmentTutorialScreenComponentImpl implements AssignmentTutorialScreenComponent
{
    /**
     * Both fields are package-visible and wrapped in DoubleCheck, so every get() on one of them
     * returns the single instance made for this screen.
     */
    Provider<ScreenAlertDialog> screenAlertDialogProvider;
    Provider<IFtueCallback> ftueCallbackProvider;

    private DaggerAppComponent$AssignmentTutorialScreenComponentImpl(DaggerAppComponent component, DaggerAppComponent$AssignmentTutorialScreenComponentBuilder builder)
    {
        // Each lambda returns a new builder on every get(), unlike the memoized providers below,
        // so each fragment injection starts from a fresh child builder. The lambdas only pass this
        // to a constructor when called, so creating them before appComponent is assigned is
        // harmless.
        this.arScreenBuilderProvider = () -> new DaggerAppComponent$AssignmentTutorialScreenComponentImpl$AssignmentTutorialARScreenComponentBuilder(this, (byte) 0);
        this.disabledScreenBuilderProvider = () -> new DaggerAppComponent$AssignmentTutorialScreenComponentImpl$AssignmentTutorialDisabledScreenComponentBuilder(this, (byte) 0);
        this.jobScreenBuilderProvider = () -> new DaggerAppComponent$AssignmentTutorialScreenComponentImpl$AssignmentTutorialJobScreenComponentBuilder(this, (byte) 0);
        this.pickUpDropOffScreenBuilderProvider = () -> new DaggerAppComponent$AssignmentTutorialScreenComponentImpl$FtuePickUpDropOffScreenComponentBuilder(this, (byte) 0);

        this.appComponent = component;

        // The screen provider must be set before the next two lines, because those factories keep
        // the provider object they are given and would otherwise receive null.
        this.screenProvider = InstanceFactory.create(builder.screen);
        // The dialog factory draws on the screen plus three app-level providers; DoubleCheck makes
        // it build the dialog lazily on the first get() and reuse it afterwards.
        this.screenAlertDialogProvider = DoubleCheck.provider(AssignmentTutorialScreenComponent_AssignmentTutorialScreenModule_ProvideScreenAlertDialogFactory.create(screenProvider, appComponent.androidApplicationProvider, appComponent.grabServiceManagerProvider, appComponent.vibrateUtilsProvider));
        this.ftueCallbackProvider = DoubleCheck.provider(AssignmentTutorialScreenComponent_AssignmentTutorialScreenModule_ProvideIFtueCallbackFactory.create(screenProvider));
    }

    // The byte parameter only sets this package-visible constructor apart from the private one.
    DaggerAppComponent$AssignmentTutorialScreenComponentImpl(DaggerAppComponent component, DaggerAppComponent$AssignmentTutorialScreenComponentBuilder builder, byte b)
    {
        this(component, builder);
    }

    /**
     * Parent component whose providers fill most of the screen's members and five of the
     * fragment-map entries.
     */
    final DaggerAppComponent appComponent;
    private Provider<AssignmentTutorialScreen> screenProvider;
    private Provider<AssignmentTutorialARScreenComponent$Builder> arScreenBuilderProvider;
    private Provider<AssignmentTutorialDisabledScreenComponent$Builder> disabledScreenBuilderProvider;
    private Provider<AssignmentTutorialJobScreenComponent$Builder> jobScreenBuilderProvider;

    private Provider<FtuePickUpDropOffScreenComponent$Builder> pickUpDropOffScreenBuilderProvider;


    /**
     * Fills all members of the screen in one pass.
     */
    @Override
    public final void inject(AssignmentTutorialScreen assignmentTutorialScreen)
    {
        // A fresh dispatching injector is built for this call, so fragments shown by this screen
        // can reach both the app-level and the tutorial-only child components.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(assignmentTutorialScreen, this.fragmentInjector());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(assignmentTutorialScreen, DaggerAppComponent.getFrameworkFragmentInjector());
        AssignmentTutorialScreen_MembersInjector.injectServiceManager(assignmentTutorialScreen, appComponent.grabServiceManagerProvider.get());
        AssignmentTutorialScreen_MembersInjector.injectMainSharedPrefs(assignmentTutorialScreen, appComponent.mainSharedPrefsProvider.get());
        AssignmentTutorialScreen_MembersInjector.injectSettingsSharedPrefs(assignmentTutorialScreen, appComponent.settingsSharedPrefsProvider.get());
        AssignmentTutorialScreen_MembersInjector.injectSounds(assignmentTutorialScreen, appComponent.soundsProvider.get());
        AssignmentTutorialScreen_MembersInjector.injectVibrateUtils(assignmentTutorialScreen, appComponent.vibrateUtilsProvider.get());
        // Unlike the app-level services around it, the dialog comes from this component's memoized
        // provider, so repeated inject calls on one component hand over the same dialog.
        AssignmentTutorialScreen_MembersInjector.injectScreenAlertDialog(assignmentTutorialScreen, screenAlertDialogProvider.get());
        AssignmentTutorialScreen_MembersInjector.injectConnectionStatusHolder(assignmentTutorialScreen, appComponent.connectionStatusHolderProvider.get());
    }

    /**
     * The raw Provider casts below let each typed builder provider fill the map's wildcard value
     * type; the annotation silences the unchecked warnings they cause.
     */
    @SuppressWarnings("unchecked")
    final DispatchingAndroidInjector<Fragment> fragmentInjector()
    {
        // Capacity 9 matches the nine put calls: five builders from appComponent and four from
        // this component. Each call builds a new map and injector, and fragment classes outside
        // these nine have no entry in it.
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(9).put(ScheduledJobDetailScreen.class, (Provider) appComponent.scheduledJobDetailScreenComponentBuilderProvider).put(TransitDetailsFragment.class, (Provider) appComponent.transitDetailsComponentBuilderProvider).put(FareInputDialog.class, (Provider) appComponent.fareInputComponentBuilderProvider).put(EnhancedReceiptDialogFragment.class, (Provider) appComponent.receiptScreenComponentBuilderProvider).put(JobDialogFragment.class, (Provider) appComponent.jobDialogComponentBuilderProvider).put(AssignmentFtueAcceptanceRateFragment.class, (Provider) arScreenBuilderProvider).put(AssignmentFtueDisabledFragment.class, (Provider) disabledScreenBuilderProvider).put(AssignmentFtueJobFragment.class, (Provider) jobScreenBuilderProvider).put(FtuePickUpDropOffFragment.class, (Provider) pickUpDropOffScreenBuilderProvider).build());
    }
}
