/*
 * Decides how to react to one upstream error. When retry is disabled, the error is passed on and
 * ends the stream. Otherwise it returns a one-shot timer on the looper scheduler, and the stream
 * resubscribes when the timer fires. TimeoutException and SocketTimeoutException wait
 * timeoutRetryDelay, other IOExceptions wait networkFailureRetryDelay, and anything else waits
 * defaultRetryDelay; for example a ConnectException waits networkFailureRetryDelay.
 */
package com.pridatro.common.service.socketconnection;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import rx.Observable;
import rx.functions.Func1;

class SocketConnectionManagerImpl$1$1 implements Func1 {

  final SocketConnectionManagerImpl$1 outer;

  SocketConnectionManagerImpl$1$1(SocketConnectionManagerImpl$1 outer) {
    this.outer = outer;
  }

  @Override
  public Object call(Object error) {
    Throwable throwable = (Throwable)error;
    return !this.outer.outer.config.retryEnabled?Observable.error(throwable):Observable.timer((long)(!TimeoutException.class.isInstance(throwable) && !SocketTimeoutException.class.isInstance(throwable)?(!IOException.class.isInstance(throwable) && !UnknownHostException.class.isInstance(throwable)?this.outer.outer.config.defaultRetryDelay:this.outer.outer.config.networkFailureRetryDelay):this.outer.outer.config.timeoutRetryDelay), TimeUnit.MILLISECONDS, this.outer.outer.config.looperScheduler);
  }
}
