/*
 * Static provider methods that build application-wide objects: system services looked up on the
 * Application, three schedulers, position, network and socket managers, and notification,
 * vibration and profiling helpers. Several outputs feed others: the looper scheduler goes to the
 * service manager, position manager and socket config; the window manager and wake lock go to the
 * job-ad window; the sender config goes to the sender, which goes into its wrapper together with
 * token storage. None of these methods keeps state of its own, so whether a result is reused
 * depends on the graph that calls them.
 */
package com.pridatro.driver.di.app;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.HandlerThread;
import android.os.PowerManager;
import android.view.WindowManager;
import android.support.v4.app.NotificationManagerCompat;
import android.view.inputmethod.InputMethodManager;

import com.ezypzy.mts.R;
import com.pridatro.common.jsonparser.JsonParser;
import com.pridatro.common.jsonparser.moshi.JsonParserMoshiImpl;
import com.pridatro.common.network.connectivity.NetworkConnectivityManager;
import com.pridatro.common.service.position.Position;
import com.pridatro.common.service.position.PositionManager;
import com.pridatro.common.service.position.PositionManager$Builder;
import com.pridatro.common.service.position.PositionManagerConfig;
import com.pridatro.common.service.socketconnection.SocketConnectionConfig;
import com.pridatro.common.socketmessage.SocketMessageSender;
import com.pridatro.common.socketmessage.SocketMessageSenderConfig;
import com.pridatro.common.sslpinning.SslPinner;
import com.pridatro.common.utils.MemoryUtils;
import com.pridatro.common.utils.Sounds;
import com.pridatro.common.utils.VibrateFlagsHolder;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.VibrateUtilsImpl;
import com.pridatro.core.res.AppResourcesProviderImpl;
import com.pridatro.core.res.BitmapProvider;
import com.pridatro.driver.GrabApplication;
import com.pridatro.driver.app.ApplicationConstants;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdWindow;
import com.pridatro.driver.app.utils.InputMethodHelper;
import com.pridatro.driver.app.utils.ThreatMetrixUtils;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.di.BuildVariants;
import com.pridatro.driver.di.BuildVariantsImpl;
import com.pridatro.driver.internal.SDKConstants;
import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.service.ConnectionStatusHolder;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.EnvSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.LeanplumManager;
import com.pridatro.driver.internal.service.leanplum.NotificationCustomizer;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderConfigImpl;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.internal.utils.json.adapters.StringMoshiJsonAdapter;
import com.pridatro.driver.utils.activity.ActivityMonitor;
import com.pridatro.driver.utils.config.Config;
import com.pridatro.driver.utils.health.HealthMonitor;
import com.pridatro.driver.utils.json.GrabMoshiAdapterFactory;
import com.squareup.moshi.Moshi;
import com.threatmetrix.TrustDefender.ProfilingOptions;
import com.threatmetrix.TrustDefender.TrustDefender;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Provides application wide dependencies
 */
class AppModule {

    /**
     * as convenience exposure of {@link android.content.Context}
     */
    static Application asApplication(GrabApplication application) {
        return application;
    }

    /**
     * Returns a new BuildVariantsImpl on every call; that subclass adds nothing, so all behaviour
     * comes from BuildVariants itself.
     */
    static BuildVariants provideBuildVariants() {
        return new BuildVariantsImpl();
    }

    static Scheduler createLooperScheduler() {
        // The HandlerThread gives the scheduler a Looper of its own; start() must come before
        // getLooper(), which returns null for a thread that is not alive. Each call starts another
        // thread.
        HandlerThread handlerThread = new HandlerThread("RxLooperHandler");
        handlerThread.start();
        return AndroidSchedulers.from(handlerThread.getLooper());
    }

    static ActivityMonitor createActivityMonitor(Application application) {
        return new ActivityMonitor(application);
    }

    /**
     * The service manager is returned under the narrower ConnectionStatusHolder type, so when the
     * manager is shared both types resolve to the same object.
     */
    static ConnectionStatusHolder asConnectionStatusHolder(GrabServiceManager grabServiceManager) {
        return grabServiceManager;
    }

    static GrabServiceManager createGrabServiceManager(Application application,
                                                       Scheduler looperScheduler) {
        return new GrabServiceManager(application, looperScheduler);
    }

