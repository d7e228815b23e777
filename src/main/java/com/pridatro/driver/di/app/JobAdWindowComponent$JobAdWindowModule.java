/*
 * Holds two window-scoped objects, a closable and a lifecycle source, which the factory classes
 * read from its fields when they build the tracker, view model, handler and validator. It also
 * offers three static builders: a data binding for the job ad layout, a resources provider, and
 * the ordered list of lifecycle delegates.
 */
package com.pridatro.driver.di.app;

import android.app.Application;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleDelegate;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleSource;
import com.pridatro.core.res.AppResourcesProviderImpl;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdHandler;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdTracker;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdValidator;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdViewModel;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdWindowClosable;
import com.pridatro.driver.utils.config.Config;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class JobAdWindowComponent$JobAdWindowModule {

    /**
     * This field is package-private and final, so factories in this package read it directly as
     * module.closable once the module is constructed.
     */
    final JobAdWindowClosable closable;


    final LifecycleSource lifecycleSource;

    public JobAdWindowComponent$JobAdWindowModule(JobAdWindowClosable closable, LifecycleSource lifecycleSource) {
        this.closable = closable;
        this.lifecycleSource = lifecycleSource;
    }

    static ViewDataBinding provideViewDataBinding(Application application){
        // The layout is inflated with a context localized to the current default locale. It has no
        // parent and is not attached, so the caller must add the root view itself.
        return DataBindingUtil.inflate(LayoutInflater.from(Config.getConverter().localizeContext(application, Locale.getDefault())),
                R.layout.activity_job_ad_v2, null, false);
    }

    static ResourcesProvider provideResourcesProvider(Application application){
        return new AppResourcesProviderImpl(application, Config.getConverter());
    }

    static List<LifecycleDelegate> provideLifecycleDelegates(JobAdTracker jobAdTracker, JobAdViewModel jobAdViewModel,
                                                             JobAdHandler jobAdHandler, JobAdValidator jobAdValidator){
        return Arrays.asList(jobAdTracker, jobAdViewModel, jobAdHandler, jobAdValidator);
    }
}
