package com.pridatro.common.service.socketconnection;

import android.net.SSLCertificateSocketFactory;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.pridatro.common.sslpinning.SslPinning;

import java.net.InetAddress;
import java.net.Socket;
import java.util.concurrent.TimeoutException;

import javax.net.SocketFactory;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import rx.Emitter;
import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;
import rx.functions.Cancellable;
import rx.internal.operators.OnSubscribeRedo;
import rx.internal.util.InternalObservableUtils;
import rx.subjects.PublishSubject;

/**
 * Socket connection manager manage reconnection logic and socket operations, including creating socket instance and setter as well as read and write message.
 *
 * @param <T> type of message
 */
abstract class SocketConnectionManagerImpl<T> implements SocketConnectionManager<T>, Action1, Cancellable {

  /**
   * One instance is reused for every connection because it holds no per-connection data.
   */
  private final SocketConnectionEvent<T> openEvent = new SocketConnectionEvent<>(0, null, null, null);
  private final SslPinning sslPinning;
  @VisibleForTesting
  final SocketConnectionConfig config;
  /**
   * Each request holds either a typed message with a null string, or a raw string with a null
   * message.
   */
  @VisibleForTesting
  final PublishSubject<SocketMessagePair<T, String>> messageSubject;
  @VisibleForTesting
  Socket socket;
  @VisibleForTesting
  BufferedSink sink;
  @VisibleForTesting
  BufferedSource source;
  @VisibleForTesting
  Emitter<SocketConnectionEvent<T>> emitter;

  SocketConnectionManagerImpl(@NonNull SocketConnectionConfig config) {
    this.config = config;
    sslPinning = new SslPinning();
    messageSubject = PublishSubject.create();
  }

  /**
   * Reads one message from the source.
   *
   * @param source source to read the message from
   * @return parsed message, or null when the read line is skipped
   */
  @Nullable
  abstract SocketMessagePair<T, String> readMessage(@NonNull BufferedSource source) throws Exception;

  /**
   * Serializes the message and writes it to the sink.
   *
   * @param sink sink to write the bytes to
   * @param message message object, which needs to be serialized
   * @return the raw json string written
   */
  abstract String writeMessage(@NonNull BufferedSink sink, @NonNull T message) throws Exception;

  @Override
  public final Observable<SocketConnectionEvent<T>> observeEvents() {
    // Each subscription runs call(), which opens a new socket. BUFFER keeps received events when
    // downstream is slower than the reader. Writes run on retryScheduler. The sending side is
    // subscribed first, so messageSubject has its observer before the socket can open.
    Observable observable = Observable
       .merge(

          // Sending event
          messageSubject
            .observeOn(config.retryScheduler)
            .onBackpressureBuffer()
            .map(new SocketConnectionManagerImpl$2(this)),

          // Receiving event
          Observable.create(this, Emitter.BackpressureMode.BUFFER)
            .subscribeOn(config.receiveScheduler)
       )
       .onBackpressureBuffer();
    SocketConnectionManagerImpl$1 retryHandler = new SocketConnectionManagerImpl$1(this);
    Scheduler retryScheduler = config.retryScheduler;
    // Resubscribe after an error, with the delay chosen by the retry handler
    return OnSubscribeRedo.retry(observable, InternalObservableUtils.createRetryDematerializer(retryHandler), retryScheduler);
  }