    /**
     * Delegates to BuildVariants.createHealthMonitor, so any build-dependent construction of the
     * monitor is kept in that class.
     */
    static HealthMonitor createHealthMonitor(Application application, Scheduler looperScheduler,
                                             GrabServiceManager grabServiceManager,
                                             PositionManager positionManager,
                                             NetworkConnectivityManager networkConnectivityManager) {
        return BuildVariants.createHealthMonitor(application, looperScheduler, grabServiceManager, positionManager, networkConnectivityManager);
    }

    /**
     * Every location setting takes its default value; updates are delivered on the looper
     * scheduler. In debug builds the debug screen's fake location, while one is set, stands in for
     * the device's position.
     */
    static PositionManager createPositionManager(Scheduler looperScheduler, Application application,
                                                 PackageManager packageManager, EnvSharedPrefs envSharedPrefs) {
        PositionManagerConfig positionManagerConfig = new PositionManagerConfig()
                .resetDisplacement()
                .resetUpdateInterval()
                .setLooperScheduler(looperScheduler)
                .resetRetryAttempts()
                .resetAccelerometerPeriod()
                .resetAgpsResetInterval()
                .resetAccuracyThreshold()
                .resetAccuracyRange()
                .resetMaxStaleTime()
                .clearPositionOverride();
        // The override is installed only in debug mode; a null location is passed through as null
        // instead of being wrapped in a Position.
        if (EnvSharedPrefs.isDebugMode()) {
            positionManagerConfig.setPositionOverride(envSharedPrefs.getLocation().flatMapResult()
                    .map(location -> location == null ? null : new Position(location)));
        }
        // The builder reads the config after the optional override has been set, so any change to
        // the config has to happen before this line.
        return new PositionManager$Builder(application, packageManager, positionManagerConfig).build();
    }

    static NetworkConnectivityManager createNetworkConnectivityManager(Application application) {
        return new NetworkConnectivityManager.Builder(application)
                .build();
    }

    static JsonParser createJsonParser() {
        // Moshi consults added adapters in the order given, so the generated factory is asked
        // before the custom String adapter, and both come before Moshi's built-in adapters.
        Moshi moshi = new Moshi.Builder()
                .add(GrabMoshiAdapterFactory.create())
                .add(String.class, new StringMoshiJsonAdapter())
                .build();
        // toJson blocks on this scheduler from computation threads (the socket writer), so it is io.
        return new JsonParserMoshiImpl(moshi, Schedulers.io());
    }

