/*
 * Builds the object graph for one JobDialogFragment and sets its view model. The fragment from the
 * builder drives the toast and progress dialog factories, and the repository is built from the
 * parent's jobs DAO and socket message sender. These, together with a cached JobElementsVisibility
 * and several parent providers, all feed the view model factory. Each binding is created on first
 * get() and then reused for the life of this component. inject asks only for the view model, so
 * the other providers here are reached only as arguments to its factory.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.onjob.IJobDialogContract$IRepository;
import com.pridatro.driver.app.ui.v5.activities.onjob.JobDialogFragment;
import com.pridatro.driver.app.ui.v5.activities.onjob.JobDialogFragment_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.onjob.JobDialogViewModel;
import com.pridatro.driver.app.ui.v5.helper.JobElementsVisibilityImpl;
import com.pridatro.driver.app.ui.v5.helper.JobElementsVisibilityImpl_Factory;
import com.pridatro.driver.di.screen.impl.onjob.JobDialogComponent;
import com.pridatro.driver.di.screen.impl.onjob.JobDialogComponent_JobDialogModule_ProvideJobDialogViewModelFactory;
import com.pridatro.driver.di.screen.impl.onjob.JobDialogComponent_JobDialogModule_ProvideRepositoryFactory;
import com.pridatro.driver.di.screen.impl.onjob.JobDialogComponent_JobDialogModule_ProvideScreenProgressDialogFactory;
import com.pridatro.driver.di.screen.impl.onjob.JobDialogComponent_JobDialogModule_ProvideScreenToastFactory;
import com.pridatro.driver.job.JobElementsVisibility;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$JobDialogComponentImpl implements JobDialogComponent {

    /**
     * Entry point for the builder; the byte argument is ignored and only separates this signature
     * from the private constructor.
     */
    DaggerAppComponent$JobDialogComponentImpl(DaggerAppComponent component,
            DaggerAppComponent$JobDialogComponentBuilder jobDialogComponentBuilderParam, byte b) {
        this(component, jobDialogComponentBuilderParam);
    }

    private DaggerAppComponent$JobDialogComponentImpl(DaggerAppComponent component,
            DaggerAppComponent$JobDialogComponentBuilder jobDialogComponentBuilderParam) {
        this.component = component;
        // Reads the fragment stored by the builder's seedInstance; build has already checked that
        // it is set.
        this.jobDialogFragmentProvider = InstanceFactory.create(jobDialogComponentBuilderParam.jobDialogFragment);
        // The repository does not depend on the fragment, only on the parent's DAO and socket
        // sender providers.
        this.repositoryProvider =
                DoubleCheck.provider(
                        JobDialogComponent_JobDialogModule_ProvideRepositoryFactory.create(
                                this.component.rxJobsDAOProvider,
                                this.component.socketMessageSenderImplProvider));
        // The toast and the progress dialog are both made from this fragment and each is cached,
        // so the view model gets one of each.
        this.screenToastProvider =
                DoubleCheck.provider(
                        JobDialogComponent_JobDialogModule_ProvideScreenToastFactory.create(
                                this.jobDialogFragmentProvider));
        this.screenProgressDialogProvider =
                DoubleCheck.provider(
                        JobDialogComponent_JobDialogModule_ProvideScreenProgressDialogFactory.create(
                                this.jobDialogFragmentProvider));
        this.jobElementsVisibilityImplProvider =
                JobElementsVisibilityImpl_Factory.create(
                        this.component.configSharedPreferencesProvider,
                        this.component.variablesManagerProvider);
        // One JobElementsVisibilityImpl is cached and handed out as the interface type; the raw
        // cast lets the implementation provider stand in for it.
        this.jobElementsVisibilityProvider =
                DoubleCheck.provider((Provider) this.jobElementsVisibilityImplProvider);
        // Assigned last because its factory captures the fragment, repository, toast, progress
        // dialog and visibility providers above; any of them assigned after this line would be
        // captured as null.
        this.jobDialogViewModelProvider =
                DoubleCheck.provider(
                        JobDialogComponent_JobDialogModule_ProvideJobDialogViewModelFactory.create(
                                this.jobDialogFragmentProvider,
                                this.repositoryProvider,
                                this.component.currencyFormatterProvider,
                                this.component.connectionStatusHolderProvider,
                                this.component.analyticsManagerProvider,
                                this.component.vibrateUtilsProvider,
                                this.screenToastProvider,
                                this.screenProgressDialogProvider,
                                this.component.grabChatServiceProvider,
                                this.jobElementsVisibilityProvider));
    }

    @Override
    public void inject(JobDialogFragment jobDialogFragmentParam) {
        injectJobDialogFragment(jobDialogFragmentParam);
    }

    /**
     * Only the view model is set. Repeated injections through one component get the same view
     * model object.
     */
    private JobDialogFragment injectJobDialogFragment(JobDialogFragment jobDialogFragmentParam) {
        JobDialogFragment_MembersInjector.injectViewModel(
                jobDialogFragmentParam, this.jobDialogViewModelProvider.get());
        return jobDialogFragmentParam;
    }

    /**
     * These fields sit below the methods, but the constructor assigns all of them before inject
     * can run, so their position has no effect.
     */
    final DaggerAppComponent component;
    private Provider<JobDialogFragment> jobDialogFragmentProvider;
    private Provider<IJobDialogContract$IRepository> repositoryProvider;
    private Provider<ScreenToast> screenToastProvider;
    private Provider<ScreenProgressDialog> screenProgressDialogProvider;
    private Provider<JobElementsVisibilityImpl> jobElementsVisibilityImplProvider;
    private Provider<JobElementsVisibility> jobElementsVisibilityProvider;
    private Provider<JobDialogViewModel> jobDialogViewModelProvider;
}
