/*
 * Dagger factory that builds AppLogicComponent from seventeen javax.inject Providers. create
 * captures the providers once, and each get asks every provider for an instance and passes the
 * results positionally to the AppLogicComponent constructor. The factory keeps no other state and
 * never calls init, so whoever obtains the component must call init to start its subscriptions and
 * bind the service.
 */
package com.pridatro.driver;

import android.app.Application;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.network.connectivity.NetworkConnectivityManager;
import com.pridatro.common.service.socketconnection.SocketConnectionConfig;
import com.pridatro.common.utils.Sounds;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.EnvSharedPrefs;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.LeanplumManager;
import com.pridatro.driver.internal.service.rest.benefits.PartnerBenefitsService;
import com.pridatro.driver.internal.service.rest.commonoauth.OAuthService;
import com.pridatro.driver.internal.service.rest.favloc.FavLocService;
import com.pridatro.driver.internal.service.rest.gm.GrabMoneyService;
import com.pridatro.driver.internal.service.rest.paysi.PaysiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Dagger's Factory is a Provider, so this class can stand wherever a Provider of AppLogicComponent
 * is expected; its constructor is private, so it is reached only through create.
 */
public final class AppLogicComponent_Factory implements Factory<AppLogicComponent> {
  /**
   * The seventeen providers are stored in the same order as the AppLogicComponent constructor
   * parameters. Keep that order in the field list, create(), the private constructor and get()
   * when adding or removing a dependency.
   */
  private final Provider<Scheduler> schedulerProvider;

  /**
   * Supplies the connection object that init passes to bindService for GrabService.
   */
  private final Provider<GrabServiceManager> serviceManagerProvider;

  /**
   * Supplies the preferences from which init streams the Leanplum user id.
   */
  private final Provider<MainSharedPrefs> mainPrefsProvider;

  /**
   * Supplies the source of the SIM country ISO read in $8.
   */
  private final Provider<NetworkConnectivityManager> connectivityManagerProvider;

  /**
   * Supplies the server-host preferences whose emissions feed the REST services, the socket config
   * and Leanplum.
   */
  private final Provider<EnvSharedPrefs> envPrefsProvider;

  /**
   * Its service receives auth server hosts through $10.
   */
  private final Provider<OAuthService> oAuthServiceProvider;

  /**
   * Its service receives money server hosts through $9.
   */
  private final Provider<GrabMoneyService> grabMoneyServiceProvider;

  /**
   * Its service receives Paysi server hosts through $11.
   */
  private final Provider<PaysiService> paysiServiceProvider;

  /**
   * The manager it supplies both subscribes to the user id stream and receives Leanplum server
   * hosts.
   */
  private final Provider<LeanplumManager> leanplumManagerProvider;

  private final Provider<CalendarUtils> calendarUtilsProvider;

  /**
   * Supplies the settings whose custom ringtone and feature flags streams init subscribes to.
   */
  private final Provider<SettingsSharedPrefs> settingsPrefsProvider;

  /**
   * Supplies the context used to bind the service, register the locale receiver and build the
   * TextView in isRtl.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Its Sounds instance reloads the ringtone through $12.
   */
  private final Provider<Sounds> soundsProvider;

  /**
   * The config it supplies is mutated in place by $15 with a host and an SSL pinner.
   */
  private final Provider<SocketConnectionConfig> socketConnectionConfigProvider;

  /**
   * Its service receives short URL server hosts through $17.
   */
  private final Provider<FavLocService> favLocServiceProvider;

  /**
   * Its formatter gets the country code set by $7 on each country change.
   */
  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  /**
   * Its service receives the short URL host through the lambda in init.
   */
  private final Provider<PartnerBenefitsService> partnerBenefitsServiceProvider;

