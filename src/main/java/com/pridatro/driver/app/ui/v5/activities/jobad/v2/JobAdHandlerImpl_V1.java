/*
 * Defines another handler type that adds nothing to JobAdHandlerImpl. Binding to the layout, the
 * single bid per bound job, reject and the surge alert all run the parent's code, and they share
 * its sent-flag rule.
 */
package com.pridatro.driver.app.ui.v5.activities.jobad.v2;

import android.support.annotation.NonNull;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleSource;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.AppAlertDialog;

/**
 * One of the handler variants JobAdHandlerImplFactory picks from; it acts as JobAdHandlerImpl.
 */
public class JobAdHandlerImpl_V1 extends JobAdHandlerImpl {

    /**
     * Passes its ten arguments straight to the parent in the declared order; nothing is stored
     * here, so the parent's fields are the only state this handler has.
     */
    public JobAdHandlerImpl_V1(@NonNull LifecycleSource lifecycleSource, @NonNull ResourcesProvider resourcesProvider,
                               @NonNull JobAdWindowClosable closable, @NonNull GrabServiceManager grabServiceManager,
                               @NonNull SocketMessageSenderImpl socketMessageSender, @NonNull SettingsSharedPrefs settingsSharedPrefs,
                               @NonNull VibrateUtils vibrateUtils, @NonNull AppAlertDialog appAlertDialog,
                               @NonNull JobAdTracker tracker, @NonNull RxObservableString surgeText) {
        super(lifecycleSource, resourcesProvider, closable, grabServiceManager, socketMessageSender, settingsSharedPrefs,
                vibrateUtils, appAlertDialog, tracker, surgeText);
    }
}
