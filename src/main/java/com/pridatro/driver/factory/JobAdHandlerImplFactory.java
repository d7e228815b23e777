/*
 * Builds the job ad handler by choosing one of four implementations at random on each call. All
 * four receive the same ten collaborators, so callers see only the JobAdHandler interface and
 * cannot tell which variant they got. A single static Random is shared by every call, so the
 * choice is independent each time and not fixed per process or per device.
 */
package com.pridatro.driver.factory;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleSource;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdHandler;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdHandlerImpl;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdHandlerImpl_V0;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdHandlerImpl_V1;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdHandlerImpl_V2;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdTracker;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdWindowClosable;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.AppAlertDialog;

import java.util.Random;

public final class JobAdHandlerImplFactory {

    /**
     * Created once when the class loads and reused by every create call, so no seed is set and the
     * sequence differs between runs.
     */
    private static final Random random = new Random();

    /**
     * Picks one of the job ad handler variants at random.
     */
    public static final JobAdHandler create(
            AppAlertDialog appAlertDialog,
            GrabServiceManager grabServiceManager,
            JobAdTracker jobAdTracker,
            JobAdWindowClosable windowClosable,
            LifecycleSource lifecycleSource,
            ResourcesProvider resourcesProvider,
            RxObservableString rxObservableString,
            SettingsSharedPrefs settingsSharedPrefs,
            SocketMessageSenderImpl socketMessageSender,
            VibrateUtils vibrateUtils) {

        // Assigned in every branch of the switch, including the default, so it is never null when
        // returned.
        JobAdHandler jobAdHandler;

        // nextInt(4) returns 0, 1, 2 or 3 with equal chance, so each variant is picked about one
        // time in four. For example, a draw of 2 builds JobAdHandlerImpl_V1.
        switch (random.nextInt(4)) {

            case 0:
                // The constructor argument order differs from create's parameter order. When
                // adding a variant, copy this call's order rather than the parameter list.
                jobAdHandler = new JobAdHandlerImpl(lifecycleSource, resourcesProvider,
                        windowClosable, grabServiceManager, socketMessageSender, settingsSharedPrefs, vibrateUtils,
                        appAlertDialog, jobAdTracker, rxObservableString
                );
                break;

            case 1:
                jobAdHandler = new JobAdHandlerImpl_V0(lifecycleSource, resourcesProvider,
                        windowClosable, grabServiceManager, socketMessageSender, settingsSharedPrefs, vibrateUtils,
                        appAlertDialog, jobAdTracker, rxObservableString
                );
                break;

            case 2:
                jobAdHandler = new JobAdHandlerImpl_V1(lifecycleSource, resourcesProvider,
                        windowClosable, grabServiceManager, socketMessageSender, settingsSharedPrefs, vibrateUtils,
                        appAlertDialog, jobAdTracker, rxObservableString
                );
                break;

            case 3:
                jobAdHandler = new JobAdHandlerImpl_V2(lifecycleSource, resourcesProvider,
                        windowClosable, grabServiceManager, socketMessageSender, settingsSharedPrefs, vibrateUtils,
                        appAlertDialog, jobAdTracker, rxObservableString
                );
                break;

            default:  // equivalent to case 0
                jobAdHandler = new JobAdHandlerImpl(lifecycleSource, resourcesProvider,
                        windowClosable, grabServiceManager, socketMessageSender, settingsSharedPrefs, vibrateUtils,
                        appAlertDialog, jobAdTracker, rxObservableString
                );
                break;
        }

        return jobAdHandler;
    }


}