  /**
   * Stores the providers without calling get, so no dependency is resolved until get runs.
   */
  private AppLogicComponent_Factory(
      Provider<Scheduler> schedulerProvider,
      Provider<GrabServiceManager> serviceManagerProvider,
      Provider<MainSharedPrefs> mainPrefsProvider,
      Provider<NetworkConnectivityManager> connectivityManagerProvider,
      Provider<EnvSharedPrefs> envPrefsProvider,
      Provider<OAuthService> oAuthServiceProvider,
      Provider<GrabMoneyService> grabMoneyServiceProvider,
      Provider<PaysiService> paysiServiceProvider,
      Provider<LeanplumManager> leanplumManagerProvider,
      Provider<CalendarUtils> calendarUtilsProvider,
      Provider<SettingsSharedPrefs> settingsPrefsProvider,
      Provider<Application> applicationProvider,
      Provider<Sounds> soundsProvider,
      Provider<SocketConnectionConfig> socketConnectionConfigProvider,
      Provider<FavLocService> favLocServiceProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<PartnerBenefitsService> partnerBenefitsServiceProvider) {
    this.schedulerProvider = schedulerProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.mainPrefsProvider = mainPrefsProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.envPrefsProvider = envPrefsProvider;
    this.oAuthServiceProvider = oAuthServiceProvider;
    this.grabMoneyServiceProvider = grabMoneyServiceProvider;
    this.paysiServiceProvider = paysiServiceProvider;
    this.leanplumManagerProvider = leanplumManagerProvider;
    this.calendarUtilsProvider = calendarUtilsProvider;
    this.settingsPrefsProvider = settingsPrefsProvider;
    this.applicationProvider = applicationProvider;
    this.soundsProvider = soundsProvider;
    this.socketConnectionConfigProvider = socketConnectionConfigProvider;
    this.favLocServiceProvider = favLocServiceProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.partnerBenefitsServiceProvider = partnerBenefitsServiceProvider;
  }

  /**
   * Every call resolves all seventeen providers and constructs a new AppLogicComponent. Whether a
   * dependency is shared depends only on its provider's scope.
   */
  @Override
  public final AppLogicComponent get() {
    // Argument order is the only link between provider and parameter; the seventeen types differ,
    // so a swap fails to compile unless one type is assignable to the other.
    return new AppLogicComponent(
        schedulerProvider.get(),
        serviceManagerProvider.get(),
        mainPrefsProvider.get(),
        connectivityManagerProvider.get(),
        envPrefsProvider.get(),
        oAuthServiceProvider.get(),
        grabMoneyServiceProvider.get(),
        paysiServiceProvider.get(),
        leanplumManagerProvider.get(),
        calendarUtilsProvider.get(),
        settingsPrefsProvider.get(),
        applicationProvider.get(),
        soundsProvider.get(),
        socketConnectionConfigProvider.get(),
        favLocServiceProvider.get(),
        currencyFormatterProvider.get(),
        partnerBenefitsServiceProvider.get());
  }

  /**
   * Wraps the providers without resolving them; a null provider shows up only as a
   * NullPointerException when get calls it.
   */
  public static Factory<AppLogicComponent> create(
      Provider<Scheduler> schedulerProvider,
      Provider<GrabServiceManager> serviceManagerProvider,
      Provider<MainSharedPrefs> mainPrefsProvider,
      Provider<NetworkConnectivityManager> connectivityManagerProvider,
      Provider<EnvSharedPrefs> envPrefsProvider,
      Provider<OAuthService> oAuthServiceProvider,
      Provider<GrabMoneyService> grabMoneyServiceProvider,
      Provider<PaysiService> paysiServiceProvider,
      Provider<LeanplumManager> leanplumManagerProvider,
      Provider<CalendarUtils> calendarUtilsProvider,
      Provider<SettingsSharedPrefs> settingsPrefsProvider,
      Provider<Application> applicationProvider,
      Provider<Sounds> soundsProvider,
      Provider<SocketConnectionConfig> socketConnectionConfigProvider,
      Provider<FavLocService> favLocServiceProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<PartnerBenefitsService> partnerBenefitsServiceProvider) {
    return new AppLogicComponent_Factory(
        schedulerProvider,
        serviceManagerProvider,
        mainPrefsProvider,
        connectivityManagerProvider,
        envPrefsProvider,
        oAuthServiceProvider,
        grabMoneyServiceProvider,
        paysiServiceProvider,
        leanplumManagerProvider,
        calendarUtilsProvider,
        settingsPrefsProvider,
        applicationProvider,
        soundsProvider,
        socketConnectionConfigProvider,
        favLocServiceProvider,
        currencyFormatterProvider,
        partnerBenefitsServiceProvider);
  }
}
