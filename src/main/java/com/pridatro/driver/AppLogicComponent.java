/*
 * Wires app-wide reactive state: init subscribes preference streams to the services that consume
 * them, derives the country and complex-script flag, and binds the background service. The
 * numbered classes are the callbacks of these chains and read this object's package-private
 * fields. The constructor only stores dependencies, so nothing runs until init is called, and each
 * init call adds a fresh set of subscriptions and another bindService call.
 */
package com.pridatro.driver;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.network.connectivity.NetworkConnectivityManager;
import com.pridatro.common.service.socketconnection.SocketConnectionConfig;
import com.pridatro.common.utils.LocaleUtils;
import com.pridatro.common.utils.Sounds;
import com.pridatro.driver.app.prefix.features.Features;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.SDKConstants;
import com.pridatro.driver.internal.service.GrabService;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.EnvSharedPrefs;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.LeanplumManager;
import com.pridatro.driver.internal.service.rest.benefits.PartnerBenefitsService;
import com.pridatro.driver.internal.service.rest.commonoauth.OAuthService;
import com.pridatro.driver.internal.service.rest.favloc.FavLocService;
import com.pridatro.driver.internal.service.rest.gm.GrabMoneyService;
import com.pridatro.driver.internal.service.rest.paysi.PaysiService;

import com.pridatro.driver.utils.config.Config;

import rx.Emitter;
import rx.Observable;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

class AppLogicComponent {

  final NetworkConnectivityManager connectivityManager;
  final MainSharedPrefs mainPrefs;
  final CalendarUtils calendarUtils;
  final GrabServiceManager serviceManager;
  final EnvSharedPrefs envPrefs;
  final OAuthService oAuthService;
  final GrabMoneyService grabMoneyService;
  final PaysiService paysiService;
  final FavLocService favLocService;
  final LeanplumManager leanplumManager;
  /**
   * Scheduler on which the 500 ms retry timers in $1$1 and $2$1 run.
   */
  final Scheduler scheduler;
  final SettingsSharedPrefs settingsPrefs;
  final Application application;
  final Sounds sounds;
  final SocketConnectionConfig socketConnectionConfig;
  final CurrencyFormatter currencyFormatter;
  final PartnerBenefitsService partnerBenefitsService;

  /**
   * Used only to observe country changes before they reach the currency formatter; init reads it
   * at call time, so a test can replace it beforehand.
   */
  @VisibleForTesting
  Scheduler uiScheduler;

  /**
   * Stores the seventeen dependencies without subscribing to anything; the parameter order must
   * match AppLogicComponent_Factory.get.
   */
  AppLogicComponent(Scheduler scheduler,
                    GrabServiceManager serviceManager,
                    MainSharedPrefs mainPrefs,
                    NetworkConnectivityManager connectivityManager,
                    EnvSharedPrefs envPrefs,
                    OAuthService oAuthService,
                    GrabMoneyService grabMoneyService,
                    PaysiService paysiService,
                    LeanplumManager leanplumManager,
                    CalendarUtils calendarUtils,
                    SettingsSharedPrefs settingsPrefs,
                    Application application,
                    Sounds sounds,
                    SocketConnectionConfig socketConnectionConfig,
                    FavLocService favLocService,
                    CurrencyFormatter currencyFormatter,
                    PartnerBenefitsService partnerBenefitsService) {
    this.scheduler = scheduler;
    this.serviceManager = serviceManager;
    this.mainPrefs = mainPrefs;
    this.connectivityManager = connectivityManager;
    this.envPrefs = envPrefs;
    this.oAuthService = oAuthService;
    this.grabMoneyService = grabMoneyService;
    this.paysiService = paysiService;
    this.leanplumManager = leanplumManager;
    this.calendarUtils = calendarUtils;
    this.settingsPrefs = settingsPrefs;
    this.application = application;
    this.sounds = sounds;
    this.socketConnectionConfig = socketConnectionConfig;
    this.favLocService = favLocService;
    this.currencyFormatter = currencyFormatter;
    this.partnerBenefitsService = partnerBenefitsService;
    uiScheduler = AndroidSchedulers.mainThread();
  }

