/*
 * Holds the collaborators shared by the numbered Func, Action and Callable classes in this
 * package, each of which reads them through its component field. The constructor only stores
 * references, so all work happens when those classes build and subscribe to their Observables. The
 * fields are package-visible so those classes can reach them. Most are final, while the three
 * @VisibleForTesting fields keep their initial values here and can be reassigned by code in the
 * package.
 */
package com.pridatro.driver.internal.service;

import android.app.Application;
import android.support.annotation.VisibleForTesting;
import android.view.WindowManager;

import com.pridatro.common.jsonparser.JsonParser;
import com.pridatro.common.network.connectivity.NetworkConnectivityManager;
import com.pridatro.common.service.position.PositionManager;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdWindow;
import com.pridatro.driver.app.utils.ThreatMetrixUtils;
import com.pridatro.driver.internal.SDKConstants;
import com.pridatro.driver.internal.service.component.jobqueuemanager.JobQueueManager;
import com.pridatro.driver.internal.service.data.AvailabilitySharedPrefs;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.EnvSharedPrefs;
import com.pridatro.driver.internal.service.data.FavLocSharedPrefs;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.rest.favloc.FavLocService;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.AppAlertDialog;
import com.pridatro.driver.utils.activity.ActivityMonitor;
import com.pridatro.driver.utils.health.HealthMonitor;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ServiceSessionLogicComponent {
    /**
     * Read by $2$2 and $5$2, so driver-plan polling runs only when no activity is visible and
     * optimised location is sent only while one is visible.
     */
    final ActivityMonitor activityMonitor;
    final AppAlertDialog appAlertDialog;
    final Application application;
    final AvailabilitySharedPrefs availabilitySharedPrefs;
    /**
     * Defaults to Schedulers.io(), and the constructor never sets it.
     */
    @VisibleForTesting
    Scheduler computationScheduler = Schedulers.io();
    final ConfigSharedPreferences configSharedPreferences;
    final EnvSharedPrefs envSharedPrefs;
    final FavLocService favLocService;
    final FavLocSharedPrefs favLocSharedPrefs;
    /**
     * Starts as SDKConstants.DEBUG; when true, $5$3 and $7$1 let mock positions through to the
     * location senders.
     */
    @VisibleForTesting
    boolean forceUpdate = SDKConstants.DEBUG;
    final HealthMonitor healthMonitor;
    final JobAdWindow jobAdWindow;
    final JobQueueManager jobQueueManager;
    final JsonParser jsonParser;
    @VisibleForTesting
    Scheduler mainThreadScheduler = AndroidSchedulers.mainThread();
    final MainSharedPrefs mainSharedPrefs;
    final NetworkConnectivityManager networkConnectivityManager;
    final PositionManager positionManager;
    /**
     * Drives every interval, sampling operator and DelayedRetryTransformer in the polling and
     * location streams, so replacing it changes the timing of all of them at once.
     */
    final Scheduler scheduler;
    /**
     * All socket traffic goes through this sender, both named calls such as syncNtp and sendTyped
     * with message numbers 213, 235, 247, 310 and 331.
     */
    final SocketMessageSenderImpl socketMessageSender;
    /**
     * $15 runs profiling with it, and $16 writes each new session id into it.
     */
    final ThreatMetrixUtils threatMetrixUtils;
    final WindowManager windowManager;

    /**
     * The nineteen arguments are stored as given, without null checks; computationScheduler,
     * forceUpdate and mainThreadScheduler keep their field initialisers.
     */
    ServiceSessionLogicComponent(Application application, ActivityMonitor activityMonitor, PositionManager positionManager, NetworkConnectivityManager networkConnectivityManager, SocketMessageSenderImpl socketMessageSender, ConfigSharedPreferences configSharedPreferences, EnvSharedPrefs envSharedPrefs, JsonParser jsonParser, Scheduler scheduler, MainSharedPrefs mainSharedPrefs, JobQueueManager jobQueueManager, ThreatMetrixUtils threatMetrixUtils, AvailabilitySharedPrefs availabilitySharedPrefs, FavLocSharedPrefs favLocSharedPrefs, FavLocService favLocService, HealthMonitor healthMonitor, AppAlertDialog appAlertDialog, WindowManager windowManager, JobAdWindow jobAdWindow) {
        this.application = application;
        this.activityMonitor = activityMonitor;
        this.positionManager = positionManager;
        this.networkConnectivityManager = networkConnectivityManager;
        this.socketMessageSender = socketMessageSender;
        this.configSharedPreferences = configSharedPreferences;
        this.envSharedPrefs = envSharedPrefs;
        this.jsonParser = jsonParser;
        this.scheduler = scheduler;
        this.mainSharedPrefs = mainSharedPrefs;
        this.jobQueueManager = jobQueueManager;
        this.threatMetrixUtils = threatMetrixUtils;
        this.availabilitySharedPrefs = availabilitySharedPrefs;
        this.favLocSharedPrefs = favLocSharedPrefs;
        this.favLocService = favLocService;
        this.windowManager = windowManager;
        this.healthMonitor = healthMonitor;
        this.appAlertDialog = appAlertDialog;
        this.jobAdWindow = jobAdWindow;
    }
}
