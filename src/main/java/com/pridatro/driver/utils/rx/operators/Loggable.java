/*
 * An Rx operator that logs an error through Timber at a chosen level, then either completes the
 * downstream or passes the error on. toCompletableOperator hands this instance to
 * LoggableCompletableOperator, so Completable chains use the same settings.
 */
package com.pridatro.driver.utils.rx.operators;

import android.support.annotation.VisibleForTesting;
import android.util.Log;

import rx.Completable;
import rx.Observable;
import rx.Subscriber;

import timber.log.Timber;

public class Loggable<T> implements Observable.Operator<T, T> {

  /**
   * When true, an error ends the stream as a normal completion after logging.
   */
  final boolean completeOnError;
  final int logLevel;

  public final Completable.Operator toCompletableOperator() {
    return new LoggableCompletableOperator(this);
  }

  public Loggable() {
    this(true /* Complete on error */, Log.DEBUG /* Default log level */);
  }

  public Loggable(int level) {
    this(true /* Complete on error */, level);
  }

  /**
   * The byte argument is unused; it only selects this overload, which passes errors downstream.
   */
  public Loggable(byte __) {
    this(false /* Complete on error */, Log.DEBUG /* Default log level */);
  }

  private Loggable(boolean completeOnError, int logLevel) {
    this.completeOnError = completeOnError;
    this.logLevel = logLevel;
  }

  @Override
  public Subscriber<? super T> call(Subscriber<? super T> subscriber) {
    // Passing the downstream subscriber to the constructor shares its subscription list, so
    // unsubscribing downstream also unsubscribes upstream.
    return new Subscriber<T>(subscriber) {
      @Override
      public void onCompleted() {
        subscriber.onCompleted();
      }

      @Override
      public void onError(Throwable e) {
        log(logLevel, e);
        if (completeOnError) {
          // This wrapper's onCompleted forwards to the downstream, so the error is swallowed after
          // logging.
          onCompleted();
        } else {
          subscriber.onError(e);
        }
      }

      @Override
      public void onNext(T t) {
        subscriber.onNext(t);
      }
    };
  }

  /**
   * Static so LoggableCompletableSubscriber can log through the same path.
   */
  @VisibleForTesting
  static void log(int logLevel, Throwable e) {
    Timber.log(logLevel, e);
  }
}
