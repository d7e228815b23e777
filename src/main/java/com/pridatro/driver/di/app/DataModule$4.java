/*
 * Supplier used when createAppTokenStorage's flag is on: each call fetches the first Lazy file and
 * emits it once.
 */
package com.pridatro.driver.di.app;

import dagger.Lazy;

import rx.Observable;
import rx.functions.Func0;

final class DataModule$4 implements Func0 {

  final Lazy lazySharedPrefs;

  DataModule$4(Lazy lazySharedPrefs) {
    this.lazySharedPrefs = lazySharedPrefs;
  }

  @Override
  public final Object call() {
    return Observable.just(lazySharedPrefs.get());
  }
}
