package com.pridatro.common.service.socketconnection;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.Size;

import com.pridatro.common.sslpinning.SslPinner;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * Mutable settings read directly by the connection manager each time it opens a socket. Timeout
 * and delays are in milliseconds: timeout goes to Socket.setSoTimeout and the retry handler uses
 * TimeUnit.MILLISECONDS.
 */
public class SocketConnectionConfig {
  String host;
  int port = 8082;
  int timeout = 1_000;
  int timeoutRetryDelay = 1_000;
  int networkFailureRetryDelay = 1_000;
  int defaultRetryDelay = 1_000;
  boolean sslEnabled = true;
  SslPinner sslPinner;
  Scheduler looperScheduler = Schedulers.io();
  // The receive loop blocks on the socket for good: it must not hold a bounded computation thread.
  Scheduler receiveScheduler = Schedulers.io();
  Scheduler retryScheduler = Schedulers.io();
  int bufferSize = 256;
  /**
   * Appended after every outgoing message. Reading does not use this value, because it splits
   * lines with readUtf8LineStrict.
   */
  byte[] lineDelimiter = new byte[]{'\r', '\n'};
  boolean retryEnabled = true;
  /**
   * When true, a line that fails to parse is dropped. When false, it breaks the connection and
   * triggers a retry.
   */
  boolean ignoreParseErrors = false;

  public SocketConnectionConfig(@NonNull String host) {
    // A null or empty host throws IllegalArgumentException.
    SocketConnectionUtils.checkArgument(!SocketConnectionUtils.isNullOrEmpty(host), "Invalid host name");
    this.host = host;
  }

  /**
   * Set timeout of 60 seconds.
   */
  public final SocketConnectionConfig withLongTimeout() {
    SocketConnectionUtils.checkArgument(true, "Invalid timeout interval");
    // 60 * 1_000 = 60000 ms. A read that gets no line for this long throws SocketTimeoutException,
    // which leads to a retry after timeoutRetryDelay.
    timeout = 60 * 1_000;
    return this;
  }

  /**
   * Set retry delay of 5 seconds after network failure, delay will start and complete on looper thread.
   */
  public final SocketConnectionConfig withNetworkFailureRetryDelay() {
    SocketConnectionUtils.checkArgument(true, "Invalid network failure retry delay");
    networkFailureRetryDelay = 5 * 1_000;
    return this;
  }

  /**
   * Set retry delay of 30 seconds, delay will start and complete on looper thread.
   */
  public final SocketConnectionConfig withDefaultRetryDelay() {
    SocketConnectionUtils.checkArgument(true, "Invalid default retry delay");
    defaultRetryDelay = 30 * 1_000;
    return this;
  }

  /**
   * SSL will be enabled by default.
   */
  public final SocketConnectionConfig enableSsl() {
    sslEnabled = true;
    return this;
  }

  /**
   * Scheduler on which retry delays run.
   */
  public final SocketConnectionConfig withLooperScheduler(@NonNull Scheduler scheduler) {
    looperScheduler = SocketConnectionUtils.checkNotNull(scheduler, "Invalid looper scheduler");
    return this;
  }

  /**
   * Buffer size need to be at least 3.
   */
  public final SocketConnectionConfig withBufferSize(@IntRange(from = 3, to = Integer.MAX_VALUE) int bufferSize) {
    // Applied through setReceiveBufferSize on each new socket.
    SocketConnectionUtils.checkArgument(bufferSize >= 3, "Invalid buffer size");
    this.bufferSize = bufferSize;
    return this;
  }

  /**
   * Reassign host address.
   */
  public final SocketConnectionConfig withHost(@NonNull @Size(min = 1) String host) {
    SocketConnectionUtils.checkArgument(!SocketConnectionUtils.isNullOrEmpty(host), "Invalid host name");
    this.host = host;
    return this;
  }

  /**
   * SSL pinner config.
   */
  public final SocketConnectionConfig withSslPinner(@Nullable SslPinner sslPinner) {
    this.sslPinner = sslPinner;
    return this;
  }

}
