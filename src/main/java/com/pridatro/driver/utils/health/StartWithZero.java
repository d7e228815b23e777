package com.pridatro.driver.utils.health;

import rx.Observable;
import rx.functions.Func1;

class StartWithZero implements Func1 {
  final HealthMonitor monitor;
  final Observable observable;

  StartWithZero(HealthMonitor monitor, Observable observable) {
    this.monitor = monitor;
    this.observable = observable;
  }

  /**
   * The argument is ignored; each call returns the captured observable with firstOrDefault(0) applied.
   */
  public Object call(Object obj) {
    return observable.firstOrDefault(Integer.valueOf(0));
  }
}