  /**
   * Starts the app-wide logic: every environment setting is pushed into the service that uses it
   * (each stream retried 500 ms after an error), the ringtone, the Leanplum user and the feature
   * flags follow their settings, the country comes from the SIM or the locale and sets the currency formatter, and
   * the converter follows whether the device can render complex script. The service manager is
   * bound to GrabService for the app's lifetime.
   */
  final void init() {
    // BIND_AUTO_CREATE creates the service if it is not running; serviceManager receives the
    // connection callbacks.
    application.bindService(new Intent(application, GrabService.class), serviceManager, Context.BIND_AUTO_CREATE);
    // flatMapResult turns the preference into a stream of its values, and $15 applies each one as
    // the socket host and pin.
    envPrefs.getDispatcherServer().flatMapResult().retryWhen(new AppLogicComponent$1(this))
        .subscribe(new AppLogicComponent$15(this));
    // $1 and $2 build identical 500 ms retry handlers, so the chains can use either one.
    envPrefs.getGmServer().flatMapResult().retryWhen(new AppLogicComponent$2(this))
        .subscribe(new AppLogicComponent$9(this));
    envPrefs.getAuthServer().flatMapResult().retryWhen(new AppLogicComponent$1(this))
        .subscribe(new AppLogicComponent$10(this));
    envPrefs.getPaysiServer().flatMapResult().retryWhen(new AppLogicComponent$1(this))
        .subscribe(new AppLogicComponent$11(this));
    envPrefs.getShortUrlServer().flatMapResult().retryWhen(new AppLogicComponent$1(this))
        .subscribe(new AppLogicComponent$17(this));
    // the partner benefits are served from the same host as the favourite locations
    envPrefs.getShortUrlServer().flatMapResult().retryWhen(new AppLogicComponent$1(this))
        .subscribe(baseUrl -> partnerBenefitsService.onEnvUpdated((String) baseUrl));
    settingsPrefs.getCustomRingtone().flatMapResult().retryWhen(new AppLogicComponent$2(this))
        .subscribe(new AppLogicComponent$12(this));
    envPrefs.getLeanplumServer().flatMapResult().retryWhen(new AppLogicComponent$1(this))
        .subscribe(server -> leanplumManager.onEnvUpdated((String) server));
    // leanplumManager is itself the subscriber here, so it receives each stored user id directly,
    // while its server host arrives through the lambda above.
    mainPrefs.getLeanplumUserId().flatMapResult().retryWhen(new AppLogicComponent$2(this))
        .subscribe(leanplumManager);
    settingsPrefs.getFeatureFlags().flatMapResult().retryWhen(new AppLogicComponent$2(this))
        .subscribe(Features.getFlagsSetter());
    // defer reads the SIM country only at subscription, and this chain has no retry, so the
    // country is set once here.
    Observable.defer(new AppLogicComponent$8(this)).subscribe(Config.countryCodeSetter());
    // observeOn moves each currency formatter update onto uiScheduler, the main thread unless a
    // test replaced it.
    Config.observeCountry().observeOn(uiScheduler).subscribe(new AppLogicComponent$7(this));
    // concatWith subscribes to the receiver only after the deferred value completes, so
    // subscribers get the present flag first and then one per LOCALE_CHANGED broadcast; LATEST
    // keeps only the newest unconsumed flag, and $6 just casts it.
    Observable.defer(new AppLogicComponent$14(this))
        .concatWith(Observable.create(new AppLogicComponent$13(this), Emitter.BackpressureMode.LATEST))
        .map(new AppLogicComponent$6(this))
        .subscribe(Config.enabledSetter());
  }

  /**
   * Read by $4 to decide whether to append the debug suffix.
   */
  @VisibleForTesting
  static boolean isDebug() {
    return SDKConstants.DEBUG;
  }

  /**
   * Static so callbacks such as $3 can call it without an instance.
   */
  @VisibleForTesting
  static void logCrash(String msg) {
    Crashlytics.log(msg);
  }

  /**
   * Builds a throwaway TextView with null attributes on each call and returns
   * LocaleUtils.canRenderComplexScript for it; $14 uses it for the initial flag and $13$1 on each
   * locale broadcast.
   */
  @VisibleForTesting
  static boolean isRtl(@NonNull Context context) {
    return LocaleUtils.canRenderComplexScript(new TextView(context, null));
  }
}