    static WindowManager getWindowManager(Application application) {
        return (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
    }

    static PowerManager.WakeLock createWakeLock(Application application) {
        PowerManager powerManager = (PowerManager) application.getSystemService(Context.POWER_SERVICE);
        // ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is acquired and
        // SCREEN_BRIGHT_WAKE_LOCK keeps it at full brightness while held; here the lock is only
        // created, tagged with the app name string, and never acquired.
        int lockWake = PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_BRIGHT_WAKE_LOCK;
        return powerManager.newWakeLock(lockWake, application.getString(R.string.app_name));
    }

    static InputMethodHelper createInputMethodHelper(Application application) {
        // The input method system service is cast and wrapped in a new helper.
        return new InputMethodHelper((InputMethodManager) application.getSystemService(Context.INPUT_METHOD_SERVICE));
    }

    static SocketMessageSenderConfig<TypedMessage> createSocketMessageSenderConfig(GrabServiceManager serviceManager,
                                                                                   ConfigSharedPreferences configSharedPreferences) {
        // The sender config runs its work on the io scheduler, not the looper, and reads from both
        // the service manager and the config preferences.
        return new SocketMessageSenderConfigImpl(serviceManager, configSharedPreferences, Schedulers.io());
    }

    static SocketMessageSender<TypedMessage> createSocketMessageSender(SocketMessageSenderConfig<TypedMessage> socketMessageSenderConfig) {
        // The sender chain is built in three steps: the config goes into a generic sender here,
        // which the next method wraps together with token storage.
        return new SocketMessageSender<>(socketMessageSenderConfig);
    }

    static SocketMessageSenderImpl createSocketMessageSenderImpl(SocketMessageSender<TypedMessage> socketMessageSender,
                                                                 AppTokenStorage appTokenStorage) {
        return new SocketMessageSenderImpl(socketMessageSender, appTokenStorage);
    }

    static SocketConnectionConfig createSocketConnectionConfig(Application application,
                                                               Scheduler looper) {
        // Cache size is derived from the device's memory and becomes the socket's buffer size.
        int sizeCache = MemoryUtils.getCacheSizeForMemory(application);
        // argument array that is not used any further
        (new Object[1])[0] = sizeCache;
        // IS_STAGING picks both the host and which fixed pin the SslPinner receives; when
        // SSL_PINNING_ENABLED is false no pinner is built and null is passed to withSslPinner. The
        // looper scheduler passed in becomes the connection's scheduler.
        return new SocketConnectionConfig(SDKConstants.IS_STAGING ? "realtime-staging.example" : "realtime.example")
                .withBufferSize(sizeCache)
                .withLongTimeout()
                .withNetworkFailureRetryDelay()
                .withDefaultRetryDelay()
                .enableSsl()
                .withLooperScheduler(looper)
                .withSslPinner(ApplicationConstants.SSL_PINNING_ENABLED ? new SslPinner(SDKConstants.IS_STAGING ? "36e6e612bbba613d28a70e396d33d2509aa9e56b440ce41b1ca1fa1923f6e07d" : "2efd283a5117ee11a1491cc9cd5d738a57442d05c58b3cf0e7834dec909275d2") : null);
    }

    /**
     * Main-thread and background schedulers share the Scheduler type with the looper one, so which
     * of the three a consumer receives is decided by the wiring, not by type.
     */
    static Scheduler createMainThreadScheduler() {
        return AndroidSchedulers.mainThread();
    }

    static Scheduler createBackgroundScheduler() {
        return Schedulers.io();
    }

    /**
     * The window receives the wake lock from createWakeLock and the window manager from
     * getWindowManager.
     */
    static JobAdWindow createJobAdWindow(Application application, WindowManager windowManager, PowerManager.WakeLock wakeLock) {
        return new JobAdWindow(application, windowManager, wakeLock);
    }

    static PackageManager getPackageManager(Application application) {
        return application.getPackageManager();
    }

    static NotificationManager getNotificationManager(Application application) {
        return (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    static NotificationManagerCompat createNotificationManagerCompat(Application application) {
        return NotificationManagerCompat.from(application);
    }

    /**
     * Medium vibration follows the haptic setting and short vibration its own setting; as on the
     * settings screen, a value above zero means on.
     */
    static VibrateUtils createVibrateUtils(Application application, final SettingsSharedPrefs settingsSharedPrefs) {
        // The anonymous holder reads the preferences on every query, so a settings change applies
        // without rebuilding; a stored value of 0 gives false, 1 gives true.
        return VibrateUtilsImpl.create(application, new VibrateFlagsHolder() {
            @Override
            public boolean isMediumVibrationEnabled() {
                return settingsSharedPrefs.getHaptic().getValue() > 0L;
            }

            @Override
            public boolean isShortVibrationEnabled() {
                return settingsSharedPrefs.getShortVibration().getValue() > 0L;
            }
        });
    }

    /**
     * Leanplum's pushes go to the same notification channel as the app's own job notifications
     * (SocketMessageEventLogicComponent.CHANNEL_ID).
     */
    static LeanplumManager createLeanplumManager(Application application, EnvSharedPrefs envSharedPrefs, Sounds sounds) {
        // The notification customizer is given a resources provider using Config's converter, a
        // bitmap provider, a fixed channel id string and the shared sounds helper.
        return new LeanplumManager(application, envSharedPrefs, new NotificationCustomizer(
                new AppResourcesProviderImpl(application, Config.getConverter()), new BitmapProvider(application),
                "grab_dax_channel_00", sounds));
    }

    static ThreatMetrixUtils createThreatMetrixUtils(PositionManager positionManager, Application application, Scheduler backgroundScheduler) {
        // The profiler gets a config bound to the application context, the library's singleton
        // instance, the background scheduler and default profiling options, alongside the position
        // manager.
        return new ThreatMetrixUtils(positionManager, new com.threatmetrix.TrustDefender.Config().setContext(application),
                TrustDefender.getInstance(), backgroundScheduler, new ProfilingOptions());
    }
}
