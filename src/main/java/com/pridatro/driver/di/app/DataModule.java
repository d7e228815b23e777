/*
 * Builds the app's preference files, the typed storage objects over them, and the SQLite database
 * handle. Each method taking an Application opens one named SharedPreferences file. Each create
 * method takes a Lazy of such a file, wraps it in a deferred Observable subscribed on the io
 * scheduler, and hands an RxSharedPrefs over it to a typed storage class. The Provide factory
 * classes call these static methods and wrap the file providers in DoubleCheck.lazy, so a file is
 * only fetched when its Observable is first subscribed.
 */
package com.pridatro.driver.di.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.pridatro.common.jsonparser.JsonParser;
import com.pridatro.common.network.connectivity.NetworkConnectivityManager;
import com.pridatro.common.rxsharedprefs.RxSharedPrefs;
import com.pridatro.driver.app.ApplicationConstants;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.db.GrabSQLiteOpenHelper;
import com.pridatro.driver.internal.service.crypto.manager.CryptoManager;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.data.AuthTokenStorage;
import com.pridatro.driver.internal.service.data.AvailabilitySharedPrefs;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.EnvSharedPrefs;
import com.pridatro.driver.internal.service.data.FavLocSharedPrefs;
import com.pridatro.driver.internal.service.data.GrabIdTokenStorageImpl;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.data.PerformanceRatingSharedPrefs;
import com.pridatro.driver.internal.service.data.TopUpPaxSharedPrefs;
import com.pridatro.driver.internal.service.rest.gm.GMAuthErrorHandler;

import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import dagger.Lazy;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Every method is static, so the factories call them on the class without making an instance.
 */
class DataModule {

  /**
   * Each file method passes MODE_MULTI_PROCESS, which asks Android to reload the file when another
   * process has changed it. The name string alone selects the file, so changing a name starts from
   * an empty file and leaves the old values unread.
   */
  static SharedPreferences taxiTypeSharedPreferences(Application application) {
    return application.getSharedPreferences("TaxiTypePrefs", Context.MODE_MULTI_PROCESS);
  }

  static SharedPreferences gtConfigSharedPreferences(Application application) {
    return application.getSharedPreferences("GTConfigPrefs", Context.MODE_MULTI_PROCESS);
  }

  static SharedPreferences authTokenSharedPreferences(Application application) {
    return application.getSharedPreferences("authTokenStorage", Context.MODE_MULTI_PROCESS);
  }

  static SharedPreferences appTokenSharedPreferences(Application application) {
    return application.getSharedPreferences("appTokenStorage", Context.MODE_MULTI_PROCESS);
  }

  static SharedPreferences myTeksiApplicationSharedPreferences(
      Application application) {
    return application.getSharedPreferences("MyTeksiApplicationPrefs", Context.MODE_MULTI_PROCESS);
  }

  static SharedPreferences gtDebugSharedPreferences(Application application) {
    return application.getSharedPreferences("GTDebugPrefs", Context.MODE_MULTI_PROCESS);
  }

  static SharedPreferences gtSettingsSharedPreferences(Application application) {
    return application.getSharedPreferences("GTSSettingsPrefs", Context.MODE_MULTI_PROCESS);
  }

  /**
   * These three names must stay exactly as written. Each is the only key to the file stored on
   * disk, and a different string opens a new, empty file.
   */
  static SharedPreferences topUpPaxSharedPreferences(Application application) {
    return application.getSharedPreferences("ijsiasjnaksl", Context.MODE_MULTI_PROCESS);
  }

  static SharedPreferences favLocSharedPreferences(Application application) {
    return application.getSharedPreferences("ijsiasjnaksm", Context.MODE_MULTI_PROCESS);
  }

  static SharedPreferences availabilityRxSharedPreferences(Application application) {
    return application.getSharedPreferences("ijsiasjnaksn", Context.MODE_MULTI_PROCESS);
  }

  /**
   * Observable.defer puts lazySharedPrefs.get() off until something subscribes, so building this
   * object does not open the preferences file. Every file is read on io: callers block on these
   * values (getValue) from computation threads.
   */
  static ConfigSharedPreferences createConfigSharedPreferences(
      Lazy<SharedPreferences> lazySharedPrefs) {
    // Each subscriber re-runs the supplier. With the DoubleCheck.lazy the factories pass, only the
    // first run calls through to the provider, and later runs get the same SharedPreferences back.
    Observable<SharedPreferences> sharedPrefs =
        Observable.defer(new DataModule$1(lazySharedPrefs))
            .subscribeOn(Schedulers.io());

    return new ConfigSharedPreferences(new RxSharedPrefs(sharedPrefs));
  }

  static PerformanceRatingSharedPrefs createPerformanceRatingSharedPrefs(
      Lazy<SharedPreferences> lazySharedPrefs) {
    Observable<SharedPreferences> sharedPrefs =
        Observable.defer(new DataModule$2(lazySharedPrefs))
            .subscribeOn(Schedulers.io());

    return new PerformanceRatingSharedPrefs(new RxSharedPrefs(sharedPrefs));
  }