  /**
   * Queues a message to be written to the socket.
   *
   * @param message message to send
   * @return true if the message was queued
   */
  @Override
  public final synchronized boolean sendMessage(@NonNull T message) {
    // When not connected, the message is rejected and never buffered for a later connection.
    if (null != message && isConnected()) {
      messageSubject.onNext(SocketMessagePair.of(message, null));
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final synchronized boolean sendRawMessage(@NonNull String rawMessage) {
    // Empty strings are rejected because the writer treats an empty raw string as a typed request,
    // and here the message is null.
    if (SocketConnectionUtils.isNullOrEmpty(rawMessage) || !isConnected()) {
      return false;
    } else {
      messageSubject.onNext(SocketMessagePair.of(null, rawMessage));
      return true;
    }
  }

  /**
   * A non-blocking approach to check connection.
   * Connection status assurance is added in sending method.
   *
   * @return true if connection established and don't have any network problem
   */
  public final boolean isConnected() {
    // sink is assigned after the socket opens, so a socket whose io is not ready yet still reports
    // false. cancel() nulls these fields, which also makes this false.
    return socket != null
        && !socket.isClosed()
        && socket.isConnected()
        && !socket.isOutputShutdown()
        && sink != null;
  }

  /**
   * Request a retry by terminating current connection, and create a new one.
   * This operator is not implemented as synchronize method.
   */
  @Override
  public final boolean requestRetry() {
    // emitter is set in call() and cleared in cancel(), so null means no live connection. The
    // TimeoutException makes the retry wait timeoutRetryDelay.
    if (emitter != null) {
      TimeoutException exception = new TimeoutException("Requested to retry");
      emitter.onNext(new SocketConnectionEvent<T>(2, null, null, exception));
      emitter.onError(exception);
      return true;
    }

    return false;
  }

  /**
   * Initiate flow of receiving socket responses.
   *
   * @param emitter emitter receiving all events from the socket
   */
  @Override
  public void call(@NonNull Object emitter) {
    Emitter<SocketConnectionEvent<T>> eventEmitter = (Emitter<SocketConnectionEvent<T>>) emitter;
    this.emitter = eventEmitter;
    // Unsubscribing or terminating the stream runs cancel(), which closes the socket and both
    // streams.
    this.emitter.setCancellation(this);

    try {
      // Preparing address and socket connection
      InetAddress address = InetAddress.getByName(config.host);
      // SSL off uses a plain socket. SSL on without a pinner uses the platform SSL factory. With a
      // pinner, the socket comes from a pinned SSL context.
      socket = config.sslEnabled ?
          config.sslPinner == null ?
              SSLCertificateSocketFactory
                  .getDefault()
                  .createSocket(config.host, config.port)
              : SslPinning.createSslContext(SslPinning.createPinningManager(config.sslPinner))
                  .getSocketFactory()
                  .createSocket(address, config.port)
          : SocketFactory
              .getDefault()
              .createSocket(address, config.port);
      // Without a pinner the certificate must also name config.host; this is checked in the
      // handshake, which starts with the first read or write.
      if (config.sslEnabled && config.sslPinner == null) {
        SSLParameters parameters = ((SSLSocket) socket).getSSLParameters();
        parameters.setEndpointIdentificationAlgorithm("HTTPS");
        ((SSLSocket) socket).setSSLParameters(parameters);
      }
      socket.setKeepAlive(true);
      socket.setTcpNoDelay(true);
      // With the default 1000 ms, a connection with no incoming line for a second throws and is
      // reopened.
      socket.setSoTimeout(config.timeout);
      socket.setReceiveBufferSize(config.bufferSize);
      // Preparing io
      sink = Okio.buffer(Okio.sink(socket));
      source = Okio.buffer(Okio.source(socket));
      // After establishment and io prepared, signal an open event
      eventEmitter.onNext(openEvent);
      // Read starts from here
      while (!socket.isClosed()) {
        // A blocking call that reads one line; null means the line was skipped.
        SocketMessagePair<T, String> message = readMessage(source);
        // A null message only happens when ignoreParseErrors skipped the line.
        if (null != message) {
          eventEmitter.onNext(new SocketConnectionEvent<>(1, message.first, message.second, null));
        }
      }

      // This is reached only if the socket closes without an exception, so no retry follows.
      eventEmitter.onCompleted();
    } catch (Exception exception) {
      // Any exception terminates the stream; the retry handler decides whether to resubscribe.
      eventEmitter.onNext(new SocketConnectionEvent<>(2, null, null, exception));
      eventEmitter.onError(exception);
    }
  }

  @Override
  public final void cancel() throws Exception {
    // Cleared first so requestRetry returns false while teardown is in progress.
    emitter = null;

    // Close socket
    try {
      // Each close has its own try so one failure cannot leave the others open. The finally blocks
      // null the fields even when close throws.
      if (socket != null && !socket.isClosed()) {
        socket.close();
      }
    } catch (Exception ignored) {
    } finally {
      socket = null;
    }

    // Close io
    try {
      if (source != null) {
        source.close();
      }
    } catch (Exception ignored) {
    } finally {
      source = null;
    }

    try {
      if (sink != null) {
        sink.close();
      }
    } catch (Exception ignored) {
    } finally {
      sink = null;
    }

  }
}
