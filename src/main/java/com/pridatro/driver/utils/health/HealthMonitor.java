/*
 * Emits integer health codes that mix changes in the service bind count with a re-check every five
 * seconds. Each value, a new bind count or the cached count re-read on a tick, goes through
 * ConnectivityStatusMapper. The mapper reads the package-visible application, position and
 * connectivity fields kept here. Only changes in the resulting code reach subscribers.
 */
package com.pridatro.driver.utils.health;

import android.app.Application;

import com.pridatro.common.network.connectivity.NetworkConnectivityManager;
import com.pridatro.common.service.position.PositionManager;
import com.pridatro.common.utils.Preconditions;
import com.pridatro.driver.internal.service.GrabServiceManager;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.internal.operators.OperatorReplay;

public class HealthMonitor {

  /**
   * Used as the interval period: the first tick comes after 5000 ms and then every 5000 ms.
   */
  private final int timeoutMillis = 5000;

  private final Scheduler scheduler;
  private final GrabServiceManager serviceManager;
  final Application application;
  final PositionManager positionManager;
  final NetworkConnectivityManager connectivityManager;

  public HealthMonitor(Scheduler scheduler, Application application,
      GrabServiceManager serviceManager, PositionManager positionManager,
      NetworkConnectivityManager connectivityManager) {
    // Each dependency is checked here, so a null fails at construction, not on the first health
    // check.
    this.scheduler = Preconditions.checkNotNull(scheduler, "Scheduler should not be null");
    this.application = Preconditions.checkNotNull(application, "Application should not be null");
    this.serviceManager =
        Preconditions.checkNotNull(serviceManager, "GrabServiceManager should not be null");
    this.positionManager =
        Preconditions.checkNotNull(positionManager, "PositionManager should not be null");
    this.connectivityManager =
        Preconditions.checkNotNull(connectivityManager, "GrabTelephonyManager should not be null");
  }

  public final Observable<Integer> observeHealth() {
    // The replay buffer holds one item. This one source is passed directly to Observable.merge and
    // also into StartWithZero.
    final Observable<Integer> serviceStatusObservable =
        OperatorReplay.create(serviceManager.observeBindCount().distinctUntilChanged(), 1).refCount();
    // On each tick, switchMap takes the first item of the shared source, the last bind count or 0
    // if none has arrived; a newer tick cancels an unfinished one. onBackpressureLatest keeps only
    // the newest value when the mapper lags.
    return Observable.merge(serviceStatusObservable,
        Observable.interval(timeoutMillis, TimeUnit.MILLISECONDS, scheduler)
            .switchMap(new StartWithZero(this, serviceStatusObservable)))
        .onBackpressureLatest()
        .map(new ConnectivityStatusMapper(this))
        .distinctUntilChanged();
  }
}
