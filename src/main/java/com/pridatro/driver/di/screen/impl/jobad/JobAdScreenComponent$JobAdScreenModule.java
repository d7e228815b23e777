/*
 * Builds the objects behind the job ad screen from the screen itself and from shared services. The
 * screen instance is handed back unchanged as its lifecycle source, window closer and Activity, so
 * the other providers here run against that one screen. The tracker and view model are built from
 * plain services. The handler needs both of them and takes the view model's surgeText, and the
 * validator needs the view model, handler and tracker together, so the graph has to create them in
 * that order. Each method is static and is called by a matching generated factory class in this
 * package.
 */
package com.pridatro.driver.di.screen.impl.jobad;

import android.app.Activity;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleSource;
import com.pridatro.common.utils.Sounds;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdBaseViewModel;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdHandler;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdScreen;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdTracker;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdValidator;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdViewModel;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdWindowClosable;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.factory.JobAdHandlerImplFactory;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.variables.VariablesManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.job.JobElementsVisibility;
import com.pridatro.driver.utils.AppAlertDialog;

import java.util.Arrays;

public class JobAdScreenComponent$JobAdScreenModule {
    /**
     * Compiles only because JobAdScreen is itself a LifecycleSource; the same reference comes
     * back, so code downstream sees the screen's own lifecycle.
     */
    static LifecycleSource provideLifecycleSource(JobAdScreen screen) {
        return screen;
    }

    /**
     * Returns the same screen reference, exposed as the JobAdWindowClosable type that the handler
     * and validator providers take.
     */
    static JobAdWindowClosable provideJobAdWindowClosable(JobAdScreen screen) {
        return screen;
    }

    /**
     * Exposes the screen as a plain Activity, which compiles only because JobAdScreen extends
     * Activity.
     */
    static Activity provideActivity(JobAdScreen screen) {
        return screen;
    }

    /**
     * Plain construction with no derived values; the arguments pass straight through in the order
     * of the JobAdTracker constructor.
     */
    static JobAdTracker provideJobAdTracker(LifecycleSource lifecycleSource,
                                            SocketMessageSenderImpl socketMessageSender,
                                            AnalyticsManager analyticsManager,
                                            CurrencyFormatter currencyFormatter) {
        return new JobAdTracker(lifecycleSource, socketMessageSender, analyticsManager,
                currencyFormatter);
    }

    static JobAdValidator provideJobAdValidator(LifecycleSource lifecycleSource,
                                                JobAdWindowClosable windowClosable,
                                                GrabServiceManager serviceManager,
                                                SocketMessageSenderImpl socketSender,
                                                VibrateUtils vibrateUtils, AppAlertDialog appAlertDialog,
                                                Sounds sounds,
                                                VariablesManager variablesManager,
                                                JobAdViewModel jobAdViewModel,
                                                JobAdHandler jobAdHandler, JobAdTracker jobAdTracker,
                                                ResourcesProvider resProvider) {
        // The view model, handler and tracker go in as one list typed JobAdBaseViewModel, in that
        // fixed order, so all three must share that supertype. The validator therefore depends on
        // the handler, which in turn depends on the tracker and the view model.
        return new JobAdValidator(lifecycleSource, windowClosable, serviceManager, socketSender,
                vibrateUtils, appAlertDialog, sounds, variablesManager,
                Arrays.<JobAdBaseViewModel>asList(jobAdViewModel, jobAdHandler, jobAdTracker), resProvider);
    }

    static JobAdViewModel provideJobAdViewModel(LifecycleSource lifecycleSource,
                                                ResourcesProvider resProvider,
                                                ConfigSharedPreferences configSharedPreferences,
                                                CalendarUtils calendarUtils,
                                                CurrencyFormatter currencyFormatter,
                                                JobElementsVisibility jobElementsVisibility) {
        return new JobAdViewModel(lifecycleSource, resProvider, configSharedPreferences,
                calendarUtils, currencyFormatter, jobElementsVisibility);
    }

    static JobAdHandler provideJobAdHandler(LifecycleSource lifecycleSource,
                                            ResourcesProvider resProvider,
                                            JobAdWindowClosable windowClosable,
                                            GrabServiceManager serviceManager,
                                            SocketMessageSenderImpl socketSender,
                                            SettingsSharedPrefs settingsPrefs,
                                            VibrateUtils vibrateUtils,
                                            AppAlertDialog appAlertDialog, JobAdTracker jobAdTracker,
                                            JobAdViewModel jobAdViewModel) {
        // Delegates to JobAdHandlerImplFactory, whose argument order differs from this method's
        // parameter order. Only the view model's surgeText field is passed on, and it is read once
        // at creation, so a later reassignment of that field is not seen by the handler.
        return JobAdHandlerImplFactory.create(appAlertDialog, serviceManager, jobAdTracker,
                windowClosable, lifecycleSource, resProvider,
                jobAdViewModel.surgeText, settingsPrefs, socketSender,
                vibrateUtils);
    }
}