  /**
   * There is no caching here or in its factory: each call returns a new handler.
   */
  static GMAuthErrorHandler createAuthErrorHandler() {
    return new GMAuthErrorHandler();
  }

  /**
   * Both Lazy arguments arrive on every call, but only the branch taken calls get() on its own
   * one. The other preference file is therefore not opened through this call.
   */
  static AppTokenStorage createAppTokenStorage(
      Lazy<SharedPreferences> grabIdTokenPrefs,
      Lazy<SharedPreferences> authTokenPrefs,
      CryptoManager cryptoManager,
      GMAuthErrorHandler gmAuthErrorHandler) {
    // The flag is read on each call. When it is on, the storage is built over the first Lazy; when
    // it is off, AuthTokenStorage is built over the second. Both branches receive the same crypto
    // manager and error handler.
    if(ApplicationConstants.grabIdTokenStorageEnabled){
      Observable<SharedPreferences> sharedPrefs =
          Observable.defer(new DataModule$4(grabIdTokenPrefs))
              .subscribeOn(Schedulers.io());
      return new GrabIdTokenStorageImpl(new RxSharedPrefs(sharedPrefs), cryptoManager, gmAuthErrorHandler);
    }else{
      Observable<SharedPreferences> sharedPrefs =
          Observable.defer(new DataModule$3(authTokenPrefs))
              .subscribeOn(Schedulers.io());
      return new AuthTokenStorage(new RxSharedPrefs(sharedPrefs), cryptoManager, gmAuthErrorHandler);
    }
  }

  /**
   * jsonParser and cryptoManager are passed straight to MainSharedPrefs and are not used here.
   */
  static MainSharedPrefs createMainSharedPrefs(
      Lazy<SharedPreferences> lazySharedPrefs,
      JsonParser jsonParser,
      CryptoManager cryptoManager) {
    Observable<SharedPreferences> sharedPrefs =
        Observable.defer(new DataModule$5(lazySharedPrefs))
            .subscribeOn(Schedulers.io());

    return new MainSharedPrefs(new RxSharedPrefs(sharedPrefs), jsonParser, cryptoManager);
  }

  /**
   * app and networkConnectivityManager go into EnvSharedPrefs unchanged; only the preference file
   * is deferred.
   */
  static EnvSharedPrefs createEnvSharedPrefs(
      Lazy<SharedPreferences> lazySharedPrefs, Application app,
      NetworkConnectivityManager networkConnectivityManager) {
    Observable<SharedPreferences> sharedPrefs =
        Observable.defer(new DataModule$6(lazySharedPrefs))
            .subscribeOn(Schedulers.io());

    return new EnvSharedPrefs(new RxSharedPrefs(sharedPrefs), app, networkConnectivityManager);
  }

  static SettingsSharedPrefs createSettingsSharedPrefs(
      Lazy<SharedPreferences> lazySharedPrefs) {
    Observable<SharedPreferences> sharedPrefs =
        Observable.defer(new DataModule$7(lazySharedPrefs))
            .subscribeOn(Schedulers.io());

    return new SettingsSharedPrefs(new RxSharedPrefs(sharedPrefs));
  }

  static TopUpPaxSharedPrefs createTopUpPaxSharedPrefs(
      Lazy<SharedPreferences> lazySharedPrefs) {
    Observable<SharedPreferences> sharedPrefs =
        Observable.defer(new DataModule$8(lazySharedPrefs))
            .subscribeOn(Schedulers.io());

    return new TopUpPaxSharedPrefs(new RxSharedPrefs(sharedPrefs));
  }

  static FavLocSharedPrefs createFavLocSharedPrefs(
      Lazy<SharedPreferences> lazySharedPrefs,
      final JsonParser jsonParser) {
    Observable<SharedPreferences> sharedPrefs =
        Observable.defer(new DataModule$9(lazySharedPrefs))
            .subscribeOn(Schedulers.io());

    return new FavLocSharedPrefs(new RxSharedPrefs(sharedPrefs), jsonParser);
  }

  /**
   * Unlike the others, this one needs MainSharedPrefs and ConfigSharedPreferences already built,
   * so its factory obtains both before calling here.
   */
  static AvailabilitySharedPrefs createAvailabilitySharedPrefs(
      Lazy<SharedPreferences> lazySharedPrefs,
      MainSharedPrefs mainSharedPrefs,
      ConfigSharedPreferences configSharedPreferences) {
    Observable<SharedPreferences> sharedPrefs =
        Observable.defer(new DataModule$10(lazySharedPrefs))
            .subscribeOn(Schedulers.io());

    return new AvailabilitySharedPrefs(new RxSharedPrefs(sharedPrefs), mainSharedPrefs,
        configSharedPreferences);
  }

  /**
   * The app's one database, shared by every DAO. Wrapping the helper opens nothing: the file is
   * opened at the first query.
   */
  static Observable<BriteDatabase> createBriteDatabase(Application application) {
    // Observable.just holds the wrapper built right here, so all subscribers share it. Each call
    // of this method builds a new helper and wrapper, and query notifications are scheduled on io.
    return Observable.just(SqlBrite.create().wrapDatabaseHelper(new GrabSQLiteOpenHelper(application), Schedulers.io()));
  }
}
